/*
 * Static helpers that look up a world's border and push the overworld border to a player as an
 * INITIALIZE packet. getWorldBorder is the lookup every other border path in this code goes
 * through, and it never returns null.
 */
package su.ixneren.border.utils.util;

import it.unimi.dsi.fastutil.objects.Object2ReferenceOpenHashMap;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import su.ixneren.border.packets.s2c.PacketWorldBorder;
import su.ixneren.border.utils.interfaces.IWorldBordered;
import su.ixneren.border.world.border.WorldBorder;

@SuppressWarnings({"unused", "ClassWithoutLogger"})
public final class BorderUtils {

    // Shared mutable map from a string key to a border, open to any caller.
    public static Object2ReferenceOpenHashMap<String, WorldBorder> worldsBorderMap = new Object2ReferenceOpenHashMap<>();

    // Converts each double coordinate with MathHelper.func_76128_c into an integer block position.
    public static ChunkCoordinates makePos(double x, double y, double z) {
        return new ChunkCoordinates(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    // A world that does not implement IWorldBordered gets a fresh WorldBorder on each call, so
    // changes made to it are not kept by this code.
    public static WorldBorder getWorldBorder(World world) {
        if(world instanceof IWorldBordered) {
            return ((IWorldBordered) world).metaBorder$getWorldBorder();
        } else {
            System.out.println("Failed to get world border: world is not bordered");
            return new WorldBorder();
        }
    }

    public static void sendBorderDataToPlayer(EntityPlayerMP player) {
        // Sends the overworld's border in every dimension; the client's nether border scales the centre.
        var worldBorder = getWorldBorder(((WorldServer) player.field_70170_p).func_73046_m().func_71218_a(0));
        final var helper = BorderPacketHelper.createHelper(
            worldBorder,
            BorderEnum.INITIALIZE.getActionType()
        );
        new PacketWorldBorder(helper).sendToPlayer(player);
    }

    private BorderUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
