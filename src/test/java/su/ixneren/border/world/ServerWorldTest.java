/*
 * Covers how worlds get, save and share their borders. The cases are config defaults for fresh
 * worlds, resuming a saved transition, writing the live border into the world info on save,
 * reading a partial saved compound, syncing to the client on login and on a dimension change, each
 * packet action, and the nether following the overworld. The config fields are static, so the
 * first test restores them in finally. The other tests use a fresh server from server() or the
 * shared Game.
 */
package su.ixneren.border.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.SaveHandler;
import net.minecraft.world.storage.WorldInfo;

import org.junit.jupiter.api.Test;

import su.ixneren.border.Game;
import su.ixneren.border.packets.s2c.PacketWorldBorder;
import su.ixneren.border.utils.interfaces.IWorldInfoBordered;
import su.ixneren.border.utils.util.BorderPacketHelper;
import su.ixneren.border.utils.util.BorderUtils;
import su.ixneren.border.utils.util.EnvUtils;
import su.ixneren.border.world.border.EnumBorderStatus;
import su.ixneren.border.world.border.WorldBorder;
import su.ixneren.border.world.border.WorldBorderNether;

class ServerWorldTest {

    /**
     * Builds a dedicated server over the given level data. With null, its worlds take the config
     * border, as the first test shows.
     */
    private static MinecraftServer server(NBTTagCompound levelData) {
        MinecraftServer server = new MinecraftServer(new SaveHandler(levelData));
        server.loadAllWorlds();
        return server;
    }

    private static WorldBorder border(World world) {
        return BorderUtils.getWorldBorder(world);
    }

    /**
     * The compared values leave out the current diameter and status, since both depend on the
     * clock.
     */
    private static List<Object> state(WorldBorder border) {
        return List.of(border.getCenterX(), border.getCenterZ(), border.getSize(), border.getTargetSize(), border.getWarningDistance(), border.getWarningTime());
    }

    @Test
    void everyWorldGetsItsBorderFromTheConfigAndASavedTransitionResumes() {
        double x = EnvUtils.cfgWorldBorderX, z = EnvUtils.cfgWorldBorderZ, size = EnvUtils.cfgWorldBorderSize;
        EnvUtils.cfgWorldBorderX = 800.0D;
        EnvUtils.cfgWorldBorderZ = -160.0D;
        EnvUtils.cfgWorldBorderSize = 100.0D;
        try {
            MinecraftServer server = server(null);
            // The client world is built with no server behind it, yet it gets the same config
            // border.
            WorldClient client = new WorldClient(new NetHandlerPlayClient(), new WorldSettings(0L), 0, EnumDifficulty.NORMAL, new Profiler());
            for (World world : new World[] {server.func_71218_a(0), client}) {
                assertEquals(List.of(800.0D, -160.0D, 100.0D, EnumBorderStatus.STATIONARY), List.of(border(world).getCenterX(), border(world).getCenterZ(), border(world).getDiameter(), border(world).getStatus()));
            }
            WorldBorder nether = border(server.func_71218_a(-1));
            assertInstanceOf(WorldBorderNether.class, nether);
            // The nether border is a WorldBorderNether with the centre divided by 8: 800 / 8 = 100
            // and -160 / 8 = -20.
            assertEquals(List.of(100.0D, -20.0D), List.of(nether.getCenterX(), nether.getCenterZ()));

            NBTTagCompound saved = new NBTTagCompound();
            // The saved compound describes a shrink from 100 to 50 with 60000 ms left and a
            // warning distance of 7.
            saved.func_74780_a("BorderSize", 100.0D);
            saved.func_74780_a("BorderSizeLerpTarget", 50.0D);
            saved.func_74772_a("BorderSizeLerpTime", 60000L);
            saved.func_74768_a("BorderWarningBlocks", 7);
            NBTTagCompound level = new NBTTagCompound();
            level.func_74782_a("WorldBorder", saved);
            WorldBorder resumed = border(server(level).func_71218_a(0));
            assertEquals(EnumBorderStatus.SHRINKING, resumed.getStatus());
            assertEquals(50.0D, resumed.getTargetSize());
            // The shrink has just resumed, so the diameter is a little under 100 by the time it is
            // read.
            assertTrue(resumed.getDiameter() > 99.0D && resumed.getDiameter() <= 100.0D);
            assertEquals(7, resumed.getWarningDistance());
        } finally {
            // The static config is restored even if an assert fails, so later tests see the
            // original values.
            EnvUtils.cfgWorldBorderX = x;
            EnvUtils.cfgWorldBorderZ = z;
            EnvUtils.cfgWorldBorderSize = size;
        }
    }

