/*
 * Hooks the end of the client world's constructor so that a client world sets up its border
 * through the method inherited from MixinWorld, reading the provider and world info the
 * constructor has just assigned.
 */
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

@Mixin(WorldClient.class)
public class MixinWorldClient extends MixinWorld {
    /**
     * Needed only so the class compiles, since the superclass declares no no-argument constructor.
     */
    public MixinWorldClient(ISaveHandler saveHandler, String name, WorldProvider provider, WorldSettings settings, Profiler profiler) {
        super(saveHandler, name, provider, settings, profiler);
    }

    /**
     * The handler lists the target constructor's parameters in order, then CallbackInfo; TAIL runs
     * it after the constructor's last statement.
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
        metaBorder$initWorldBorder();
    }
}
