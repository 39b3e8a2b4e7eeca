// Stand-in for HammerCore's ColoredLight: a position, a colour and a radius.
package com.zeitheron.hammercore.api.lighting;

import net.minecraft.util.math.BlockPos;

public class ColoredLight {
    public BlockPos pos;
    public float r, g, b, radius;

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final ColoredLight light = new ColoredLight();

        public Builder pos(BlockPos pos) {
            light.pos = pos;
            return this;
        }

        public Builder color(float r, float g, float b) {
            light.r = r;
            light.g = g;
            light.b = b;
            return this;
        }

        public Builder radius(float radius) {
            light.radius = radius;
            return this;
        }

        public ColoredLight build() { return light; }
    }
}
