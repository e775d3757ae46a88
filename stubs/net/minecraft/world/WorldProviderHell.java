/* Stand-in for Minecraft 1.7.10's WorldProviderHell: the nether. */
package net.minecraft.world;

public class WorldProviderHell extends WorldProvider {
}
