package su.ixneren.border.mixins.early.client.world;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.ISaveHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.border.mixins.early.common.world.MixinWorld;
import su.ixneren.border.utils.interfaces.IWorldInfoBordered;
import su.ixneren.border.utils.interfaces.IWorldProviderBordered;
import su.ixneren.border.utils.util.EnvUtils;

@Mixin(WorldClient.class)
public class MixinWorldClient extends MixinWorld {
    /**
     * Exists only so the class compiles against the superclass's sole constructor; it does
     * nothing.
     */
    public MixinWorldClient(ISaveHandler saveHandler, String name, WorldProvider provider, WorldSettings settings, Profiler profiler) {
        super(saveHandler, name, provider, settings, profiler);
    }

    /**
     * Runs after the constructor body, so the provider and world info fields are already assigned.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    public void onInitClient(
            NetHandlerPlayClient netHandler,
            WorldSettings worldSettings,
            int dimension,
            EnumDifficulty difficulty,
            Profiler profiler,
            CallbackInfo ci
    ) {
        // Every provider and world info must implement the border interfaces, or these casts throw
        // ClassCastException.
        metaBorder$worldBorder = ((IWorldProviderBordered) field_73011_w).metaBorder$createWorldBorder();
        // Center and resting size come from config, never from the saved world info.
        double centerX = EnvUtils.cfgWorldBorderX;
        double centerZ = EnvUtils.cfgWorldBorderZ;
        double size = EnvUtils.cfgWorldBorderRadius;
        metaBorder$worldBorder.setCenter(centerX, centerZ);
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
        // zero or negative uses the config radius and ignores the saved size.
        if (lerpTime > 0L) {
            metaBorder$worldBorder.setTransition(
                    ((IWorldInfoBordered) field_72986_A).metaBorder$getBorderSize(),
                    ((IWorldInfoBordered) field_72986_A).metaBorder$getBorderLerpTarget(),
                    lerpTime
            );
        } else {
            metaBorder$worldBorder.setTransition(size);
        }
    }
}
