/* Stand-in for Minecraft 1.7.10's WorldServerMulti: a dimension that follows another's world info and leaves the level save to it. */
package net.minecraft.world;

import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public class WorldServerMulti extends WorldServer {

    public WorldServerMulti(MinecraftServer server, ISaveHandler saveHandler, String name, int dimension, WorldSettings settings, WorldServer delegate, Profiler profiler) {
        super(server, saveHandler, name, dimension, settings, profiler);
        field_72986_A = new WorldInfo(delegate.field_72986_A);
    }

    @Override
    protected void saveLevel() {
    }
}
