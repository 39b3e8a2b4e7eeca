/*
 * Entry class that Forge loads through the @Mod annotation, using the three constants as its id,
 * display name and version. Each lifecycle handler passes straight to the static Register method
 * of the same name. Register's pre-init, init and post-init work therefore runs in the order Forge
 * fires those events. The log4j logger is shared and named after NAME.
 */
package ua.galtetix.caves;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ua.galtetix.caves.registry.Register;

@Mod(modid = CavesRevamp.MOD_ID, name = CavesRevamp.NAME, version = CavesRevamp.VERSION)
public class CavesRevamp {

    public static final String MOD_ID = "cavesrevamp";
    public static final String NAME = "Caves Revamp";
    public static final String VERSION = "alpha";

    public static final Logger LOGGER = LogManager.getLogger(NAME);

    /**
     * Forge fills this with the mod's single instance.
     */
    @Mod.Instance
    public static CavesRevamp instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Register.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        Register.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        Register.postInit();
    }
}
