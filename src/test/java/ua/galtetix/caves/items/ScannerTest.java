/*
 * Uses the treasure scanner on client and server worlds with a pot at (-3, 12, -9). Both
 * coordinates fall in chunk -1, since -3 >> 4 and -9 >> 4 are both -1. A use from (-10, 40, -1) is
 * in chunk (-1, -1), so it reports a find and plays one sound. A use from (5, 40, -1) is in chunk
 * (0, -1), so it reports nothing and plays no sound. Every use adds one damage on either side. At
 * 32 uses, a server inventory update swaps the held slot for a broken scanner.
 */
package ua.galtetix.caves.items;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import ua.galtetix.caves.TestMod;
import ua.galtetix.caves.blocks.ModBlocks;

class ScannerTest {
    @Test
    void scannerFindsThePotInTheChunkAndWearsOut() {
        TestMod.load(Side.CLIENT);
        World client = new World(true);
        client.func_180501_a(new BlockPos(-3, 12, -9), ModBlocks.TREASURE_POT.func_176223_P(), 2);
        EntityPlayer player = new EntityPlayer(client);
        ItemStack scanner = new ItemStack(ModItems.TREASURE_SCANNER);
        player.setHeldItem(EnumHand.MAIN_HAND, scanner);

        player.func_70012_b(-10, 40, -1, 0, 0);
        ModItems.TREASURE_SCANNER.func_77659_a(client, player, EnumHand.MAIN_HAND);
        // The message goes to the client overlay, not to chat.
        assertEquals("Treasure is in this chunk!", Minecraft.func_71410_x().field_71456_v.overlayMessage);
        assertEquals(1, client.sounds.size());
        assertSame(SoundEvents.field_187604_bf, client.sounds.get(0));

        player.func_70012_b(5, 40, -1, 0, 0);
        ModItems.TREASURE_SCANNER.func_77659_a(client, player, EnumHand.MAIN_HAND);
        assertEquals("No treasure in this chunk.", Minecraft.func_71410_x().field_71456_v.overlayMessage);
        // Still one sound: no sound is added when nothing is found.
        assertEquals(1, client.sounds.size());

        World server = TestMod.world("minecraft:desert");
        EntityPlayer serverPlayer = new EntityPlayer(server);
        serverPlayer.setHeldItem(EnumHand.MAIN_HAND, scanner);
        // Cleared first so that a null afterwards proves the server use wrote no message.
        Minecraft.func_71410_x().field_71456_v.overlayMessage = null;
        ModItems.TREASURE_SCANNER.func_77659_a(server, serverPlayer, EnumHand.MAIN_HAND);
        assertNull(Minecraft.func_71410_x().field_71456_v.overlayMessage);
        // Two client uses and one server use make 3, so uses wear the stack on both sides.
        assertEquals(3, scanner.func_77952_i());

        // Worn to its 32 uses, the next update turns its slot into a broken scanner, on the server only.
        for (int i = 3; i < 32; i++) ModItems.TREASURE_SCANNER.func_77659_a(server, serverPlayer, EnumHand.MAIN_HAND);
        // The count of 1 shows that use wears the stack without consuming it.
        assertEquals(1, scanner.count);
        ModItems.TREASURE_SCANNER.func_77663_a(scanner, client, player, 0, false);
        // On the client the update leaves the very same stack in the hand.
        assertSame(scanner, player.func_184586_b(EnumHand.MAIN_HAND));
        ModItems.TREASURE_SCANNER.func_77663_a(scanner, server, serverPlayer, 0, false);
        ItemStack broken = serverPlayer.func_184586_b(EnumHand.MAIN_HAND);
        // Slot index 0 here is the main hand's slot.
        assertSame(ModItems.BROKEN_SCANNER, broken.item);

        // In the off hand it is slot 0 of its own list: the off hand turns, hotbar slot 0 stays.
        serverPlayer.setHeldItem(EnumHand.OFF_HAND, scanner);
        ModItems.TREASURE_SCANNER.func_77663_a(scanner, server, serverPlayer, 0, false);
        // The main hand already holds the broken scanner from before and must be left alone.
        assertSame(broken, serverPlayer.func_184586_b(EnumHand.MAIN_HAND));
        assertSame(ModItems.BROKEN_SCANNER, serverPlayer.func_184586_b(EnumHand.OFF_HAND).item);
    }
}
