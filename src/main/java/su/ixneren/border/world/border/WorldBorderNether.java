package su.ixneren.border.world.border;

/**
 * Nether border whose centre is reported at one eighth: a centre of 800 reads as 100.
 */
public class WorldBorderNether extends WorldBorder {

    @Override
    public double getCenterX() {
        return super.getCenterX() * 0.125;
    }

    @Override
    public double getCenterZ() {
        return super.getCenterZ() * 0.125;
    }
}
