/*
 * Gives every World a border object, exposed through IWorldBordered, plus a setup method for
 * constructor hooks to call. Setup asks the provider to create the border, takes the centre and
 * default size from EnvUtils config, and takes damage, safe zone, warning values and any saved
 * size transition from the world info through IWorldInfoBordered. The shadowed provider and world
 * info must therefore be assigned before setup runs.
 */
package su.ixneren.border.mixins.early.common.world;

import net.minecraft.profiler.Profiler;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import su.ixneren.border.utils.interfaces.IWorldBordered;
import su.ixneren.border.utils.interfaces.IWorldInfoBordered;
import su.ixneren.border.utils.interfaces.IWorldProviderBordered;
import su.ixneren.border.utils.util.EnvUtils;
import su.ixneren.border.world.border.WorldBorder;

@Mixin(World.class)
public abstract class MixinWorld implements IWorldBordered {
    /**
     * Cast to IWorldProviderBordered during setup, so a provider without that interface makes
     * setup throw ClassCastException.
     */
    @Shadow @Final public WorldProvider field_73011_w;
    @Shadow @Final protected ISaveHandler field_73019_z;

    /**
     * Supplies damage, safe zone, warning values and lerp time on every setup, and the saved size
     * and lerp target only when the lerp time is positive.
     */
    @Shadow protected WorldInfo field_72986_A;
    /**
     * Stays null, and so does the getter's result, until metaBorder$initWorldBorder runs.
     */
    @Unique public WorldBorder metaBorder$worldBorder;

    public MixinWorld(ISaveHandler saveHandler, String name, WorldProvider provider, WorldSettings settings, Profiler profiler) {
    }

    @Override
    public WorldBorder metaBorder$getWorldBorder() {
        return metaBorder$worldBorder;
    }

    /**
     * Builds this world's border once the constructor has assigned the provider and world info; the client and the
     * server worlds both call it.
     */
    @Unique
    protected void metaBorder$initWorldBorder() {
        metaBorder$worldBorder = ((IWorldProviderBordered) field_73011_w).metaBorder$createWorldBorder();
        // The centre always comes from config; the centre saved in world info is not read here.
        metaBorder$worldBorder.setCenter(EnvUtils.cfgWorldBorderX, EnvUtils.cfgWorldBorderZ);
        metaBorder$worldBorder.setDamageAmount(((IWorldInfoBordered) field_72986_A).
                metaBorder$getBorderDamagePerBlock());
        metaBorder$worldBorder.setDamageBuffer(((IWorldInfoBordered) field_72986_A).
                metaBorder$getBorderSafeZone());
        metaBorder$worldBorder.setWarningDistance(((IWorldInfoBordered) field_72986_A).
                metaBorder$getBorderWarningDistance());
        metaBorder$worldBorder.setWarningTime(((IWorldInfoBordered) field_72986_A).
                metaBorder$getBorderWarningTime());
        long lerpTime = ((IWorldInfoBordered) field_72986_A).metaBorder$getBorderLerpTime();
        // A positive lerp time resumes a saved transition, e.g. size 100 to target 50 over 200;
        // zero or negative uses the config size and ignores the saved size.
        if (lerpTime > 0L) {
            metaBorder$worldBorder.setTransition(
                    ((IWorldInfoBordered) field_72986_A).metaBorder$getBorderSize(),
                    ((IWorldInfoBordered) field_72986_A).metaBorder$getBorderLerpTarget(),
                    lerpTime
            );
        } else {
            metaBorder$worldBorder.setTransition(EnvUtils.cfgWorldBorderSize);
        }
    }
}
