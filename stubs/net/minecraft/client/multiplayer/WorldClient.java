/* Stand-in for Minecraft 1.7.10's WorldClient: the client's copy of one dimension. */
package net.minecraft.client.multiplayer;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.SaveHandler;

public class WorldClient extends World {

    /**
     * The net handler and difficulty are ignored; the game's WorldClient keeps both.
     */
    public WorldClient(NetHandlerPlayClient netHandler, WorldSettings settings, int dimension, EnumDifficulty difficulty, Profiler profiler) {
        super(new SaveHandler(null), "MpServer", WorldProvider.func_76570_a(dimension), settings, profiler);
        field_72995_K = true;
    }
}
