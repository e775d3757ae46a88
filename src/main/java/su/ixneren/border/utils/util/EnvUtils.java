/*
 * Reads the default border centre and size from environment variables once, when the class is
 * initialised.
 */
package su.ixneren.border.utils.util;

@SuppressWarnings("ClassWithoutLogger")
public final class EnvUtils {

    public static double cfgWorldBorderX = System.getenv("CFG_WORLD_BORDER_X") != null ? Double.parseDouble(System.getenv("CFG_WORLD_BORDER_X")) : 0;

    /**
     * The Z centre comes from the variable named CFG_WORLD_BORDER_Y.
     */
    public static double cfgWorldBorderZ = System.getenv("CFG_WORLD_BORDER_Y") != null ? Double.parseDouble(System.getenv("CFG_WORLD_BORDER_Y")) : 0;

    /**
     * The variable gives a radius, so it is doubled into a full size: for example, 500 becomes
     * 1000.0, and 60000000 is used when the variable is unset.
     */
    public static double cfgWorldBorderSize = System.getenv("CFG_WORLD_BORDER_RADIUS") != null ? Double.parseDouble(System.getenv("CFG_WORLD_BORDER_RADIUS")) * 2 : 60000000D;

    private EnvUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
