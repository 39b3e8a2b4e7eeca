// Stand-in for Minecraft's client: its player and in-game GUI.
package net.minecraft.client;

import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayer field_71439_g;
    public final GuiIngame field_71456_v = new GuiIngame();
    private final RenderItem renderItem = new RenderItem();

    public static Minecraft func_71410_x() { return INSTANCE; }

    public RenderItem func_175599_af() { return renderItem; }
}
