/* Stand-in for Minecraft 1.7.10's World: blocks kept in a map, the loaded entities, and the collision boxes of the solid blocks. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public abstract class World {

    public final WorldProvider field_73011_w;
    protected final ISaveHandler field_73019_z;
    protected WorldInfo field_72986_A;
    public boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<Pos, Block> blocks = new HashMap<>();
    private final Map<Pos, Integer> metadata = new HashMap<>();

    /** The client's world: a fresh world info. */
    public World(ISaveHandler saveHandler, String name, WorldProvider provider, WorldSettings settings, Profiler profiler) {
        field_73019_z = saveHandler;
        field_73011_w = provider;
        field_72986_A = new WorldInfo(settings, name);
    }

    /** A server's world: the world info is read from the save, or made new. */
    public World(ISaveHandler saveHandler, String name, WorldSettings settings, WorldProvider provider, Profiler profiler) {
        field_73019_z = saveHandler;
        field_73011_w = provider;
        WorldInfo saved = saveHandler.func_75757_d();
        field_72986_A = saved != null ? saved : new WorldInfo(settings, name);
    }

    private record Pos(int x, int y, int z) {}

    public Block func_147439_a(int x, int y, int z) {
        return blocks.getOrDefault(new Pos(x, y, z), Blocks.field_150350_a);
    }

    public int func_72805_g(int x, int y, int z) {
        return metadata.getOrDefault(new Pos(x, y, z), 0);
    }

    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        blocks.put(new Pos(x, y, z), block);
        metadata.put(new Pos(x, y, z), meta);
        return true;
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /** getCollidingBoundingBoxes: the full cubes of the solid blocks the box touches. */
    public List<AxisAlignedBB> func_72945_a(Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        blocks.forEach((pos, block) -> {
            AxisAlignedBB cube = AxisAlignedBB.func_72330_a(pos.x, pos.y, pos.z, pos.x + 1, pos.y + 1, pos.z + 1);
            if (block != Blocks.field_150350_a && cube.func_72326_a(box)) boxes.add(cube);
        });
        return boxes;
    }

    /** playSoundAtEntity: the stand-in has no sound. */
    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
    }

    public boolean func_72838_d(Entity entity) {
        return field_72996_f.add(entity);
    }

    /** updateEntities: every loaded entity that is alive runs its update. */
    public void func_72939_s() {
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (entity.field_70128_L) field_72996_f.remove(entity);
            else entity.func_70071_h_();
        }
    }
}
