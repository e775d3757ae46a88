/*
 * Lets code fetch the WorldBorder attached to a world instance.
 */
package su.ixneren.border.utils.interfaces;

import su.ixneren.border.world.border.WorldBorder;

public interface IWorldBordered {
    WorldBorder metaBorder$getWorldBorder();
}
