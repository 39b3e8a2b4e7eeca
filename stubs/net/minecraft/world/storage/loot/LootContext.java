// Stand-in for Minecraft's LootContext and its Builder.
package net.minecraft.world.storage.loot;

import net.minecraft.entity.Entity;
import net.minecraft.world.WorldServer;

public class LootContext {
    /**
     * The builder keeps none of its inputs here, unlike Minecraft.
     */
    public static class Builder {
        public Builder(WorldServer world) {
        }

        public Builder func_186469_a(float luck) { return this; }

        public Builder func_186470_a(Entity player) { return this; }

        public LootContext func_186471_a() { return new LootContext(); }
    }
}
