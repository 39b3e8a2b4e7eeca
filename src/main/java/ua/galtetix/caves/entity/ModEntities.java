/*
 * Registers the mod's three mobs and its sand projectile with Forge, then adds natural spawn
 * entries for two of those mobs. The spawn biomes come from the desert and jungle lists in
 * ModConfig. setRegister hands out network ids from one shared counter, so the order of its calls
 * decides which mob gets which id. registerSpawns uses whatever biome lists the config holds at
 * the moment it is called.
 */
package ua.galtetix.caves.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import ua.galtetix.caves.CavesRevamp;
import ua.galtetix.caves.cavesrevamp.Tags;
import ua.galtetix.caves.config.ModConfig;
import ua.galtetix.caves.entity.projectile.ModProjectiles;
import ua.galtetix.caves.entity.projectile.SandProjectile;
import ua.galtetix.caves.utils.Misc;

public class ModEntities
{
	/**
	 * The counter goes up once per setRegister call, so with the calls below the ids are 0 for the
	 * sandworm, 1 for the mummy and 2 for the jungle slime.
	 */
	private static int entityID = 0;

	public static void registerEntities()
	{
		// Each mob is registered with tracking range 64, update frequency 3 and velocity updates
		// on; the two hex values are the egg colors.
		setRegister("sandworm", Sandworm.class, 64, 3, true, 0xC2B280, 0x8B4513);
		setRegister("mummy", Mummy.class, 64, 3, true, 0xE0D8B0, 0xA67B5B);
		setRegister("jungle_slime", JungleSlime.class, 64, 3, true, 0x15ab0a, 0x18d40b);
		// The projectile is registered through ModProjectiles and does not use this class's
		// counter.
		ModProjectiles.setRegisterProjectile("sand_projectile", SandProjectile.class, 64, 1, true);
	}

	public static void registerSpawns()
	{
		Biome[] desertBiomes = Misc.getBiomesFromNames(ModConfig.Gen.DesertCave.supportedBiomes);
		Biome[] jungleBiomes = Misc.getBiomesFromNames(ModConfig.Gen.JungleCave.supportedBiomes);

		// Both entries have weight 100 in the monster category; mummies come in groups of 1 to 3
		// and jungle slimes in groups of 1 to 2.
		EntityRegistry.addSpawn(Mummy.class, 100, 1, 3, EnumCreatureType.MONSTER, desertBiomes);
		EntityRegistry.addSpawn(JungleSlime.class, 100, 1, 2, EnumCreatureType.MONSTER, jungleBiomes);
	}

	private static void setRegister(String name, Class<? extends Entity> entityClass, int range, int freq,
									boolean sendVel, int eggPrimary, int eggSecondary)
	{
		EntityRegistry.registerModEntity(new ResourceLocation(Tags.MOD_ID, name), entityClass, name, entityID++,
				CavesRevamp.instance, range, freq, sendVel, eggPrimary, eggSecondary);
	}
}