    private static List<Object> saved(IWorldInfoBordered info) {
        return List.of(info.metaBorder$getBorderCenterX(), info.metaBorder$getBorderCenterZ(), info.metaBorder$getBorderLerpTarget(),
                info.metaBorder$getBorderSafeZone(), info.metaBorder$getBorderDamagePerBlock(), info.metaBorder$getBorderWarningDistance(), info.metaBorder$getBorderWarningTime());
    }

    @Test
    void theLiveBorderIsSavedWithTheLevelAndReadBack() {
        SaveHandler save = new SaveHandler(null);
        MinecraftServer server = new MinecraftServer(save);
        server.loadAllWorlds();
        WorldBorder border = border(server.func_71218_a(0));
        border.setCenter(10.0D, 20.0D);
        border.setTransition(300.0D, 200.0D, 60000L);
        border.setDamageAmount(0.5D);
        border.setDamageBuffer(3.0D);
        border.setWarningDistance(9);
        border.setWarningTime(30);
        // After this call the save's levelData holds the border's values, read back below as a new
        // WorldInfo.
        server.saveAllWorlds();

        IWorldInfoBordered read = (IWorldInfoBordered) new WorldInfo(save.levelData);
        assertEquals(List.of(10.0D, 20.0D, 200.0D, 3.0D, 0.5D, 9, 30), saved(read));
        // The size and lerp time are taken at save time, a few ms into the 300 to 200 shrink, so
        // they are checked by range.
        assertTrue(read.metaBorder$getBorderSize() > 290.0D && read.metaBorder$getBorderSize() <= 300.0D);
        assertTrue(read.metaBorder$getBorderLerpTime() > 50000L && read.metaBorder$getBorderLerpTime() <= 60000L);
        // A WorldInfo built from another WorldInfo keeps every border value.
        assertEquals(saved(read), saved((IWorldInfoBordered) new WorldInfo((WorldInfo) read)));
    }

    @Test
    void aPartialWorldBorderCompoundKeepsTheDefaults() {
        NBTTagCompound partial = new NBTTagCompound();
        partial.func_74780_a("BorderCenterX", 5.0D);
        NBTTagCompound level = new NBTTagCompound();
        level.func_74782_a("WorldBorder", partial);
        IWorldInfoBordered info = (IWorldInfoBordered) new WorldInfo(level);
        // Only BorderCenterX is set. The rest keep their defaults: centre Z 0, target 0, safe zone
        // 5, damage 0.2, warning 5 and 15, and size 6.0E7.
        assertEquals(List.of(5.0D, 0.0D, 0.0D, 5.0D, 0.2D, 5, 15), saved(info));
        assertEquals(6.0E7D, info.metaBorder$getBorderSize());
    }

