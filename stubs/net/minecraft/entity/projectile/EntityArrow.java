/* Stand-in for Minecraft 1.7.10's EntityArrow: flies by its motion each tick until it is in the ground. */
package net.minecraft.entity.projectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityArrow extends Entity {

    public boolean field_70254_i;
    public int field_70249_b;
    private int field_145791_d = -1;
    private int field_145792_e = -1;
    private int field_145789_f = -1;
    private Block field_145790_g;
    private int field_70253_h;
    private boolean critical;

    public EntityArrow(World world) {
        super(world);
        field_70130_N = field_70131_O = 0.5F;
    }

    public void func_70243_d(boolean critical) {
        this.critical = critical;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Moves by its motion alone, with no gravity, drag or hit checks, unlike the game's arrow.
        if (!field_70254_i) func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
    }
}
