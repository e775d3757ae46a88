/*
 * Enforces the world border on the common side through Forge event handlers, each of which looks
 * up the border for the event's world through BorderUtils. Entities that implement
 * IEntityWorldBordered are checked for a border collision on every update and told of any hit.
 * Block placing, block breaking and player interactions at positions outside the border are
 * cancelled. Players receive the border data again when they log in or change dimension.
 */
package su.ixneren.border;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

import su.ixneren.border.events.EntityUpdateEvent;
import su.ixneren.border.utils.interfaces.IEntityWorldBordered;
import su.ixneren.border.utils.util.BorderUtils;
import su.ixneren.border.world.border.WorldBorder;

public class CommonEventHandler {

    /**
     * Single shared handler instance; the class keeps no state, so one registered copy serves
     * every event.
     */
    public static final CommonEventHandler INSTANCE = new CommonEventHandler();

    @SubscribeEvent
    public void onEntityUpdate(EntityUpdateEvent event) {
        final Entity entity = event.entity;
        // Other entities are skipped, so only IEntityWorldBordered types take border impacts.
        if(entity instanceof IEntityWorldBordered) {
            final WorldBorder border = BorderUtils.getWorldBorder(entity.field_70170_p);
            // A null result means this update did not hit the border; otherwise the hit result is
            // passed to the entity's impact callback.
            final MovingObjectPosition collision = border.checkCollision(entity);
            if (collision != null) {
                ((IEntityWorldBordered)entity).metaBorder$onImpact(collision);
            }
        }
    }

    @SubscribeEvent
    public void onBlockPlace(BlockEvent.PlaceEvent event) {
        WorldBorder border = BorderUtils.getWorldBorder(event.world);
        // The position is tested as given, so a placement exactly on an outside coordinate is
        // cancelled before the block appears.
        if (!border.contains(new ChunkCoordinates(event.x, event.y, event.z))) event.setCanceled(true);
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        WorldBorder border = BorderUtils.getWorldBorder(event.world);
        if (!border.contains(new ChunkCoordinates(event.x, event.y, event.z))) event.setCanceled(true);
    }

    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent event) {
        ChunkCoordinates pos;
        // For a click into air the player's own position, rounded by makePos, is tested instead of
        // the event's block coordinates.
        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR) {
            pos = BorderUtils.makePos(event.entityPlayer.field_70165_t, event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v);
        } else {
            pos = new ChunkCoordinates(event.x, event.y, event.z);
        }

        WorldBorder border = BorderUtils.getWorldBorder(event.world);

        // Cancelling stops the interaction for every action type once the chosen position falls
        // outside.
        if (!border.contains(pos)) {
            event.setCanceled(true);
        }
    }

    /**
     * A player who logs in or changes dimension gets the overworld's border, which its client's world scales.
     */
    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        BorderUtils.sendBorderDataToPlayer((EntityPlayerMP) event.player);
    }

    @SubscribeEvent
    public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        BorderUtils.sendBorderDataToPlayer((EntityPlayerMP) event.player);
    }

}
