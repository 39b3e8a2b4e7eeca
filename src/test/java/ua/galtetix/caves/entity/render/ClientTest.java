/*
 * Checks client-side wiring and the shipped assets. One case asks the RenderManager for each mod
 * entity's renderer, renders a jungle slime to count model draws, and checks each item's model
 * location. The other walks every mod item, listed block, entity texture, sound and translation
 * key, and requires the matching file or text under /assets/cavesrevamp. The helper read strips
 * all whitespace, so the regexes and contains checks match compact JSON. TestMod is loaded on the
 * client side before either case runs.
 */
package ua.galtetix.caves.entity.render;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import ua.galtetix.caves.TestMod;
import ua.galtetix.caves.blocks.ModBlocks;
import ua.galtetix.caves.entity.JungleSlime;
import ua.galtetix.caves.entity.Mummy;
import ua.galtetix.caves.entity.Sandworm;
import ua.galtetix.caves.entity.projectile.SandProjectile;
import ua.galtetix.caves.items.ModItems;

class ClientTest {
    /**
     * The true argument makes a client world. It is shared by the entities built in both cases.
     */
    private static final World WORLD = new World(true);
    private static final RenderManager MANAGER = new RenderManager();

    @BeforeAll
    static void load() { TestMod.load(Side.CLIENT); }

    @Test
    void renderersAndItemModelsAreRegistered() {
        assertTrue(MANAGER.getEntityRenderObject(new Sandworm(WORLD)) instanceof SandwormRender);
        assertTrue(MANAGER.getEntityRenderObject(new Mummy(WORLD)) instanceof MummyRender);
        Render<SandProjectile> projectile = MANAGER.getEntityRenderObject(new SandProjectile(WORLD));
        // The projectile is drawn as a snowball-style sprite, and the item it shows must be the
        // sand block's item.
        assertSame(Item.func_150898_a(Blocks.field_150354_m), ((RenderSnowball<SandProjectile>) projectile).item);

        JungleSlime slime = new JungleSlime(WORLD);
        // Size 2 is set before rendering because the 0.5 checked below is read after rendering
        // this size.
        slime.func_70799_a(2, true);
        JungleSlimeRender render = (JungleSlimeRender) MANAGER.getEntityRenderObject(slime);
        int before = ModelRenderer.rendered;
        render.func_76986_a(slime, 0, 0, 0, 0, 1);
        // A visible slime draws two models, so the counter rises by exactly 2.
        assertEquals(before + 2, ModelRenderer.rendered, "the body and the gel layer");
        assertEquals(0.5F, render.field_76989_e);
        slime.invisible = true;
        // The gel layer is called directly on the now invisible slime, and it must draw nothing,
        // leaving the count unchanged.
        render.layerRenderers.get(0).func_177141_a(slime, 0, 0, 1, 0, 0, 0, 0.0625F);
        assertEquals(before + 2, ModelRenderer.rendered);

        for (Item item : modItems()) {
            // Each mod item's model location is its registry name plus the inventory variant.
            assertEquals(item.getRegistryName() + "#inventory", ModelLoader.locations.get(item).toString());
        }
    }

