// Stand-in for Minecraft's EnumActionResult.
package net.minecraft.util;

public enum EnumActionResult { SUCCESS, PASS }
