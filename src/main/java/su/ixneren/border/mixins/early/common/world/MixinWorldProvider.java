/*
 * Gives world providers a default factory for a plain WorldBorder; each call builds a new
 * instance, so the caller must keep the one it uses.
 */
package su.ixneren.border.mixins.early.common.world;

import net.minecraft.world.WorldProvider;

import org.spongepowered.asm.mixin.Mixin;

import su.ixneren.border.utils.interfaces.IWorldProviderBordered;
import su.ixneren.border.world.border.WorldBorder;

@Mixin(WorldProvider.class)
public class MixinWorldProvider implements IWorldProviderBordered {

    @Override
    public WorldBorder metaBorder$createWorldBorder() {
        return new WorldBorder();
    }

}
