/* Stand-in for Draconic Evolution's EntityEnderArrow. */
package com.brandon3055.draconicevolution.common.entity;

import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

public class EntityEnderArrow extends EntityArrow {

    public EntityEnderArrow(World world) {
        super(world);
    }
}
