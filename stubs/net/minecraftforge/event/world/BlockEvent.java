/* Stand-in for Forge's BlockEvent (1.7.10): a block broken or placed by a player, both cancelable; the player is left out. */
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class BlockEvent extends Event {

    public final int x;
    public final int y;
    public final int z;
    public final World world;
    public final Block block;
    public final int blockMetadata;

    public BlockEvent(int x, int y, int z, World world, Block block, int blockMetadata) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.world = world;
        this.block = block;
        this.blockMetadata = blockMetadata;
    }

    @Cancelable
    public static class BreakEvent extends BlockEvent {
        public BreakEvent(int x, int y, int z, World world, Block block, int blockMetadata) {
            super(x, y, z, world, block, blockMetadata);
        }
    }

    /** The game's constructor takes a block snapshot; the stand-in takes the placed block's position and state. */
    @Cancelable
    public static class PlaceEvent extends BlockEvent {
        public PlaceEvent(int x, int y, int z, World world, Block block, int blockMetadata) {
            super(x, y, z, world, block, blockMetadata);
        }
    }
}
