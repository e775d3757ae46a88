/* Stand-in for Minecraft 1.7.10's EntityFireball. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Never flies, unlike the game's: no update override.
 */
public abstract class EntityFireball extends Entity {

    private boolean field_70238_i;

    public EntityFireball(World world) {
        super(world);
    }

    protected abstract void func_70227_a(MovingObjectPosition movingObjectPosition);
}
