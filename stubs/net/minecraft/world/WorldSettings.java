/* Stand-in for Minecraft 1.7.10's WorldSettings: the seed alone. */
package net.minecraft.world;

public class WorldSettings {

    private final long field_77174_a;

    public WorldSettings(long seed) {
        field_77174_a = seed;
    }

    public long func_77160_d() {
        return field_77174_a;
    }
}
