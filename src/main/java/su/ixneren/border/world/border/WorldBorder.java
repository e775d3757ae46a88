/*
 * Keeps one world's border and derives everything else from the clock. The current diameter is
 * interpolated linearly from startDiameter to endDiameter between startTime and endTime. Each edge
 * is the centre plus or minus half that diameter, clamped to the range -worldSize to worldSize.
 * The setters for centre, transition, warnings and damage call every registered IBorderListener
 * after changing their field. contains, getClosestDistance, getBoxes and checkCollision read the
 * edges afresh on each call, so during a transition each call sees the size at its own moment.
 */
package su.ixneren.border.world.border;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

/**
 * A world's border: a square around a centre whose size (diameter) may move to a target over time. Times are
 * milliseconds of the wall clock.
 */
public class WorldBorder {

    private final List<IBorderListener> listeners = new ArrayList<>();
    private double centerX;
    private double centerZ;
    /**
     * With the default worldSize of 29999984, half of this diameter (3.0E7) is past the clamp, so
     * the default edges lie at plus or minus 29999984.
     */
    private double startDiameter = 6.0E7D;
    /**
     * The start and end sizes and times are equal, so a new border is STATIONARY until a
     * transition is set.
     */
    private double endDiameter = startDiameter;
    private long startTime = System.currentTimeMillis();
    private long endTime = startTime;
    private int worldSize = 29999984;
    private double damageAmount = 0.2D;
    private double damageBuffer = 5.0D;
    private int warningTime = 15;
    private int warningDistance = 5;

    /**
     * Builds a border from the values of an INITIALIZE packet, applied as the packet applies them.
     */
    public static WorldBorder of(double centerX, double centerZ, int size, double diameter, double targetSize,
                                 long timeUntilTarget, int warningDistance, int warningTime) {
        WorldBorder border = new WorldBorder();
        border.centerX = centerX;
        border.centerZ = centerZ;
        border.worldSize = size;
        // With no transition time, the packet's current diameter is ignored and the border sits at
        // the target. Example: diameter 90, target 70 and time 0 give a stationary 70, while time
        // 60000 gives 90 shrinking to 70.
        border.startDiameter = timeUntilTarget > 0 ? diameter : targetSize;
        border.endDiameter = targetSize;
        // A negative time counts as 0, so endTime is not set before startTime here.
        border.endTime = border.startTime + Math.max(0L, timeUntilTarget);
        border.warningDistance = warningDistance;
        border.warningTime = warningTime;
        return border;
    }

    public EnumBorderStatus getStatus() {
        // Once endTime has passed, the status is STATIONARY whatever the sizes are. A transition
        // to the same size is STATIONARY even before endTime.
        if (System.currentTimeMillis() >= endTime || startDiameter == endDiameter) return EnumBorderStatus.STATIONARY;
        return endDiameter < startDiameter ? EnumBorderStatus.SHRINKING : EnumBorderStatus.GROWING;
    }

    public double getDiameter() {
        long now = System.currentTimeMillis();
        if (now >= endTime) return endDiameter;
        // Progress runs from 0 at startTime toward 1 at endTime. Example: 300 to 200 over 60000
        // ms, read 15000 ms in, gives 300 - 100 * 0.25 = 275.
        double progress = (double) (now - startTime) / (double) (endTime - startTime);
        return startDiameter + (endDiameter - startDiameter) * progress;
    }

    public double getTargetSize() {
        return endDiameter;
    }

    public long getTimeUntilTarget() {
        return Math.max(0L, endTime - System.currentTimeMillis());
    }

    /**
     * Blocks per millisecond while a transition runs, else 0.
     */
    public double getResizeSpeed() {
        // Example: 100 to 50 over 60000 ms gives 50 / 60000, about 0.00083. Status is tested
        // first, so a finished or zero-length transition returns 0 before any division.
        return getStatus() == EnumBorderStatus.STATIONARY ? 0.0D : Math.abs(endDiameter - startDiameter) / (double) (endTime - startTime);
    }

