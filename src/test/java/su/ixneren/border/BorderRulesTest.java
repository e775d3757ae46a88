/*
 * Drives the mod's rules through the shared single-player game. It covers placing, breaking and
 * item use near the border, entities moving into the wall, and projectiles crossing it in one
 * world tick. Before each test the server border is set to 100 around the origin and the player is
 * put at the origin. After each test every non-player entity is removed, so spawned entities don't
 * carry into later tests.
 */
package su.ixneren.border;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.brandon3055.draconicevolution.common.entity.EntityCustomArrow;
import com.brandon3055.draconicevolution.common.entity.EntityDraconicArrow;
import com.brandon3055.draconicevolution.common.entity.EntityEnderArrow;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Blocks;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import noppes.npcs.entity.EntityNPCInterface;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import vazkii.botania.common.entity.EntityThrowableCopy;

/**
 * The border, size 100 around 0, 0 (edges at -50 and 50), in the started single-player game.
 */
class BorderRulesTest {

    private final ItemInWorldManager manager = Game.PLAYER.field_71134_c;

    @BeforeEach
    void smallBorder() {
        // This reset runs before every test because all tests share one game and may leave the
        // border or the player changed.
        Game.serverBorder(100.0D);
        Game.PLAYER.func_70107_b(0.0D, 64.0D, 0.0D);
    }

    @AfterEach
    void removeEntities() {
        // Only non-players are removed, so Game.PLAYER, which Game took from index 0 of this list,
        // stays.
        Game.OVERWORLD.field_72996_f.removeIf(entity -> !(entity instanceof EntityPlayer));
    }

    @Test
    void placingAndBreakingOutsideAreCancelled() {
        Block stone = Blocks.field_150348_b;
        // Side 5 on block 49 aims at block 50, the first block outside edge 50, so the placement
        // is refused. On block 48 the stone lands on block 49, which is inside.
        assertFalse(manager.activateBlockOrUseItem(stone, 49, 64, 0, 5));
        assertSame(Blocks.field_150350_a, Game.OVERWORLD.func_147439_a(50, 64, 0));
        assertTrue(manager.activateBlockOrUseItem(stone, 48, 64, 0, 5));
        assertSame(stone, Game.OVERWORLD.func_147439_a(49, 64, 0));

        // The stone is set straight on the world, not through the manager, so that a block exists
        // outside the border to try to break.
        Game.OVERWORLD.func_147465_d(60, 64, 0, stone, 0, 3);
        assertFalse(manager.tryHarvestBlock(60, 64, 0));
        assertSame(stone, Game.OVERWORLD.func_147439_a(60, 64, 0));
        assertTrue(manager.tryHarvestBlock(49, 64, 0));
        assertSame(Blocks.field_150350_a, Game.OVERWORLD.func_147439_a(49, 64, 0));
    }

    @Test
    void clicksOutsideAreCancelledAndAClickOnAirTestsThePlayersPosition() {
        // From x 60, outside the border, item use on air is refused. A click on block 40, which is
        // inside, still succeeds.
        Game.PLAYER.func_70107_b(60.0D, 64.0D, 0.0D);
        assertFalse(manager.tryUseItem());
        assertTrue(manager.activateBlockOrUseItem(Blocks.field_150348_b, 40, 64, 0, 1));
        Game.PLAYER.func_70107_b(0.0D, 64.0D, 0.0D);
        assertTrue(manager.tryUseItem());
        // From the origin, a click on block 60 is refused because the block is outside.
        assertFalse(manager.activateBlockOrUseItem(Blocks.field_150348_b, 60, 64, 0, 1));
    }

    @Test
    void walkersStopAtTheWallAndNpcsWalkThrough() {
        // Both entities start 2 blocks from edge 50 and try to move 4 blocks along x with a step
        // height of 0.5.
        Entity walker = Game.spawn(new EntityPlayer(Game.OVERWORLD), 48.0D, 64.0D, 10.5D, 0.0D, 0.0D);
        Entity npc = Game.spawn(new EntityNPCInterface(Game.OVERWORLD) {}, 48.0D, 64.0D, 10.5D, 0.0D, 0.0D);
        for (Entity entity : new Entity[] {walker, npc}) {
            entity.field_70138_W = 0.5F;
            entity.moveEntity(4.0D, 0.0D, 0.0D);
        }
        // The walker stops at 49.7, short of the wall that starts at 50. The NPC moves the full 4
        // blocks to 52.
        assertEquals(49.7D, walker.field_70165_t, 1e-6);
        assertEquals(52.0D, npc.field_70165_t, 1e-9);
    }

