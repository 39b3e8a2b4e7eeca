// Stand-in for Forge's Optional annotations; nothing is stripped here.
package net.minecraftforge.fml.common;

public final class Optional {
    public @interface Interface {
        String iface();

        String modid();
    }

    public @interface Method {
        String modid();
    }
}
