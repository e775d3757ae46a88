/* Stand-in for Botania's EntityThrowableCopy: the base of its thrown entities, with an impact of their own. */
package vazkii.botania.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityThrowableCopy extends Entity {

    public EntityThrowableCopy(World world) {
        super(world);
    }

    protected abstract void onImpact(MovingObjectPosition movingObjectPosition);
}
