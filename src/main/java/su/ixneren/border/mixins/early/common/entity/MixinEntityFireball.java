/*
 * Adapts fireballs to the shared bordered-projectile interface: a supplied hit is forwarded to the
 * fireball's own impact method, and the in-ground flag is read and written directly.
 */
package su.ixneren.border.mixins.early.common.entity;

import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.util.MovingObjectPosition;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import su.ixneren.border.utils.interfaces.IEntityWorldBordered;

@Mixin(EntityFireball.class)
public abstract class MixinEntityFireball implements IEntityWorldBordered {
    @Shadow private boolean field_70238_i;

    @Shadow protected abstract void func_70227_a(MovingObjectPosition movingObjectPosition);

    @Override
    public void metaBorder$onImpact(MovingObjectPosition movingObjectPosition){
       // No position or motion is set here; whatever the delegated impact method does is the whole
       // effect.
       this.func_70227_a(movingObjectPosition);
    }

    @Override
    public boolean metaBorder$getInground(){
        return this.field_70238_i;
    }

    @Override
    public void metaBorder$setInground(boolean inGround){
        this.field_70238_i = inGround;
    }

}
