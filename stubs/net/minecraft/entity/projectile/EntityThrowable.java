/* Stand-in for Minecraft 1.7.10's EntityThrowable. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Never flies, unlike the game's: no update override.
 */
public abstract class EntityThrowable extends Entity {

    public boolean field_70193_a;

    public EntityThrowable(World world) {
        super(world);
    }

    public abstract void func_70184_a(MovingObjectPosition movingObjectPosition);
}