    @Test
    void projectilesThatReachTheBorderHitIt() throws ReflectiveOperationException {
        List<Entity> touched = new ArrayList<>();
        Block target = new Block() {
            @Override
            public void func_149670_a(World world, int x, int y, int z, Entity entity) {
                touched.add(entity);
            }
        };
        // Block 49 is the last block inside edge 50. Its func_149670_a records every entity passed
        // to it.
        Game.OVERWORLD.func_147465_d(49, 64, 0, target, 0, 3);
        int[] impacts = {0};
        // The arrow is half a block from the edge and moves 1 block per tick, so it reaches x 50
        // during the tick. The second arrow starts far from any edge.
        EntityArrow arrow = Game.spawn(new EntityArrow(Game.OVERWORLD), 49.5D, 64.5D, 0.5D, 1.0D, 0.0D);
        EntityArrow inside = Game.spawn(new EntityArrow(Game.OVERWORLD), 0.5D, 64.5D, 0.5D, 1.0D, 0.0D);
        Entity fireball = Game.spawn(new EntityLargeFireball(Game.OVERWORLD), 49.5D, 64.5D, 0.5D, 1.0D, 0.0D);
        // The snowball is near minZ -50 and heads in -z. The throwable below is near minX and
        // counts its onImpact calls.
        Entity snowball = Game.spawn(new EntitySnowball(Game.OVERWORLD), 0.5D, 64.5D, -49.5D, 0.0D, -1.0D);
        var custom = Game.spawn(new EntityCustomArrow(Game.OVERWORLD), 49.5D, 64.5D, 0.5D, 1.0D, 0.0D);
        var draconic = Game.spawn(new EntityDraconicArrow(Game.OVERWORLD), 49.5D, 64.5D, 0.5D, 1.0D, 0.0D);
        var ender = Game.spawn(new EntityEnderArrow(Game.OVERWORLD), 49.5D, 64.5D, 0.5D, 1.0D, 0.0D);
        Game.spawn(new EntityThrowableCopy(Game.OVERWORLD) {
            @Override
            protected void onImpact(MovingObjectPosition hit) {
                impacts[0]++;
            }
        }, -49.5D, 64.5D, 0.5D, -1.0D, 0.0D);
        // This call advances the spawned entities by one tick; the inside arrow goes from 0.5 to
        // 1.5.
        Game.OVERWORLD.func_72939_s();

        // The arrow stops at x 50, the edge, with field_70254_i true, field_70249_b 7 and
        // field_145791_d 49, the target block, which also records it.
        assertEquals(List.of(true, 7, 50.0D, 49), List.of(arrow.field_70254_i, arrow.field_70249_b, arrow.field_70165_t, Game.field(arrow, "field_145791_d")));
        assertSame(target, Game.field(arrow, "field_145790_g"));
        assertTrue(touched.contains(arrow));
        assertEquals(List.of(false, 1.5D), List.of(inside.field_70254_i, inside.field_70165_t));
        assertTrue(fireball.field_70128_L && snowball.field_70128_L);
        // The custom and draconic arrows store 50 in their own blockX. The ender arrow's
        // field_145791_d holds 49.
        for (Object own : new Object[] {custom, draconic}) {
            assertEquals(List.of(50, true, 50.0D), List.of(Game.field(own, "blockX"), Game.field(own, "field_70254_i"), Game.field(own, "field_70165_t")));
        }
        assertEquals(List.of(49, true), List.of(Game.field(ender, "field_145791_d"), Game.field(ender, "field_70254_i")));
        // The throwable's onImpact ran exactly once during the tick.
        assertEquals(1, impacts[0]);
    }
}
