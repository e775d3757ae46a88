/*
 * Stand-in for Minecraft 1.7.10's server (MinecraftServer with its ServerConfigurationManager): builds the overworld
 * and the nether that follows it, ticks and saves them, logs players in and moves them between dimensions.
 */
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldServerMulti;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.ISaveHandler;

public class MinecraftServer {

    public WorldServer[] field_71305_c;
    private final ISaveHandler saveHandler;
    private final Profiler field_71304_b = new Profiler();

    public MinecraftServer(ISaveHandler saveHandler) {
        this.saveHandler = saveHandler;
    }

    public void loadAllWorlds() {
        WorldSettings settings = new WorldSettings(0L);
        WorldServer overworld = new WorldServer(this, saveHandler, "world", 0, settings, field_71304_b);
        field_71305_c = new WorldServer[] {overworld, new WorldServerMulti(this, saveHandler, "world", -1, settings, overworld, field_71304_b)};
    }

    /** worldServerForDimension: 0 the overworld, -1 the nether. */
    public WorldServer func_71218_a(int dimension) {
        return field_71305_c[dimension == -1 ? 1 : 0];
    }

    public void tick() {
        for (WorldServer world : field_71305_c) world.func_72939_s();
    }

    public void saveAllWorlds() {
        for (WorldServer world : field_71305_c) world.func_73044_a(true);
    }

    /** Saves the worlds and closes them. */
    public void stopServer() {
        saveAllWorlds();
        for (WorldServer world : field_71305_c) world.func_73041_k();
    }

    /** A player joins the overworld: it is spawned there, then FML fires its login. */
    public EntityPlayerMP login() {
        EntityPlayerMP player = new EntityPlayerMP(field_71305_c[0]);
        field_71305_c[0].func_72838_d(player);
        FMLCommonHandler.instance().firePlayerLoggedIn(player);
        return player;
    }

    /** The player leaves its world for the dimension's; a client in this game follows it there, then FML fires the change. */
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension) {
        int from = player.field_71093_bK;
        player.field_70170_p.field_72996_f.remove(player);
        player.field_70170_p = func_71218_a(dimension);
        player.field_71134_c.field_73092_a = player.field_70170_p;
        player.field_71093_bK = dimension;
        player.field_70170_p.func_72838_d(player);
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) Minecraft.func_71410_x().loadWorld(dimension);
        FMLCommonHandler.instance().firePlayerChangedDimensionEvent(player, from, dimension);
    }
}
