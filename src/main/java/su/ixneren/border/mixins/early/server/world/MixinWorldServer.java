/*
 * Hooks server worlds so that each builds its border once construction is finished, and writes
 * that border into its world info before each save. Because of this, a saved level carries the
 * border's centre, current size, remaining transition, damage settings and warning settings. The
 * border field and its initialiser come from MixinWorld.
 */
package su.ixneren.border.mixins.early.server.world;

import net.minecraft.profiler.Profiler;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.ISaveHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.border.mixins.early.common.world.MixinWorld;
import su.ixneren.border.utils.interfaces.IWorldInfoBordered;

/**
 * The server counterpart of MixinWorldClient: every server world (the nether and the end too) builds its border when
 * it is constructed, and hands the live border to its world info when its level is saved.
 */
@Mixin(WorldServer.class)
public abstract class MixinWorldServer extends MixinWorld {

    /**
     * Present only so the class compiles against MixinWorld's constructor.
     */
    public MixinWorldServer(ISaveHandler saveHandler, String name, WorldProvider provider, WorldSettings settings, Profiler profiler) {
        super(saveHandler, name, provider, settings, profiler);
    }

    /**
     * The hook runs at TAIL, after the whole constructor has run, so the border is built on a
     * fully constructed world.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void onInitServer(CallbackInfo ci) {
        metaBorder$initWorldBorder();
    }

    /**
     * The hook runs at HEAD, so the world info holds the border's values before any of saveLevel's
     * own code runs.
     */
    @Inject(method = "saveLevel", at = @At("HEAD"))
    private void onSaveLevel(CallbackInfo ci) {
        // The field is cast to IWorldInfoBordered. The current diameter and the remaining
        // milliseconds are stored, so a transition resumes where it was. Example: a 300 to 200
        // transition over 60000 ms, saved 10000 ms in, stores size 283.3, lerp time 50000 and
        // target 200.
        IWorldInfoBordered info = (IWorldInfoBordered) field_72986_A;
        info.metaBorder$setBorderCenterX(metaBorder$worldBorder.getCenterX());
        info.metaBorder$setBorderCenterZ(metaBorder$worldBorder.getCenterZ());
        info.metaBorder$setBorderSize(metaBorder$worldBorder.getDiameter());
        info.metaBorder$setBorderLerpTime(metaBorder$worldBorder.getTimeUntilTarget());
        info.metaBorder$setBorderLerpTarget(metaBorder$worldBorder.getTargetSize());
        info.metaBorder$setBorderSafeZone(metaBorder$worldBorder.getDamageBuffer());
        info.metaBorder$setBorderDamagePerBlock(metaBorder$worldBorder.getDamageAmount());
        info.metaBorder$setBorderWarningDistance(metaBorder$worldBorder.getWarningDistance());
        info.metaBorder$setBorderWarningTime(metaBorder$worldBorder.getWarningTime());
    }
}
