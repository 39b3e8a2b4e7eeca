// Stand-in for Forge's Config annotations; the fields keep their defaults unless a caller changes them.
package net.minecraftforge.common.config;

public @interface Config {
    String modid();

    @interface Name {
        String value();
    }

    @interface Comment {
        String[] value();
    }

    @interface RequiresMcRestart {
    }
}
