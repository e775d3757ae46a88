/*
 * Starts the mod in the stand-in host, as a player would: a single-player game (client, the default) or a dedicated
 * server (-Dfml.side=server). It builds the worlds, logs a player in, runs a tick, draws a frame in single player,
 * and prints each world's border on the server and on the client.
 */
package example;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import host.launch.HostClassLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.SaveHandler;

import org.spongepowered.asm.mixin.MixinEnvironment;

import su.ixneren.border.utils.util.BorderUtils;
import su.ixneren.border.world.border.WorldBorder;

public class Start {

    public static void main(String[] args) throws Exception {
        boolean dedicated = HostClassLoader.side() == MixinEnvironment.Side.SERVER;
        MinecraftServer server;
        Minecraft minecraft = null;
        if (dedicated) {
            Loader.loadMods(Side.SERVER);
            server = new MinecraftServer(new SaveHandler(null));
            server.loadAllWorlds();
            server.login();
            server.tick();
        } else {
            minecraft = new Minecraft();
            minecraft.launchIntegratedServer(new SaveHandler(null));
            minecraft.runTick();
            minecraft.render(0.0F);
            server = minecraft.func_71401_C();
        }
        print("server overworld", server.func_71218_a(0));
        print("server nether", server.func_71218_a(-1));
        if (minecraft != null) print("client world", minecraft.field_71441_e);
        server.stopServer();
    }

    /** Takes the world as an Object, so that on a dedicated server the verifier never loads the client's world class. */
    private static void print(String name, Object world) {
        WorldBorder border = BorderUtils.getWorldBorder((World) world);
        System.out.printf("%s: centre %s, %s; size %s; status %s%n", name, border.getCenterX(), border.getCenterZ(), border.getDiameter(), border.getStatus());
    }
}
