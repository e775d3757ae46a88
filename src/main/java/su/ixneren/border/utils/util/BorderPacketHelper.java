/*
 * Flat carrier for border state sent between sides. createHelper copies eight values out of a
 * WorldBorder and attaches an action tag. createBorder rebuilds a WorldBorder from those same
 * eight values and drops the tag. The public fields and the no-argument constructor let the object
 * be filled in directly.
 */
package su.ixneren.border.utils.util;

import su.ixneren.border.world.border.WorldBorder;

@SuppressWarnings("ClassWithoutLogger")
public class BorderPacketHelper {

    public double centerX;
    public double centerZ;
    /**
     * Held as an int, unlike the double diameter and targetSize.
     */
    public int size;
    public double diameter;
    public double targetSize;
    public long timeUntilTarget;
    public int warningDistance;
    public int warningTime;

    /**
     * Usually a BorderEnum action type string; createBorder ignores it.
     */
    public String actionName;

    /**
     * Reads the border's getters in the order of the private constructor's parameters, so swapping
     * two arguments here silently mislabels a value.
     */
    public static BorderPacketHelper createHelper(WorldBorder worldBorder, String actionName) {
        return BorderPacketHelper.of(
            worldBorder.getCenterX(),
            worldBorder.getCenterZ(),
            worldBorder.getSize(),
            worldBorder.getDiameter(),
            worldBorder.getTargetSize(),
            worldBorder.getTimeUntilTarget(),
            worldBorder.getWarningDistance(),
            worldBorder.getWarningTime(),
            actionName
        );
    }

    /**
     * Inverse of createHelper for every field except actionName; values pass straight through to
     * WorldBorder.of without checks.
     */
    public static WorldBorder createBorder(BorderPacketHelper helper) {
        return WorldBorder.of(
            helper.centerX,
            helper.centerZ,
            helper.size,
            helper.diameter,
            helper.targetSize,
            helper.timeUntilTarget,
            helper.warningDistance,
            helper.warningTime
        );
    }

    private BorderPacketHelper(
        double centerX, double centerZ,
        int size,
        double diameter,
        double targetSize,
        long timeUntilTarget,
        int warningDistance,
        int warningTime,
        String actionName
    ) {
        this.centerX = centerX;
        this.centerZ = centerZ;
        this.size = size;
        this.diameter = diameter;
        this.targetSize = targetSize;
        this.timeUntilTarget = timeUntilTarget;
        this.warningDistance = warningDistance;
        this.warningTime = warningTime;
        this.actionName = actionName;
    }

    public static BorderPacketHelper of(
        double centerX, double centerZ,
        int size,
        double diameter,
        double targetSize,
        long timeUntilTarget,
        int warningDistance,
        int warningTime,
        String actionName
    ) {
        return new BorderPacketHelper(centerX, centerZ, size, diameter, targetSize, timeUntilTarget, warningDistance, warningTime, actionName);
    }

    /**
     * Leaves every number at zero and actionName null until the fields are assigned.
     */
    public BorderPacketHelper() {}
}
