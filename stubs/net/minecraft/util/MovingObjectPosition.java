/* Stand-in for Minecraft 1.7.10's MovingObjectPosition: a block hit, its side and the point hit. */
package net.minecraft.util;

public class MovingObjectPosition {

    public int field_72311_b;
    public int field_72312_c;
    public int field_72309_d;
    public int field_72310_e;
    public Vec3 field_72307_f;

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hitVec) {
        field_72311_b = x;
        field_72312_c = y;
        field_72309_d = z;
        field_72310_e = side;
        field_72307_f = hitVec;
    }
}
