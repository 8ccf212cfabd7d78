// Stand-in for Minecraft 1.21.1's ChatFormatting: formats.
package net.minecraft;

public enum ChatFormatting { GOLD, DARK_GRAY, BOLD }