    public void setTransition(double newSize) {
        // Both sizes and both times are made equal, so getDiameter returns newSize at once.
        startDiameter = endDiameter = newSize;
        startTime = endTime = System.currentTimeMillis();
        for (IBorderListener listener : listeners) listener.onSizeChanged(this, newSize);
    }

    /**
     * The transition starts from oldSize, not from the current diameter. A time of 0 or less ends
     * it at once, because now already reaches endTime.
     */
    public void setTransition(double oldSize, double newSize, long time) {
        startDiameter = oldSize;
        endDiameter = newSize;
        startTime = System.currentTimeMillis();
        endTime = startTime + time;
        for (IBorderListener listener : listeners) listener.onTransitionStarted(this, oldSize, newSize, time);
    }

    public double getCenterX() {
        return centerX;
    }

    public double getCenterZ() {
        return centerZ;
    }

    public void setCenter(double x, double z) {
        centerX = x;
        centerZ = z;
        for (IBorderListener listener : listeners) listener.onCenterChanged(this, x, z);
    }

    /**
     * The world size bounds the edges: no edge lies beyond -size or +size.
     */
    public int getSize() {
        return worldSize;
    }

    /**
     * Unlike the other setters, this one calls no listener.
     */
    public void setSize(int size) {
        worldSize = size;
    }

    public double minX() {
        // Example: centre 0 and diameter 100 give -50. Centre 0 with the default 6.0E7 gives
        // max(-3.0E7, -29999984) = -29999984.
        return Math.max(getCenterX() - getDiameter() / 2.0D, -worldSize);
    }

    public double maxX() {
        return Math.min(getCenterX() + getDiameter() / 2.0D, worldSize);
    }

    public double minZ() {
        return Math.max(getCenterZ() - getDiameter() / 2.0D, -worldSize);
    }

    public double maxZ() {
        return Math.min(getCenterZ() + getDiameter() / 2.0D, worldSize);
    }

    public int getWarningTime() {
        return warningTime;
    }

    public void setWarningTime(int time) {
        warningTime = time;
        for (IBorderListener listener : listeners) listener.onWarningTimeChanged(this, time);
    }

    public int getWarningDistance() {
        return warningDistance;
    }

    public void setWarningDistance(int distance) {
        warningDistance = distance;
        for (IBorderListener listener : listeners) listener.onWarningDistanceChanged(this, distance);
    }

    public double getDamageAmount() {
        return damageAmount;
    }

    public void setDamageAmount(double amount) {
        damageAmount = amount;
        for (IBorderListener listener : listeners) listener.onDamageAmountChanged(this, amount);
    }

    public double getDamageBuffer() {
        return damageBuffer;
    }

    public void setDamageBuffer(double buffer) {
        damageBuffer = buffer;
        for (IBorderListener listener : listeners) listener.onDamageBufferChanged(this, buffer);
    }

    public void addListener(IBorderListener listener) {
        listeners.add(listener);
    }

    public void removeListener(IBorderListener listener) {
        listeners.remove(listener);
    }

    /**
     * True when the block is at least partly inside the border.
     */
    public boolean contains(ChunkCoordinates pos) {
        // A block spans x to x+1. With edges at plus or minus 50, block 49 counts, block 50 does
        // not (50 < 50 fails), block -50 counts (-49 > -50) and block -51 does not.
        return pos.field_71574_a + 1 > minX() && pos.field_71574_a < maxX() && pos.field_71573_c + 1 > minZ() && pos.field_71573_c < maxZ();
    }

    /**
     * Distance from the entity's position to the nearest edge; negative outside.
     */
    public double getClosestDistance(Entity entity) {
        double x = entity.field_70165_t;
        double z = entity.field_70161_v;
        // Example: edges at plus or minus 50, x 47 and z 0 give min(97, 3, 50, 50) = 3. At x 60
        // the maxX term is -10.
        return Math.min(Math.min(x - minX(), maxX() - x), Math.min(z - minZ(), maxZ() - z));
    }

