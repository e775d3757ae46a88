/*
 * Adapts throwable projectiles to the bordered-projectile interface by forwarding a supplied hit
 * to their own impact method and exposing their in-ground flag for reading.
 */
package su.ixneren.border.mixins.early.common.entity;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import su.ixneren.border.utils.interfaces.IEntityWorldBordered;

@Mixin(EntityThrowable.class)
public abstract class MixinEntityThrowable implements IEntityWorldBordered {
    @Shadow public boolean field_70193_a;

    @Shadow public abstract void func_70184_a(MovingObjectPosition movingObjectPosition);

    @Override
    public void metaBorder$onImpact(MovingObjectPosition movingObjectPosition){
        // The hit result is passed through as given, so callers must build it themselves.
        this.func_70184_a(movingObjectPosition);
    }

    @Override
    public boolean metaBorder$getInground(){
        return this.field_70193_a;
    }

}
