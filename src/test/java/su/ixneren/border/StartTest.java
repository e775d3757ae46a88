/*
 * Checks that starting the single-player game applied the mod's setup. The client proxy was
 * injected. The worlds, a new world info, the providers for dimensions 0 and -1, and the vanilla
 * projectiles all carry the mod's interfaces. The test also calls the impact hook on a custom
 * arrow directly and reads the arrow's fields back.
 */
package su.ixneren.border;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.brandon3055.draconicevolution.common.entity.EntityCustomArrow;

import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.storage.WorldInfo;

import org.junit.jupiter.api.Test;

import su.ixneren.border.proxy.ClientProxy;
import su.ixneren.border.utils.interfaces.IEntityWorldBordered;
import su.ixneren.border.utils.interfaces.IWorldBordered;
import su.ixneren.border.utils.interfaces.IWorldInfoBordered;
import su.ixneren.border.utils.interfaces.IWorldProviderBordered;
import su.ixneren.border.utils.interfaces.IWorldProviderHell;

class StartTest {

    @Test
    void aStartGivesTheModTheClientsProxyAndAppliesTheEarlyAndLateMixins() throws Exception {
        // Reading Game.OVERWORLD first runs Game's static start, so all later checks see the
        // started game.
        assertInstanceOf(IWorldBordered.class, Game.OVERWORLD);
        assertInstanceOf(ClientProxy.class, BorderMod.proxy);
        assertInstanceOf(IWorldBordered.class, Game.MC.field_71441_e);
        // The WorldInfo and both providers are created here, after start, so the checks cover
        // classes loaded late as well as the objects built during start.
        assertInstanceOf(IWorldInfoBordered.class, new WorldInfo(new NBTTagCompound()));
        assertInstanceOf(IWorldProviderBordered.class, WorldProvider.func_76570_a(0));
        assertInstanceOf(IWorldProviderHell.class, WorldProvider.func_76570_a(-1));
        for (Object projectile : new Object[] {new EntityArrow(Game.OVERWORLD), new EntityLargeFireball(Game.OVERWORLD), new EntitySnowball(Game.OVERWORLD)}) {
            assertInstanceOf(IEntityWorldBordered.class, projectile);
        }
        // The hit imitates leaving through maxX of a border of size 100 (side 4, block 50).
        // Afterwards blockX reads 50 and field_70254_i is true.
        var arrow = new EntityCustomArrow(Game.OVERWORLD);
        ((IEntityWorldBordered) (Object) arrow).metaBorder$onImpact(new MovingObjectPosition(50, 64, 0, 4, Vec3.func_72443_a(50.0D, 64.5D, 0.5D)));
        assertEquals(50, Game.field(arrow, "blockX"));
        assertEquals(true, Game.field(arrow, "field_70254_i"));
    }
}
