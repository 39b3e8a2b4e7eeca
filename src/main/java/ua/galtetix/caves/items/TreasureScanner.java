/*
 * Gives a tool item that, on each use, scans every block in the player's current chunk for the
 * treasure pot and takes one point of damage. When field_72995_K is set, the result is reported
 * with a sound and a client action bar message. On the other side, the per-tick inventory callback
 * swaps a fully worn scanner for a new broken scanner. Both paths share only targetBlock and the
 * stack's damage.
 */
package ua.galtetix.caves.items;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import ua.galtetix.caves.blocks.ModBlocks;

/**
 * Scanner for searching treasures.
 */
public class TreasureScanner extends ItemTool {

	/**
	 * Copies the value ModBlocks.TREASURE_POT holds when the scanner is constructed, which happens
	 * during ModItems class initialisation; later changes to that field are not seen.
	 */
	private final Block targetBlock = ModBlocks.TREASURE_POT;

	public TreasureScanner() {
		// Attack damage 2, attack speed -2.8, gold material, and an empty effective-block set, so
		// no block is mined faster by this tool.
		super(2, -2.8f, Item.ToolMaterial.GOLD, Collections.emptySet());
		this.func_77656_e(32);
		this.func_77637_a(CreativeTabs.field_78040_i);
		this.func_77655_b("treasure_scanner");
		this.setRegistryName("treasure_scanner");
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// The scan and the damage run on both sides, before the side check, so each use costs one
		// point on each side.
		boolean found = searchBlockInChunk(player);
		stack.func_77972_a(1, player);
		if (!world.field_72995_K) {
			return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
		}
		// Reached only when field_72995_K is set, which is required because showActionBar reads
		// the client Minecraft instance.
		if (found) {
			player.func_184185_a(SoundEvents.field_187604_bf, 1.0F, 1.0F);
			showActionBar(new TextComponentTranslation("text.treasure_found.message").func_150254_d());
		} else {
			showActionBar(new TextComponentTranslation("text.treasure_not_found.message").func_150254_d());
		}
		return new ActionResult<>(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
		if (world.field_72995_K) {
			return;
		}
		// Nothing happens until func_77952_i reaches func_77958_k. Then the slot that holds the stack
		// becomes a fresh BROKEN_SCANNER. itemSlot counts within the stack's own list (main, armour or
		// off hand), so the slot is found by the stack itself.
		if (stack.func_77952_i() < stack.func_77958_k()) {
			return;
		}
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			ItemStack replacement = new ItemStack(ModItems.BROKEN_SCANNER);
			// Matches by object identity, so only the exact stack instance being ticked is
			// replaced, not an equal copy; every slot holding it gets the same replacement object.
			for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++) {
				if (player.field_71071_by.func_70301_a(slot) == stack) {
					player.field_71071_by.func_70299_a(slot, replacement);
				}
			}
		}
	}


	/**
	 * Finds the chunk by shifting block coordinates right by 4, e.g. x = 37 gives chunk 2 with
	 * base 32, covering x 32 to 47; x = -1 gives chunk -1 with base -16. Heights 0 to 255 are
	 * checked column by column, 65,536 positions at most, returning on the first match.
	 */
	private boolean searchBlockInChunk(EntityPlayer player) {
		BlockPos playerPos = player.func_180425_c();
		int chunkX = playerPos.func_177958_n() >> 4;
		int chunkZ = playerPos.func_177952_p() >> 4;

		World world = player.field_70170_p;

		for (int i = 0; i < 16; i++) {
			for (int k = 0; k < 16; k++) {
				for (int j = 0; j < 256; j++) {
					BlockPos pos = new BlockPos((chunkX << 4) + i, j, (chunkZ << 4) + k);
					IBlockState state = world.func_180495_p(pos);

					if (state.func_177230_c() == targetBlock) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Must only run where the client Minecraft instance exists; func_77659_a calls it only in its
	 * client branch.
	 */
	private void showActionBar(String text) {
		Minecraft.func_71410_x().field_71456_v.func_110326_a(text, false);
	}

}
