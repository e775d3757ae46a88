/* Stand-in for Minecraft 1.7.10's WorldServer: a server's dimension, which saves its level into the save. */
package net.minecraft.world;

import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.ISaveHandler;

public class WorldServer extends World {

    private final MinecraftServer field_73061_a;

    public WorldServer(MinecraftServer server, ISaveHandler saveHandler, String name, int dimension, WorldSettings settings, Profiler profiler) {
        super(saveHandler, name, settings, WorldProvider.func_76570_a(dimension), profiler);
        field_73061_a = server;
    }

    /** getMinecraftServer: the server that runs this world. */
    public MinecraftServer func_73046_m() {
        return field_73061_a;
    }

    /** saveAllChunks; the stand-in has no chunks, only the level. */
    public void func_73044_a(boolean saveAll) {
        saveLevel();
    }

    protected void saveLevel() {
        field_73019_z.func_75755_a(field_72986_A, null);
    }

    /** flush: the world is closed. */
    public void func_73041_k() {
    }
}
