/*
 * Gives husks that die at y 60 or lower a chance to drop ModItems.BROKEN_SCANNER. The chance is
 * 0.10 plus 0.05 per looting level, and the item is added to the event's drop list at the husk's
 * position.
 */
package ua.galtetix.caves.events;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ua.galtetix.caves.items.ModItems;

@Mod.EventBusSubscriber
public class MobDropHandler
{
    private static final float BROKEN_SCANNER_CHANCE = 0.10F;

    @SubscribeEvent
    public static void onMobDrop(LivingDropsEvent event) {
        // A new Random is created on every drop event instead of reusing the world's generator.
        Random rand = new Random();
        int lootingLevel = event.getLootingLevel();

        if (event.getEntity() instanceof EntityHusk) {
            // Looting 3 gives 0.10 + 0.15 = 0.25; from looting 18 upward the chance reaches 1.0
            // and the drop always happens.
            float totalChance = BROKEN_SCANNER_CHANCE + 0.05F * lootingLevel;
            if(event.getEntity().field_70163_u > 60) return;
            // nextFloat returns a value in [0, 1), so the drop happens when the roll is at most
            // totalChance.
            if (rand.nextFloat() > totalChance) {
                return;
            }

            ItemStack drop = new ItemStack(ModItems.BROKEN_SCANNER);
            EntityItem entityItem = new EntityItem(event.getEntity().field_70170_p, event.getEntity().field_70165_t, event.getEntity().field_70163_u, event.getEntity().field_70161_v, drop);
            event.getDrops().add(entityItem);
        }
    }
}
