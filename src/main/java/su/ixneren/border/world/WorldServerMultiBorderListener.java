/*
 * Mirrors every change of an observed border onto the border of one WorldServerMulti. Each
 * callback asks BorderUtils.getWorldBorder for the target border at call time and ignores the
 * border argument, so the values are copied rather than the object. If the world is not
 * IWorldBordered, the updates land on a throwaway border.
 */
package su.ixneren.border.world;

import net.minecraft.world.WorldServerMulti;

import su.ixneren.border.utils.util.BorderUtils;
import su.ixneren.border.world.border.IBorderListener;
import su.ixneren.border.world.border.WorldBorder;

public class WorldServerMultiBorderListener implements IBorderListener {

    private final WorldServerMulti world;

    public WorldServerMultiBorderListener(WorldServerMulti world) {
        this.world = world;
    }

    @Override
    public void onSizeChanged(WorldBorder border, double size) {
        // Uses the single-argument setTransition, so an instant resize is forwarded as an instant
        // resize.
        BorderUtils.getWorldBorder(world).setTransition(size);
    }

    @Override
    public void onTransitionStarted(WorldBorder border, double oldSize, double newSize, long time) {
        // Forwards the old size, new size and duration unchanged, so the mirrored transition keeps
        // the source's timing.
        BorderUtils.getWorldBorder(world).setTransition(oldSize, newSize, time);
    }

    @Override
    public void onCenterChanged(WorldBorder border, double x, double z) {
        BorderUtils.getWorldBorder(world).setCenter(x, z);
    }

    @Override
    public void onWarningTimeChanged(WorldBorder border, int amountOfTime) {
        BorderUtils.getWorldBorder(world).setWarningTime(amountOfTime);
    }

    @Override
    public void onWarningDistanceChanged(WorldBorder border, int amountOfDistance) {
        BorderUtils.getWorldBorder(world).setWarningDistance(amountOfDistance);
    }

    @Override
    public void onDamageAmountChanged(WorldBorder border, double newAmount) {
        BorderUtils.getWorldBorder(world).setDamageAmount(newAmount);
    }

    @Override
    public void onDamageBufferChanged(WorldBorder border, double newSize) {
        BorderUtils.getWorldBorder(world).setDamageBuffer(newSize);
    }
}
