/* Stand-in for Minecraft 1.7.10's AxisAlignedBB: a box, and how far another box may move before it meets it. */
package net.minecraft.util;

public class AxisAlignedBB {

    public double field_72340_a;
    public double field_72338_b;
    public double field_72339_c;
    public double field_72336_d;
    public double field_72337_e;
    public double field_72334_f;

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB().func_72324_b(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public AxisAlignedBB func_72324_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        field_72340_a = minX;
        field_72338_b = minY;
        field_72339_c = minZ;
        field_72336_d = maxX;
        field_72337_e = maxY;
        field_72334_f = maxZ;
        return this;
    }

    private double[] bounds() {
        return new double[] {field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f};
    }

    /** addCoord: this box stretched by the movement. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return func_72330_a(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0),
                field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
    }

    public AxisAlignedBB func_72329_c() {
        return func_72330_a(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return func_72324_b(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public boolean func_72326_a(AxisAlignedBB other) {
        double[] mine = bounds(), theirs = other.bounds();
        for (int axis = 0; axis < 3; axis++) {
            if (theirs[axis + 3] <= mine[axis] || theirs[axis] >= mine[axis + 3]) return false;
        }
        return true;
    }

    /** How far the other box may move along the axis (0 x, 1 y, 2 z) before it meets this one. */
    private double offset(AxisAlignedBB other, double move, int axis) {
        double[] mine = bounds(), theirs = other.bounds();
        for (int across = 0; across < 3; across++) {
            if (across != axis && (theirs[across + 3] <= mine[across] || theirs[across] >= mine[across + 3])) return move;
        }
        if (move > 0.0D && theirs[axis + 3] <= mine[axis]) return Math.min(move, mine[axis] - theirs[axis + 3]);
        if (move < 0.0D && theirs[axis] >= mine[axis + 3]) return Math.max(move, mine[axis + 3] - theirs[axis]);
        return move;
    }

    public double func_72316_a(AxisAlignedBB other, double x) {
        return offset(other, x, 0);
    }

    public double func_72323_b(AxisAlignedBB other, double y) {
        return offset(other, y, 1);
    }

    public double func_72322_c(AxisAlignedBB other, double z) {
        return offset(other, z, 2);
    }
}
