// Stand-in for Minecraft's World: blocks kept by position (air where none), a biome per position from a function the host sets,
// and lists of the entities spawned, particles shown and sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w = new WorldProvider();
    public long seed;
    public Function<BlockPos, Biome> biomes = pos -> ForgeRegistries.BIOMES.getValue(new ResourceLocation("plains"));
    public final List<Entity> entities = new ArrayList<>();
    public final List<Object[]> particles = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final Map<Long, IBlockState[]> chunks = new HashMap<>();
    private final ISaveHandler saveHandler = new ISaveHandler();

    public World(boolean isRemote) { this.field_72995_K = isRemote; }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState[] chunk = chunks.get(chunkKey(pos));
        IBlockState state = chunk == null || pos.func_177956_o() < 0 || pos.func_177956_o() > 255 ? null : chunk[index(pos)];
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /** Flag 1 tells the six neighbours; a block replaced by another is broken first on the server. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return false;
        IBlockState old = func_180495_p(pos);
        chunks.computeIfAbsent(chunkKey(pos), key -> new IBlockState[65536])[index(pos)] = state;
        // The new block is never told it was added, unlike Minecraft on the server.
        if (!field_72995_K && old.func_177230_c() != state.func_177230_c()) old.func_177230_c().func_180663_b(this, pos, old);
        // Neighbours are told on the client too; Minecraft tells them only on the server.
        if ((flags & 1) != 0) {
            for (EnumFacing facing : EnumFacing.values()) {
                BlockPos other = pos.func_177972_a(facing);
                IBlockState neighbour = func_180495_p(other);
                neighbour.func_177230_c().func_189540_a(neighbour, this, other, state.func_177230_c(), pos);
            }
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

    /**
     * Does nothing here; Minecraft passes the change on to its world listeners.
     */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    public Biome func_180494_b(BlockPos pos) { return biomes.apply(pos); }

    public long func_72905_C() { return seed; }

    public int func_181545_F() { return 63; }

    /**
     * Always adds; Minecraft can refuse an entity, as in an unloaded chunk.
     */
    public boolean func_72838_d(Entity entity) { return entities.add(entity); }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... parameters) {
        particles.add(new Object[]{type, x, y, z, parameters});
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * Ignores the spectator flag, which Minecraft uses to pick which players count.
     */
    public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
        EntityPlayer nearest = null;
        double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Entity entity : entities) {
            double d = sq(entity.field_70165_t - x) + sq(entity.field_70163_u - y) + sq(entity.field_70161_v - z);
            if (entity instanceof EntityPlayer && d < best) {
                nearest = (EntityPlayer) entity;
                best = d;
            }
        }
        return nearest;
    }

    /** True when no block stands above the position. */
    public boolean func_175678_i(BlockPos pos) {
        for (int y = pos.func_177956_o() + 1; y < 256; y++) {
            // Any non-air block hides the sky here; Minecraft uses a height map of light-blocking
            // blocks.
            if (!func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) return false;
        }
        return true;
    }

    public boolean func_72855_b(AxisAlignedBB box) {
        for (Entity entity : entities) {
            // Here every live entity blocks; Minecraft counts only entities that prevent spawning,
            // so items do not block.
            if (!entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) return false;
        }
        return true;
    }

    public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        for (BlockPos pos : within(box)) func_180495_p(pos).func_177230_c().func_185477_a(func_180495_p(pos), this, pos, box, boxes, entity, false);
        return boxes;
    }

    public boolean func_72953_d(AxisAlignedBB box) {
        for (BlockPos pos : within(box)) if (func_180495_p(pos).func_185904_a().isLiquid()) return true;
        return false;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(); }

    public ISaveHandler func_72860_G() { return saveHandler; }

    public MinecraftServer func_73046_m() { return null; }

    private static List<BlockPos> within(AxisAlignedBB box) {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = (int) Math.floor(box.minX); x < box.maxX; x++)
            for (int y = (int) Math.floor(box.minY); y < box.maxY; y++)
                for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++) positions.add(new BlockPos(x, y, z));
        return positions;
    }

    private static long chunkKey(BlockPos pos) { return ((long) (pos.func_177958_n() >> 4) << 32) ^ ((pos.func_177952_p() >> 4) & 0xFFFFFFFFL); }

    private static int index(BlockPos pos) { return (pos.func_177956_o() << 8) | ((pos.func_177952_p() & 15) << 4) | (pos.func_177958_n() & 15); }

    private static double sq(double d) { return d * d; }
}