    @Test
    void aLoginOrAChangeOfDimensionBringsTheServersBorderToTheClient() {
        WorldBorder server = Game.serverBorder(100.0D);
        server.setCenter(30.0D, -40.0D);
        server.setWarningDistance(8);
        Game.SERVER.login();
        WorldBorder client = border(Game.MC.field_71441_e);
        // The login brings the server's centre, size and warning distance to the client world.
        assertEquals(List.of(30.0D, -40.0D, 100.0D, 8), List.of(client.getCenterX(), client.getCenterZ(), client.getDiameter(), client.getWarningDistance()));

        server.setTransition(70.0D);
        Game.SERVER.transferPlayerToDimension(Game.PLAYER, -1);
        WorldBorder nether = border(Game.SERVER.func_71218_a(-1));
        assertInstanceOf(WorldBorderNether.class, border(Game.MC.field_71441_e));
        // In the nether, 30 / 8 = 3.75 and -40 / 8 = -5. The target of 70 follows the overworld,
        // and the client's nether border matches the server's nether border.
        assertEquals(List.of(3.75D, -5.0D, 70.0D), List.of(nether.getCenterX(), nether.getCenterZ(), nether.getTargetSize()));
        assertEquals(state(nether), state(border(Game.MC.field_71441_e)));
        server.setTransition(100.0D);
        Game.SERVER.transferPlayerToDimension(Game.PLAYER, 0);
        // Returning to dimension 0 brings the overworld's new size of 100 to the client.
        assertEquals(100.0D, border(Game.MC.field_71441_e).getDiameter());
    }

    private static WorldBorder send(String action) {
        // Packet values are centre 5, 6; world size 1000; diameter 90; target 70; 60000 ms;
        // warning distance 11; and warning time 12.
        new PacketWorldBorder(BorderPacketHelper.of(5.0D, 6.0D, 1000, 90.0D, 70.0D, 60000L, 11, 12, action)).sendToPlayer(Game.PLAYER);
        return border(Game.MC.field_71441_e);
    }

    @Test
    void aPacketOfEachOtherActionAppliesOnlyItsOwnFields() {
        Game.serverBorder(100.0D);
        Game.SERVER.login();
        // Each step changes only its own field. The world size stays 29999984 until the last step.
        assertEquals(List.of(5.0D, 6.0D, 29999984, 100.0D, 5, 15), state(send("SET_CENTER")));
        assertEquals(List.of(5.0D, 6.0D, 29999984, 100.0D, 11, 15), state(send("SET_WARNING_BLOCKS")));
        assertEquals(List.of(5.0D, 6.0D, 29999984, 100.0D, 11, 12), state(send("SET_WARNING_TIME")));
        assertEquals(List.of(5.0D, 6.0D, 29999984, 70.0D, 11, 12), state(send("SET_SIZE")));
        assertEquals(EnumBorderStatus.STATIONARY, send("SET_SIZE").getStatus());
        // SET_SIZE leaves the border stationary, while LERP_SIZE starts a shrink toward 70.
        assertEquals(EnumBorderStatus.SHRINKING, send("LERP_SIZE").getStatus());
        // After an unknown action the world size reads 1000. The other compared fields already
        // held the packet's values.
        assertEquals(List.of(5.0D, 6.0D, 1000, 70.0D, 11, 12), state(send("NO_SUCH_ACTION")));
    }

    @Test
    void theNetherFollowsTheOverworldUntilItIsFlushed() {
        MinecraftServer server = server(null);
        WorldBorder overworld = border(server.func_71218_a(0));
        WorldBorder nether = border(server.func_71218_a(-1));
        overworld.setCenter(80.0D, 160.0D);
        overworld.setTransition(500.0D);
        overworld.setWarningTime(40);
        // The nether tracks the overworld's changes: 80 / 8 = 10, 160 / 8 = 20, diameter 500 and
        // warning time 40.
        assertEquals(List.of(10.0D, 20.0D, 500.0D, 40), List.of(nether.getCenterX(), nether.getCenterZ(), nether.getDiameter(), nether.getWarningTime()));
        // After this call on the nether world, the overworld's next change no longer reaches it,
        // so the nether stays at 500.
        server.func_71218_a(-1).func_73041_k();
        overworld.setTransition(600.0D);
        assertEquals(500.0D, nether.getDiameter());
    }
}
