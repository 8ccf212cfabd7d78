// Stand-in for Minecraft 1.21.1's ToastComponent: the toasts, listed.
package net.minecraft.client.gui.components.toasts;

public class ToastComponent extends java.util.ArrayList<Toast> {
	public void addToast(Toast t) { add(t); }
	public net.minecraft.client.Minecraft getMinecraft() { return net.minecraft.client.Minecraft.getInstance(); }
}
