/* Stand-in for Minecraft 1.7.10's EntityLargeFireball: its impact ends it (the stand-in world has no explosions). */
package net.minecraft.entity.projectile;

import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityLargeFireball extends EntityFireball {

    public EntityLargeFireball(World world) {
        super(world);
    }

    @Override
    protected void func_70227_a(MovingObjectPosition movingObjectPosition) {
        func_70106_y();
    }
}
