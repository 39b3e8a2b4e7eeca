// Stand-in for Minecraft's EntityPlayer: creative flag, held item per hand, inventory slots, luck; played sounds are recorded.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    private final ItemStack[] held = new ItemStack[2];
    public float luck;

    public EntityPlayer(World world) { super(world); }

    public ItemStack func_184586_b(EnumHand hand) { return held[hand.ordinal()]; }

    public void setHeldItem(EnumHand hand, ItemStack stack) { held[hand.ordinal()] = stack; }

    public float func_184817_da() { return luck; }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) { field_70170_p.sounds.add(sound); }
}
