/* Stand-in for Draconic Evolution's EntityDraconicArrow: an arrow that keeps the block it is stuck in in its own fields. */
package com.brandon3055.draconicevolution.common.entity;

import net.minecraft.block.Block;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

public class EntityDraconicArrow extends EntityArrow {

    private int blockX = -1;
    private int blockY = -1;
    private int blockZ = -1;
    private Block blockHit;
    private int inData;

    public EntityDraconicArrow(World world) {
        super(world);
    }
}