    @Test
    void everyNamedResourceShips() throws IOException {
        for (Item item : modItems()) {
            ModelResourceLocation location = ModelLoader.locations.get(item);
            String model = read("models/item/" + location.path + ".json");
            // No spaces are allowed in the pattern because read removed all whitespace.
            Matcher parent = Pattern.compile("\"parent\":\"cavesrevamp:([^\"]+)\"").matcher(model);
            // If the model has a parent in the mod's namespace, that parent file must exist.
            // Otherwise the model must name at least one mod texture, and each one it names must
            // exist.
            assertTrue(parent.find() ? exists("models/" + parent.group(1) + ".json") : texturesExist(model), location.path);
        }
        for (Block block : new Block[]{ModBlocks.SANDY_STONE, ModBlocks.FROZEN_STONE, ModBlocks.DEAD_ROOTS, ModBlocks.WILD_ROOTS,
                ModBlocks.QUICKSAND, ModBlocks.TREASURE_POT, ModBlocks.ICEBLOOM, ModBlocks.LUMENBUD}) {
            String path = block.getRegistryName().path, blockstate = read("blockstates/" + path + ".json");
            for (IBlockState state : block.getBlockState().getValidStates()) {
                // Builds the blockstate variant key: "normal" for a block with no properties,
                // otherwise key=value pairs joined by commas in the map's order. For example,
                // properties a=1 and b=true give a=1,b=true.
                String variant = state.properties.isEmpty() ? "normal" : state.properties.entrySet().stream()
                        .map(e -> e.getKey().name + "=" + e.getValue()).reduce((a, b) -> a + "," + b).get();
                assertTrue(blockstate.contains("\"" + variant + "\""), path + " " + variant);
            }
            assertTrue(texturesExist(read("models/block/" + path + ".json")), path);
            // A missing translation comes back as the key itself, so inequality proves the name is
            // translated.
            assertNotEquals(block.getTranslationKey() + ".name", new TextComponentTranslation(block.getTranslationKey() + ".name").func_150254_d());
        }
        // The texture lookup gets a null entity, so the path must not depend on any entity.
        assertTrue(exists(new SandwormRender(MANAGER).func_110775_a(null).path));
        assertTrue(exists(new MummyRender(MANAGER).func_110775_a(null).path));
        assertTrue(exists(new JungleSlimeRender(MANAGER).func_110775_a(null).path));
        String sounds = read("sounds.json");
        for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValuesCollection()) {
            // Each registered sound's name must appear quoted in sounds.json and have a matching
            // .ogg file.
            assertTrue(sounds.contains("\"" + sound.soundName.path + "\"") && exists("sounds/" + sound.soundName.path + ".ogg"));
        }
        for (Item item : new Item[]{ModItems.TREASURE_SCANNER, ModItems.BROKEN_SCANNER}) assertTranslated(item.getTranslationKey() + ".name");
        // Only entities registered with a spawn egg need a translated name.
        EntityRegistry.registrations.values().stream().filter(e -> e.egg != null).forEach(e -> assertTranslated("entity." + e.name + ".name"));
        assertTranslated("text.treasure_found.message");
        assertTranslated("text.treasure_not_found.message");
    }

    private static Item[] modItems() {
        // Keeps only items in the cavesrevamp namespace.
        return ForgeRegistries.ITEMS.getValuesCollection().stream().filter(i -> i.getRegistryName().namespace.equals("cavesrevamp")).toArray(Item[]::new);
    }

    /**
     * Every quoted cavesrevamp:... string in the model must have a .png under textures. Returns
     * false when there are none, so the caller fails a model that names no mod texture.
     */
    private static boolean texturesExist(String model) {
        Matcher texture = Pattern.compile("\"cavesrevamp:([^\"]+)\"").matcher(model);
        boolean any = false;
        while (texture.find()) {
            assertTrue(exists("textures/" + texture.group(1) + ".png"), texture.group(1));
            any = true;
        }
        return any;
    }

    /**
     * Relies on the translation falling back to the raw key when none exists.
     */
    private static void assertTranslated(String key) { assertNotEquals(key, new TextComponentTranslation(key).func_150254_d()); }

    /**
     * Looks up the path on the classpath without opening it.
     */
    private static boolean exists(String path) { return ClientTest.class.getResource("/assets/cavesrevamp/" + path) != null; }

    private static String read(String path) throws IOException {
        try (InputStream in = ClientTest.class.getResourceAsStream("/assets/cavesrevamp/" + path)) {
            assertNotNull(in, path);
            // The \A delimiter reads the whole stream as one token, and all whitespace is then
            // removed. An empty file makes next throw instead of returning an empty string.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().replaceAll("\\s", "");
        }
    }
}
