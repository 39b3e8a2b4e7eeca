// Stand-in for Forge's EntityViewRenderEvent fog events: density and colour.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityViewRenderEvent extends Event {
    /**
     * Not cancelable here; Forge's event is, and only a cancelled event's density is used.
     */
    public static class FogDensity extends EntityViewRenderEvent {
        private float density;

        public FogDensity(float density) { this.density = density; }

        public float getDensity() { return density; }

        public void setDensity(float value) { density = value; }
    }

    public static class FogColors extends EntityViewRenderEvent {
        private float red, green, blue;

        public FogColors(float red, float green, float blue) {
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public float getRed() { return red; }

        public float getGreen() { return green; }

        public float getBlue() { return blue; }

        public void setRed(float value) { red = value; }

        public void setGreen(float value) { green = value; }

        public void setBlue(float value) { blue = value; }
    }
}
