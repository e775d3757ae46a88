/*
 * Lets a world provider build the WorldBorder for its world.
 */
package su.ixneren.border.utils.interfaces;

import su.ixneren.border.world.border.WorldBorder;

public interface IWorldProviderBordered {
    WorldBorder metaBorder$createWorldBorder();
}
