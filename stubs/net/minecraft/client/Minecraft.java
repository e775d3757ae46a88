/*
 * Stand-in for Minecraft 1.7.10's client (Minecraft): loads the mods for the client side, starts the integrated
 * server of a single-player game, builds the client world and player, and runs client ticks and frames.
 */
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {

    private static Minecraft field_71432_P;

    /** thePlayer: an EntityClientPlayerMP in the game. */
    public EntityPlayer field_71439_g;
    public WorldClient field_71441_e;
    public Entity field_71451_h;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final Profiler field_71424_I = new Profiler();
    public final GuiIngame field_71456_v = new GuiIngame();
    private final TextureManager field_71446_o = new TextureManager();
    private MinecraftServer field_71437_Z;

    public Minecraft() throws ReflectiveOperationException {
        field_71432_P = this;
        Loader.loadMods(Side.CLIENT);
    }

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    public static long func_71386_F() {
        return System.nanoTime() / 1000000L;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public MinecraftServer func_71401_C() {
        return field_71437_Z;
    }

    /** Starts the integrated server on the save, joins its overworld and logs the player in. */
    public void launchIntegratedServer(ISaveHandler saveHandler) {
        field_71437_Z = new MinecraftServer(saveHandler);
        field_71437_Z.loadAllWorlds();
        loadWorld(0);
        field_71437_Z.login();
    }

    /** Builds the client world of the dimension the player joins (the game's join and respawn packets), with the player in it. */
    public void loadWorld(int dimension) {
        field_71441_e = new WorldClient(new NetHandlerPlayClient(), new WorldSettings(0L), dimension, EnumDifficulty.NORMAL, field_71424_I);
        if (field_71439_g == null) field_71439_g = new EntityPlayer(field_71441_e);
        field_71439_g.field_70170_p = field_71441_e;
        field_71439_g.field_71093_bK = dimension;
        field_71451_h = field_71439_g;
        field_71441_e.func_72838_d(field_71439_g);
    }

    /** One game tick: the integrated server's, the client world's, and the client tick events. */
    public void runTick() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71437_Z != null) field_71437_Z.tick();
        field_71441_e.func_72939_s();
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** One frame: the world, then the HUD. */
    public void render(float partialTicks) {
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(partialTicks));
        field_71456_v.func_73830_a(partialTicks, false, 0, 0);
    }
}