    /**
     * The four walls, one block thick, just outside each edge, over the whole height of the world.
     */
    public List<AxisAlignedBB> getBoxes() {
        double minX = minX(), maxX = maxX(), minZ = minZ(), maxZ = maxZ();
        List<AxisAlignedBB> boxes = new ArrayList<>();
        // The two x walls reach one block past minZ and maxZ, so they also cover the corners. The
        // two z walls span only minX to maxX.
        boxes.add(AxisAlignedBB.func_72330_a(maxX, 0.0D, minZ - 1.0D, maxX + 1.0D, 256.0D, maxZ + 1.0D));
        boxes.add(AxisAlignedBB.func_72330_a(minX - 1.0D, 0.0D, minZ - 1.0D, minX, 256.0D, maxZ + 1.0D));
        boxes.add(AxisAlignedBB.func_72330_a(minX, 0.0D, maxZ, maxX, 256.0D, maxZ + 1.0D));
        boxes.add(AxisAlignedBB.func_72330_a(minX, 0.0D, minZ - 1.0D, maxX, 256.0D, minZ));
        return boxes;
    }

    /**
     * Where the entity's path this tick (position to position + motion) starts inside and reaches an edge, a block
     * hit on the wall at that point; else null. Sides: 4 leaving through maxX, 5 through minX, 2 through maxZ,
     * 3 through minZ.
     */
    public MovingObjectPosition checkCollision(Entity entity) {
        double minX = minX(), maxX = maxX(), minZ = minZ(), maxZ = maxZ();
        double x = entity.field_70165_t, z = entity.field_70161_v;
        double dx = entity.field_70159_w, dz = entity.field_70179_y;
        // An entity already outside the edges gets null, whatever its motion.
        if (x < minX || x > maxX || z < minZ || z > maxZ) return null;
        // part is the fraction of this tick's motion at which an edge is reached. A z edge
        // replaces the x result only when it is reached earlier, so a diagonal path reports the
        // first edge it crosses.
        double part = Double.MAX_VALUE;
        int side = -1;
        // At most one of the two x tests can hold, because dx cannot be both positive and
        // negative, so the second one needs no comparison with part.
        if (dx > 0.0D && x + dx >= maxX) { part = (maxX - x) / dx; side = 4; }
        if (dx < 0.0D && x + dx <= minX) { part = (minX - x) / dx; side = 5; }
        if (dz > 0.0D && z + dz >= maxZ && (maxZ - z) / dz < part) { part = (maxZ - z) / dz; side = 2; }
        if (dz < 0.0D && z + dz <= minZ && (minZ - z) / dz < part) { part = (minZ - z) / dz; side = 3; }
        if (side < 0) return null;
        // Example: x 49.5, dx 1 and maxX 50 give part 0.5 and a hit at x 50. y moves by the same
        // fraction of the vertical motion.
        Vec3 hit = Vec3.func_72443_a(x + dx * part, entity.field_70163_u + entity.field_70181_x * part, z + dz * part);
        // For sides 4 and 5 the block x comes from the crossed edge. Otherwise it comes from the
        // hit point. The z coordinate on the next line works the same way.
        int blockX = side == 4 ? MathHelper.func_76128_c(maxX) : side == 5 ? MathHelper.func_76143_f(minX) - 1 : MathHelper.func_76128_c(hit.field_72450_a);
        int blockZ = side == 2 ? MathHelper.func_76128_c(maxZ) : side == 3 ? MathHelper.func_76143_f(minZ) - 1 : MathHelper.func_76128_c(hit.field_72449_c);
        return new MovingObjectPosition(blockX, MathHelper.func_76128_c(hit.field_72448_b), blockZ, side, hit);
    }
}
