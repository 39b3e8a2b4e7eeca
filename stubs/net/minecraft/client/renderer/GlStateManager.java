// Stand-in for Minecraft's GlStateManager: every call does nothing.
package net.minecraft.client.renderer;

/**
 * Unlike these empty bodies, Minecraft's methods update tracked OpenGL state.
 */
public class GlStateManager {
    public enum SourceFactor { SRC_ALPHA }

    public enum DestFactor { ONE_MINUS_SRC_ALPHA }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179108_z() {
    }

    public static void func_179133_A() {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_187401_a(SourceFactor source, DestFactor dest) {
    }
}
