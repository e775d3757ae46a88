/*
 * Overrides the provider border factory for the nether provider, so its worlds get a
 * WorldBorderNether instead of the plain WorldBorder default; a fresh instance is built on each
 * call.
 */
package su.ixneren.border.mixins.early.common.world;

import net.minecraft.world.WorldProviderHell;

import org.spongepowered.asm.mixin.Mixin;

import su.ixneren.border.utils.interfaces.IWorldProviderHell;
import su.ixneren.border.world.border.WorldBorder;
import su.ixneren.border.world.border.WorldBorderNether;

@Mixin(WorldProviderHell.class)
public abstract class MixinWorldProviderHell implements IWorldProviderHell {

    @Override
    public WorldBorder metaBorder$createWorldBorder() {
        return new WorldBorderNether();
    }

}
