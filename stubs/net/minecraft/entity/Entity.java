/* Stand-in for Minecraft 1.7.10's Entity: position, motion, the update tick, and movement clipped against the collision boxes around it. */
package net.minecraft.entity;

import java.util.List;
import java.util.Random;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {

    public World field_70170_p;
    public int field_71093_bK;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public final AxisAlignedBB field_70121_D = new AxisAlignedBB();
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70138_W;
    public boolean field_70128_L;
    protected Random field_70146_Z = new Random();

    public Entity(World world) {
        field_70170_p = world;
        func_70107_b(0.0D, 0.0D, 0.0D);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double half = field_70130_N / 2.0F;
        field_70121_D.func_72324_b(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    /** onUpdate. */
    public void func_70071_h_() {
        onEntityUpdate();
    }

    /**
     * Only the previous position is recorded; the game's onEntityUpdate also handles water, fire,
     * portals and the void.
     */
    public void onEntityUpdate() {
        field_70142_S = field_70165_t;
        field_70137_T = field_70163_u;
        field_70136_U = field_70161_v;
    }

    /**
     * Moves by the offset as far as the boxes in the way let it, y first, then x, then z; where an obstacle stops it
     * sideways and it can step, it tries again lifted by the step height and keeps the move that went further.
     */
    public void moveEntity(double x, double y, double z) {
        // Unlike the game's moveEntity, there is no noclip, web, sneaking or fall handling and no
        // collision flags are set; a step is tried without being on the ground, and the stepped
        // box is not lowered afterwards.
        AxisAlignedBB start = field_70121_D.func_72329_c();
        List list = field_70170_p.func_72945_a(this, field_70121_D.func_72321_a(x, y, z));
        double[] moved = clip(list, field_70121_D, x, y, z);
        if (field_70138_W > 0.0F && (moved[0] != x || moved[2] != z)) {
            AxisAlignedBB stepped = start.func_72329_c();
            list = field_70170_p.func_72945_a(this, stepped.func_72321_a(x, field_70138_W, z));
            double[] step = clip(list, stepped, x, field_70138_W, z);
            if (step[0] * step[0] + step[2] * step[2] > moved[0] * moved[0] + moved[2] * moved[2]) {
                field_70121_D.func_72324_b(stepped.field_72340_a, stepped.field_72338_b, stepped.field_72339_c, stepped.field_72336_d, stepped.field_72337_e, stepped.field_72334_f);
            }
        }
        field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2.0D;
        field_70163_u = field_70121_D.field_72338_b;
        field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2.0D;
    }

    private static double[] clip(List<AxisAlignedBB> boxes, AxisAlignedBB box, double x, double y, double z) {
        for (AxisAlignedBB other : boxes) y = other.func_72323_b(box, y);
        box.func_72317_d(0.0D, y, 0.0D);
        for (AxisAlignedBB other : boxes) x = other.func_72316_a(box, x);
        box.func_72317_d(x, 0.0D, 0.0D);
        for (AxisAlignedBB other : boxes) z = other.func_72322_c(box, z);
        box.func_72317_d(0.0D, 0.0D, z);
        return new double[] {x, y, z};
    }

    public void func_85030_a(String sound, float volume, float pitch) {
        field_70170_p.func_72956_a(this, sound, volume, pitch);
    }

    public void func_70106_y() {
        field_70128_L = true;
    }
}
