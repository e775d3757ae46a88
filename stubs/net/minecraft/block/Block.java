/* Stand-in for Minecraft 1.7.10's Block. */
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class Block {

    /** onEntityCollidedWithBlock: an entity touched the block; a plain block does nothing. */
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
    }
}
