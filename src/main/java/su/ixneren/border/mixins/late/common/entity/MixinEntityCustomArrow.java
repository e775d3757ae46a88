/*
 * Replaces the border impact handler for the Draconic Evolution custom arrow with an inline
 * block-hit sequence. The hit coordinates are stored in the arrow's shadowed fields, and the block
 * and metadata at that spot are looked up. Motion is aimed at the hit point and the arrow is moved
 * there. The hit sound plays, two entity flags are set, and the block is told this arrow touched
 * it.
 */
package su.ixneren.border.mixins.late.common.entity;

import com.brandon3055.draconicevolution.common.entity.EntityCustomArrow;

import net.minecraft.block.Block;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import su.ixneren.border.mixins.early.common.entity.MixinEntityArrow;

@Mixin(EntityCustomArrow.class)
public abstract class MixinEntityCustomArrow extends MixinEntityArrow {

  public MixinEntityCustomArrow(World world) {
    super(world);
  }

  @Shadow(remap = false)
  private int blockX;
  @Shadow(remap = false)
  private int blockY;
  @Shadow(remap = false)
  private int blockZ;
  @Shadow(remap = false)
  private int inData;
  @Shadow(remap = false)
  private Block blockHit;

  @Override
  public void metaBorder$onImpact(MovingObjectPosition movingobjectposition) {
    // The coordinates must be stored first, because the two world lookups below read them back
    // from these fields.
    this.blockX = movingobjectposition.field_72311_b;
    this.blockY = movingobjectposition.field_72312_c;
    this.blockZ = movingobjectposition.field_72309_d;

    this.blockHit = field_70170_p.func_147439_a(blockX, blockY, blockZ);
    this.inData = field_70170_p.func_72805_g(blockX, blockY, blockZ);

    // Motion becomes the gap from the current position to the hit point, cast to float; for
    // example, a hit at x 10.5 from x 10.0 gives 0.5.
    this.field_70159_w = (float) (movingobjectposition.field_72307_f.field_72450_a - this.field_70165_t);
    this.field_70181_x = (float) (movingobjectposition.field_72307_f.field_72448_b - this.field_70163_u);
    this.field_70179_y = (float) (movingobjectposition.field_72307_f.field_72449_c - this.field_70161_v);

    this.func_70107_b(
      movingobjectposition.field_72307_f.field_72450_a,
      movingobjectposition.field_72307_f.field_72448_b,
      movingobjectposition.field_72307_f.field_72449_c
    );

    // The pitch is 1.2 / (r * 0.2 + 0.9) with r in [0, 1), so it falls between about 1.09 (r near
    // 1) and 1.33 (r = 0).
    this.func_85030_a(
      "random.bowhit",
      1.0F,
      1.2F / (field_70146_Z.nextFloat() * 0.2F + 0.9F)
    );

    this.field_70254_i = true;
    this.field_70249_b = 7;

    this.func_70243_d(false);
    // The block fetched earlier from the world is notified with the stored coordinates and this
    // arrow.
    this.blockHit.func_149670_a(this.field_70170_p, this.blockX, this.blockY, this.blockZ, this);
  }
}
