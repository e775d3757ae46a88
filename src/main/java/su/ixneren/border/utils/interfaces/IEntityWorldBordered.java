/*
 * Contract for entities whose impact handling and in-ground flag can be invoked and toggled
 * externally.
 */
package su.ixneren.border.utils.interfaces;

import net.minecraft.util.MovingObjectPosition;

public interface IEntityWorldBordered {

    void metaBorder$onImpact(MovingObjectPosition movingObjectPosition);

    boolean metaBorder$getInground();

    void metaBorder$setInground(boolean inground);

}
