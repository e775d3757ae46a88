/* Stand-in for Minecraft 1.7.10's EntitySnowball: its impact ends it. */
package net.minecraft.entity.projectile;

import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntitySnowball extends EntityThrowable {

    public EntitySnowball(World world) {
        super(world);
    }

    @Override
    public void func_70184_a(MovingObjectPosition movingObjectPosition) {
        func_70106_y();
    }
}
