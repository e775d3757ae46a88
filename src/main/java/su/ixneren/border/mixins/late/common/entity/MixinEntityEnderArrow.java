/*
 * Keeps the ender arrow on the shared arrow impact handling from MixinEntityArrow, unlike the
 * custom and draconic arrows, which replace it.
 */
package su.ixneren.border.mixins.late.common.entity;

import com.brandon3055.draconicevolution.common.entity.EntityEnderArrow;

import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;

import su.ixneren.border.mixins.early.common.entity.MixinEntityArrow;

@Mixin(EntityEnderArrow.class)
public abstract class MixinEntityEnderArrow extends MixinEntityArrow {
  public MixinEntityEnderArrow(World world) {
    super(world);
  }

  @Override
  public void metaBorder$onImpact(MovingObjectPosition movingobjectposition) {
    // The override only forwards to the parent handler with the same hit result.
    super.metaBorder$onImpact(movingobjectposition);
  }
}
