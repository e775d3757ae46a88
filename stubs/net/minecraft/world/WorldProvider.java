/* Stand-in for Minecraft 1.7.10's WorldProvider: a dimension's kind; -1 is the nether. */
package net.minecraft.world;

public class WorldProvider {

    public int field_76574_g;

    public static WorldProvider func_76570_a(int dimension) {
        WorldProvider provider = dimension == -1 ? new WorldProviderHell() : new WorldProvider();
        provider.field_76574_g = dimension;
        return provider;
    }
}
