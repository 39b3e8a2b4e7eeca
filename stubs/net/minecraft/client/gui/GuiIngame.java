// Stand-in for Minecraft's GuiIngame: keeps the last overlay message.
package net.minecraft.client.gui;

public class GuiIngame {
    public String overlayMessage;

    public void func_110326_a(String message, boolean animateColor) { overlayMessage = message; }
}
