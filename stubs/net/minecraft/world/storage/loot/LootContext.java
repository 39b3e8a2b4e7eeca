// Stand-in for Minecraft's LootContext and its Builder.
package net.minecraft.world.storage.loot;

import net.minecraft.entity.Entity;
import net.minecraft.world.WorldServer;

public class LootContext {
    public final float luck;
    public final Entity player;

    LootContext(float luck, Entity player) {
        this.luck = luck;
        this.player = player;
    }

    public static class Builder {
        private float luck;
        private Entity player;

        public Builder(WorldServer world) {
        }

        public Builder func_186469_a(float value) {
            luck = value;
            return this;
        }

        public Builder func_186470_a(Entity value) {
            player = value;
            return this;
        }

        public LootContext func_186471_a() { return new LootContext(luck, player); }
    }
}
