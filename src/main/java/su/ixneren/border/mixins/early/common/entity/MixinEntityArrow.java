/*
 * Lets border code lodge an arrow at a supplied hit result instead of one found by the arrow's own
 * tick. metaBorder$onImpact does this and sets the in-ground flag to true, and the two accessors
 * expose that flag. The class extends Entity only so inherited and shadowed Entity members can be
 * used directly.
 */
package su.ixneren.border.mixins.early.common.entity;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import su.ixneren.border.utils.interfaces.IEntityWorldBordered;

@Mixin(EntityArrow.class)
public abstract class MixinEntityArrow extends Entity implements IEntityWorldBordered {
    @Shadow public boolean field_70254_i;
    @Shadow public int field_70249_b;
    @Shadow private int field_145791_d;
    @Shadow private int field_145792_e;
    @Shadow private int field_145789_f;
    @Shadow private Block field_145790_g;
    @Shadow private int field_70253_h;

    public MixinEntityArrow(World world) {
        super(world);
    }

    @Shadow public abstract void func_70243_d(boolean critical);

    @Override
    public void metaBorder$onImpact(MovingObjectPosition movingObjectPosition)
    {
        // Start from the hit block's coordinates; the switch below then shifts one axis by one,
        // and any side value outside 0 to 5 leaves them as they are.
        this.field_145791_d = movingObjectPosition.field_72311_b;
        this.field_145792_e = movingObjectPosition.field_72312_c;
        this.field_145789_f = movingObjectPosition.field_72309_d;
        // step back out of the hit block towards the side that was struck
        switch (movingObjectPosition.field_72310_e) {
            case 0 -> this.field_145792_e--;
            case 1 -> this.field_145792_e++;
            case 2 -> this.field_145789_f--;
            case 3 -> this.field_145789_f++;
            case 4 -> this.field_145791_d--;
            case 5 -> this.field_145791_d++;
        }
        // The block and metadata are read at the shifted position, not at the struck block, and
        // that block is reused by the final call.
        this.field_145790_g = this.field_70170_p.func_147439_a(this.field_145791_d, this.field_145792_e, this.field_145789_f);
        this.field_70253_h = this.field_70170_p.func_72805_g(this.field_145791_d, this.field_145792_e, this.field_145789_f);
        // Velocity becomes the offset from the current position to the exact hit point; for
        // example, at x 10.0 hitting x 12.5 gives 2.5. The position is then moved onto that point.
        this.field_70159_w = (float)(movingObjectPosition.field_72307_f.field_72450_a - this.field_70165_t);
        this.field_70181_x = (float)(movingObjectPosition.field_72307_f.field_72448_b - this.field_70163_u);
        this.field_70179_y = (float)(movingObjectPosition.field_72307_f.field_72449_c - this.field_70161_v);
        this.func_70107_b(movingObjectPosition.field_72307_f.field_72450_a, movingObjectPosition.field_72307_f.field_72448_b, movingObjectPosition.field_72307_f.field_72449_c);
        // The last argument varies with a random float in [0,1): the divisor spans 0.9 to 1.1,
        // giving values from about 1.09 up to 1.33.
        this.func_85030_a("random.bowhit", 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
        this.field_70254_i = true;
        this.field_70249_b = 7;
        this.func_70243_d(false);
        // Runs last so the block's handler sees the arrow already placed and flagged.
        this.field_145790_g.func_149670_a(this.field_70170_p, this.field_145791_d, this.field_145792_e, this.field_145789_f, this);
    }

    @Override
    public boolean metaBorder$getInground() {
        return field_70254_i;
    }

    @Override
    public void metaBorder$setInground(boolean inGround){
        field_70254_i = inGround;
    }
}
