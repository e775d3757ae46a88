/*
 * Same factory contract as IWorldProviderBordered, declared as a separate type.
 */
package su.ixneren.border.utils.interfaces;

import su.ixneren.border.world.border.WorldBorder;

public interface IWorldProviderHell {
    WorldBorder metaBorder$createWorldBorder();
}
