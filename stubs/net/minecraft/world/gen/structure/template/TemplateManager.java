// Stand-in for Minecraft's TemplateManager: reads assets/<namespace>/structures/<path>.nbt (gzipped NBT) from the classpath.
package net.minecraft.world.gen.structure.template;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class TemplateManager {
    @SuppressWarnings("unchecked")
    public Template func_186237_a(MinecraftServer server, ResourceLocation id) {
        Template template = new Template();
        String path = "/assets/" + id.namespace + "/structures/" + id.path + ".nbt";
        try (InputStream file = TemplateManager.class.getResourceAsStream(path)) {
            if (file == null) return template;
            DataInputStream in = new DataInputStream(new GZIPInputStream(file));
            in.readByte();
            in.readUTF();
            Map<String, Object> root = (Map<String, Object>) read(in, 10);
            List<IBlockState> palette = new ArrayList<>();
            for (Object entry : (List<Object>) root.get("palette")) {
                Map<String, Object> tag = (Map<String, Object>) entry;
                IBlockState state = ForgeRegistries.BLOCKS.getValue(new ResourceLocation((String) tag.get("Name"))).func_176223_P();
                Map<String, Object> properties = (Map<String, Object>) tag.get("Properties");
                for (IProperty<?> property : new ArrayList<>(state.properties.keySet())) {
                    if (properties != null && properties.containsKey(property.name)) state = with(state, property, (String) properties.get(property.name));
                }
                palette.add(state);
            }
            for (Object entry : (List<Object>) root.get("blocks")) {
                Map<String, Object> tag = (Map<String, Object>) entry;
                List<Integer> pos = (List<Integer>) tag.get("pos");
                // Block entity data and entities are skipped here, while Minecraft keeps both.
                template.blocks.put(new BlockPos(pos.get(0), pos.get(1), pos.get(2)), palette.get((Integer) tag.get("state")));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return template;
    }

    private static <T extends Comparable<T>> IBlockState with(IBlockState state, IProperty<T> property, String value) {
        for (T allowed : property.allowedValues) if (allowed.toString().toLowerCase().equals(value)) return state.func_177226_a(property, allowed);
        return state;
    }

    private static Object read(DataInputStream in, int type) throws IOException {
        switch (type) {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 8: return in.readUTF();
            case 9:
                int elementType = in.readByte();
                List<Object> list = new ArrayList<>();
                for (int i = in.readInt(); i > 0; i--) list.add(read(in, elementType));
                return list;
            case 10:
                Map<String, Object> compound = new LinkedHashMap<>();
                for (int tag = in.readByte(); tag != 0; tag = in.readByte()) compound.put(in.readUTF(), read(in, tag));
                return compound;
            default:
                byte[] array = new byte[in.readInt() * (type == 7 ? 1 : type == 11 ? 4 : 8)];
                in.readFully(array);
                return array;
        }
    }
}
