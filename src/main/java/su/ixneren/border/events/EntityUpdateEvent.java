/*
 * Forge bus event carrying the entity passed to its constructor in a public field.
 */
package su.ixneren.border.events;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.Entity;

public class EntityUpdateEvent extends Event {
    public Entity entity;

    public EntityUpdateEvent(Entity entity){
        this.entity=entity;
    }

}
