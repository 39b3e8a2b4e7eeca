// Stand-in for Forge's LivingDropsEvent.
package net.minecraftforge.event.entity.living;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingDropsEvent extends Event {
    private final EntityLivingBase entity;
    private final ArrayList<EntityItem> drops;
    private final int lootingLevel;

    /**
     * Source and recently-hit flag are dropped here; Forge keeps both and lets handlers cancel.
     */
    public LivingDropsEvent(EntityLivingBase entity, DamageSource source, ArrayList<EntityItem> drops, int lootingLevel, boolean recentlyHit) {
        this.entity = entity;
        this.drops = drops;
        this.lootingLevel = lootingLevel;
    }

    public Entity getEntity() { return entity; }

    public ArrayList<EntityItem> getDrops() { return drops; }

    public int getLootingLevel() { return lootingLevel; }
}
