// Stand-in for Minecraft's EntityPlayer: creative flag, held item per hand (main hand in slot 0, off hand in slot 40), inventory slots, luck; played sounds are recorded.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public float luck;

    public EntityPlayer(World world) { super(world); }

    public ItemStack func_184586_b(EnumHand hand) { return field_71071_by.slots[hand == EnumHand.MAIN_HAND ? 0 : 40]; }

    public void setHeldItem(EnumHand hand, ItemStack stack) { field_71071_by.slots[hand == EnumHand.MAIN_HAND ? 0 : 40] = stack; }

    public float func_184817_da() { return luck; }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) { field_70170_p.sounds.add(sound); }
}
