/*
 * A client-only screen for editing a gravestone's four text lines. The constructor copies the
 * current lines from the block entity. Typed characters and backspace change the selected line,
 * while the arrow keys and Enter move the selection, wrapping between the first and last line.
 * render draws every line and puts an underscore after the selected one. When the screen is
 * removed, all four strings go to the server in one sign update packet for the gravestone's
 * position.
 */
package com.garnorio.graveyard.gui;

import com.garnorio.graveyard.blockentities.GravestoneBlockEntity;

import net.minecraft.SharedConstants;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundSignUpdatePacket;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/** Edits a gravestone's four lines; closing it sends them in a sign update. */
@OnlyIn(Dist.CLIENT)
public class GravestoneScreen extends Screen {
	private static final int MAX_LINE_WIDTH = 90;
	/**
	 * Raw key codes, compared against the keyCode argument of keyPressed.
	 */
	private static final int KEY_ENTER = 257;
	private static final int KEY_BACKSPACE = 259;
	private static final int KEY_DOWN = 264;
	private static final int KEY_UP = 265;

	private final GravestoneBlockEntity gravestone;
	/**
	 * Always four entries, never null after construction; the index field line stays in 0..3
	 * because every change to it is taken modulo 4.
	 */
	private final String[] messages = new String[4];
	private int line;

	public GravestoneScreen(GravestoneBlockEntity gravestone, boolean filtered) {
		super(Component.translatable("sign.edit"));
		this.gravestone = gravestone;
		for (int i = 0; i < messages.length; i++) messages[i] = gravestone.getLine(i);
	}

	@Override
	protected void init() {
		addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, button -> onClose())
				.bounds(width / 2 - 100, height / 4 + 144, 200, 20).build());
	}

	@Override
	public boolean charTyped(char chr, int modifiers) {
		String text = messages[line] + chr;
		// A character is kept only if it is an allowed chat character and the line stays within 90
		// font pixels. Otherwise it is dropped, but true is still returned so the keystroke counts
		// as handled.
		if (SharedConstants.isAllowedChatCharacter(chr) && font.width(text) <= MAX_LINE_WIDTH) messages[line] = text;
		return true;
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		switch (keyCode) {
			case KEY_UP -> line = (line + 3) % 4;
			case KEY_DOWN, KEY_ENTER -> line = (line + 1) % 4;
			case KEY_BACKSPACE -> messages[line] = messages[line].isEmpty() ? "" : messages[line].substring(0, messages[line].length() - 1);
			default -> {
				// Other keys, such as Escape, fall through to the base screen's handling.
				return super.keyPressed(keyCode, scanCode, modifiers);
			}
		}
		return true;
	}

	@Override
	public void removed() {
		// With no connection the edits are simply discarded.
		ClientPacketListener connection = minecraft.getConnection();
		if (connection != null) {
			// The true flag is passed as the packet's front-text flag.
			connection.send(new ServerboundSignUpdatePacket(gravestone.getBlockPos(), true, messages[0], messages[1], messages[2], messages[3]));
		}
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
		super.render(graphics, mouseX, mouseY, delta);
		graphics.drawCenteredString(font, title, width / 2, 40, 0xFFFFFF);
		for (int i = 0; i < messages.length; i++) {
			// Lines are centred and spaced 10 pixels apart starting at y 70, so the fourth line
			// sits at y 100.
			graphics.drawCenteredString(font, i == line ? messages[i] + "_" : messages[i], width / 2, 70 + i * 10, 0xFFFFFF);
		}
	}

	@Override
	public boolean isPauseScreen() {
		// Returning false keeps the game running in singleplayer while the screen is open.
		return false;
	}
}
