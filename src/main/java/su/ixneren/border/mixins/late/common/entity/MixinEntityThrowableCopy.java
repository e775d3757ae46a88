/*
 * Lets Botania's EntityThrowableCopy answer the border impact call by routing it into the entity's
 * own protected onImpact method.
 */
package su.ixneren.border.mixins.late.common.entity;

import net.minecraft.util.MovingObjectPosition;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import su.ixneren.border.utils.interfaces.IEntityWorldBordered;

import vazkii.botania.common.entity.EntityThrowableCopy;

@Mixin(EntityThrowableCopy.class)
public abstract class MixinEntityThrowableCopy implements IEntityWorldBordered {
  /**
   * remap is false because onImpact is the mod's own method name, so it is looked up unchanged.
   */
  @Shadow(remap = false)
  protected abstract void onImpact(MovingObjectPosition movingObjectPosition);

  @Override
  public void metaBorder$onImpact(MovingObjectPosition movingObjectPosition) {
    this.onImpact(movingObjectPosition);
  }
}
