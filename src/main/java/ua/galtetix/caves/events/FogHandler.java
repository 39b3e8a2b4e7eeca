/*
 * Changes underground fog for the local player on the client. Both handlers read the player's
 * position and biome registry name afresh on every event, and act only below y 54 when that name
 * is in the desert, frozen or jungle set from Consts. onFogDensity sets a density of 0.3 and
 * cancels the event, while onFogColors sets an RGB colour for each set. In every other case the
 * events are left untouched, so the default fog applies.
 */
package ua.galtetix.caves.events;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ua.galtetix.caves.config.Consts;

public class FogHandler
{
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onFogDensity(EntityViewRenderEvent.FogDensity event)
    {
        // The player is looked up from the client on each event rather than stored, so a change of
        // world is picked up without extra state.
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        BlockPos pos = player.func_180425_c();
        Biome biome = player.field_70170_p.func_180494_b(pos);
        String biomeName = biome.getRegistryName().toString();
        int y = pos.func_177956_o();

        // Strictly below 54: a player at y 53 gets the custom fog, and one at y 54 does not.
        if (y < 54)
            {
                // Sets are tested in the order desert, frozen, jungle, so a name found in more
                // than one set takes the first match; onFogColors uses the same order.
                if (Consts.DESERT_BIOMES.contains(biomeName))
                {
                    event.setDensity(0.3F);
                    // Forge applies a density set on FogDensity only when the event is cancelled,
                    // so each branch needs both calls.
                    event.setCanceled(true);
                }
                else if (Consts.FROZEN_BIOMES.contains(biomeName))
                {
                    event.setDensity(0.3F);
                    event.setCanceled(true);
                }
                else if (Consts.JUNGLE_BIOMES.contains(biomeName))
                {
                    event.setDensity(0.3F);
                    event.setCanceled(true);
                }
            }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onFogColors(EntityViewRenderEvent.FogColors event)
    {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        BlockPos pos = player.func_180425_c();
        Biome biome = player.field_70170_p.func_180494_b(pos);
        String biomeName = biome.getRegistryName().toString();
        int y = pos.func_177956_o();

        if (y < 54)
            {
                if (Consts.DESERT_BIOMES.contains(biomeName))
                {
                    // Components are on a 0 to 1 scale: desert gets a dim olive tone, frozen a
                    // grey-blue and jungle a dark green.
                    event.setRed(0.290F);
                    event.setGreen(0.286F);
                    event.setBlue(0.133F);
                }
                else if (Consts.FROZEN_BIOMES.contains(biomeName))
                {
                    event.setRed(0.388F);
                    event.setGreen(0.486F);
                    event.setBlue(0.529F);
                }
                else if (Consts.JUNGLE_BIOMES.contains(biomeName))
                {
                    event.setRed(0.212F);
                    event.setGreen(0.388F);
                    event.setBlue(0.161F);
                }
            }
    }
}
