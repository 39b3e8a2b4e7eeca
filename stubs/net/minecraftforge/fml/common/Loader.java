// Stand-in for Forge's Loader: plays Forge's part in starting a mod on one side.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    /** The ids of the mods the host was told are present. */
    public static final Set<String> mods = new HashSet<>();
    public static String activeModId = "minecraft";

    public static boolean isModLoaded(String modid) { return mods.contains(modid); }

    /**
     * Makes the @Mod class's instance, sets its @Mod.Instance field, registers the @Mod.EventBusSubscriber classes of its packages
     * for the side, then calls its @Mod.EventHandler methods with pre-init, init and post-init, posting ModelRegistryEvent on the
     * client after pre-init.
     */
    public static Object load(Class<?> modClass, Side side) throws Exception {
        activeModId = modClass.getAnnotation(Mod.class).modid();
        mods.add(activeModId);
        Object instance = modClass.getConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
        }
        String pkg = modClass.getPackage().getName();
        Set<String> names = new HashSet<>();
        // Only directory roots under the mod class's package are walked, so subscribers packed in
        // a jar or placed in another package are missed, whereas Forge finds them from the
        // annotations of the whole mod file.
        for (URL root : Collections.list(modClass.getClassLoader().getResources(pkg.replace('.', '/')))) {
            if ("file".equals(root.getProtocol())) names.addAll(classNames(new File(root.toURI()), pkg));
        }
        for (String name : names) {
            Class<?> type = Class.forName(name, false, modClass.getClassLoader());
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)
                    && (subscriber.modid().isEmpty() || subscriber.modid().equals(activeModId))) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
        for (Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(instance, event);
                }
            }
            if (event instanceof FMLPreInitializationEvent && side == Side.CLIENT) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        }
        activeModId = "minecraft";
        return instance;
    }

    private static Set<String> classNames(File dir, String pkg) {
        Set<String> names = new HashSet<>();
        for (File file : dir.listFiles()) {
            String name = file.getName();
            if (file.isDirectory()) names.addAll(classNames(file, pkg + "." + name));
            else if (name.endsWith(".class")) names.add(pkg + "." + name.substring(0, name.length() - 6));
        }
        return names;
    }
}
