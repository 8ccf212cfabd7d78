// Stand-in for Minecraft 1.21.1's ChatFormatting: text formats.
package net.minecraft;

public enum ChatFormatting { GOLD, DARK_GRAY, BOLD }
