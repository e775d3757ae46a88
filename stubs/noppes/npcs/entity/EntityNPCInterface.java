/* Stand-in for CustomNPCs' EntityNPCInterface: the base of its NPCs. */
package noppes.npcs.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityNPCInterface extends Entity {

    public EntityNPCInterface(World world) {
        super(world);
    }
}
