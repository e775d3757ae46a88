/*
 * Stand-in for Minecraft 1.7.10's ItemInWorldManager with Forge's events: a player breaks a block, places a block
 * against another, or uses the item in hand on air, each behind the event the game posts for it.
 */
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

public class ItemInWorldManager {

    private static final int[][] SIDES = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    public World field_73092_a;
    public EntityPlayerMP field_73090_b;

    public ItemInWorldManager(World world) {
        field_73092_a = world;
    }

    public boolean tryHarvestBlock(int x, int y, int z) {
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(x, y, z, field_73092_a, field_73092_a.func_147439_a(x, y, z), field_73092_a.func_72805_g(x, y, z));
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        return field_73092_a.func_147468_f(x, y, z);
    }

    /** A right click on the block's side with a block in hand: the block is placed beside it, on that side. */
    public boolean activateBlockOrUseItem(Block held, int x, int y, int z, int side) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(field_73090_b, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side, field_73092_a))) return false;
        int placeX = x + SIDES[side][0], placeY = y + SIDES[side][1], placeZ = z + SIDES[side][2];
        field_73092_a.func_147465_d(placeX, placeY, placeZ, held, 0, 3);
        if (!MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(placeX, placeY, placeZ, field_73092_a, held, 0))) return true;
        field_73092_a.func_147465_d(placeX, placeY, placeZ, Blocks.field_150350_a, 0, 3);
        return false;
    }

    /** A right click on air: the item in hand is used unless the event is cancelled. */
    public boolean tryUseItem() {
        return !MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(field_73090_b, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, field_73092_a));
    }
}
