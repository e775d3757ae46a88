/*
 * Checks WorldBorder through its public methods: a timed resize and its end, edges capped by world
 * size and the nether's scaled centre, which blocks count as inside, signed distance to the
 * nearest edge, where motion leaves through a wall, and which changes reach listeners. Helpers
 * build a sized border, an entity at height 64 with a given motion, and a one-string form of a
 * hit.
 */
package su.ixneren.border.world.border;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MovingObjectPosition;

import org.junit.jupiter.api.Test;

class WorldBorderTest {

    /**
     * The one-argument setTransition applies the size at once, as the edge checks below show.
     */
    private static WorldBorder border(double centerX, double centerZ, double size) {
        WorldBorder border = new WorldBorder();
        border.setCenter(centerX, centerZ);
        border.setTransition(size);
        return border;
    }

    /**
     * The three motion fields run along x, y and z in that order, as the collision cases bear out.
     */
    private static Entity entity(double x, double z, double motionX, double motionY, double motionZ) {
        Entity entity = new Entity(null);
        entity.func_70107_b(x, 64.0D, z);
        entity.field_70159_w = motionX;
        entity.field_70181_x = motionY;
        entity.field_70179_y = motionZ;
        return entity;
    }

    @Test
    void aTransitionMovesTheSizeOverItsTimeThenStops() throws InterruptedException {
        WorldBorder border = new WorldBorder();
        assertEquals(6.0E7D, border.getDiameter());
        assertEquals(EnumBorderStatus.STATIONARY, border.getStatus());
        assertEquals(0.0D, border.getResizeSpeed());

        // Size and time left are read just after the start, hence the ranges; the speed is the 50
        // of change over 100000, which is 5.0E-4.
        border.setTransition(100.0D, 50.0D, 100000L);
        assertEquals(EnumBorderStatus.SHRINKING, border.getStatus());
        assertTrue(border.getDiameter() <= 100.0D && border.getDiameter() > 99.0D);
        assertEquals(50.0D, border.getTargetSize());
        assertTrue(border.getTimeUntilTarget() > 99000L && border.getTimeUntilTarget() <= 100000L);
        assertEquals(50.0D / 100000.0D, border.getResizeSpeed(), 1e-12);

        border.setTransition(50.0D, 100.0D, 100000L);
        assertEquals(EnumBorderStatus.GROWING, border.getStatus());

        border.setTransition(100.0D, 50.0D, 1L);
        // The 1-long transition has ended by the 5 ms sleep, so the size sits exactly on the
        // target.
        Thread.sleep(5L);
        assertEquals(EnumBorderStatus.STATIONARY, border.getStatus());
        assertEquals(50.0D, border.getDiameter());
        assertEquals(0L, border.getTimeUntilTarget());
        assertEquals(0.0D, border.getResizeSpeed());
    }

    @Test
    void edgesAreClampedToTheWorldSizeAndTheNetherReadsItsCentreAtOneEighth() {
        WorldBorder border = border(10.0D, -20.0D, 100.0D);
        // Half of 100 either side of (10, -20): x runs -40 to 60 and z runs -70 to 30.
        assertEquals(List.of(-40.0D, 60.0D, -70.0D, 30.0D), List.of(border.minX(), border.maxX(), border.minZ(), border.maxZ()));
        // World size 50 caps the edges at ±50: maxX 60 falls to 50 and minZ -70 rises to -50.
        border.setSize(50);
        assertEquals(List.of(-40.0D, 50.0D, -50.0D, 30.0D), List.of(border.minX(), border.maxX(), border.minZ(), border.maxZ()));
        assertEquals(29999984.0D, new WorldBorder().maxX());

        WorldBorder nether = new WorldBorderNether();
        nether.setCenter(800.0D, -160.0D);
        nether.setTransition(100.0D);
        // The centre (800, -160) reads as (100, -20), giving x 50 to 150 and z -70 to 30.
        assertEquals(List.of(50.0D, 150.0D, -70.0D, 30.0D), List.of(nether.minX(), nether.maxX(), nether.minZ(), nether.maxZ()));
    }

    @Test
    void containsTheBlocksAtLeastPartlyInside() {
        WorldBorder border = border(0.0D, 0.0D, 100.0D);
        // With edges at ±50, block 49 spans 49 to 50 and counts, while blocks 50 and -51 only
        // touch an edge from outside.
        assertTrue(border.contains(new ChunkCoordinates(49, 64, -50)));
        assertFalse(border.contains(new ChunkCoordinates(50, 64, 0)));
        assertFalse(border.contains(new ChunkCoordinates(-51, 64, 0)));
        assertFalse(border.contains(new ChunkCoordinates(0, 64, 50)));
        WorldBorder offGrid = border(0.5D, 0.0D, 100.0D);
        // A 0.5 shift puts the edges at -49.5 and 50.5, so blocks 50 and -50 each overlap the
        // inside.
        assertTrue(offGrid.contains(new ChunkCoordinates(50, 64, 0)));
        assertTrue(offGrid.contains(new ChunkCoordinates(-50, 64, 0)));
    }

    @Test
    void closestDistanceIsToTheNearestEdgeAndNegativeOutside() {
        WorldBorder border = border(0.0D, 0.0D, 100.0D);
        // At (45, -10), 5 to maxX beats 40 to minZ; at x 60 the entity is 10 past maxX, giving
        // -10.
        assertEquals(5.0D, border.getClosestDistance(entity(45.0D, -10.0D, 0, 0, 0)));
        assertEquals(3.0D, border.getClosestDistance(entity(0.0D, -47.0D, 0, 0, 0)));
        assertEquals(-10.0D, border.getClosestDistance(entity(60.0D, 0.0D, 0, 0, 0)));
    }

    private static String hit(MovingObjectPosition hit) {
        return hit == null ? null : hit.field_72310_e + " " + hit.field_72311_b + "," + hit.field_72312_c + "," + hit.field_72309_d
                + " at " + hit.field_72307_f.field_72450_a + "," + hit.field_72307_f.field_72448_b + "," + hit.field_72307_f.field_72449_c;
    }

    @Test
    void checkCollisionHitsTheWallWhereThePathLeaves() {
        WorldBorder border = border(0.0D, 0.0D, 100.0D);
        // From 49.5 moving +1 in x, the path crosses maxX 50 halfway; the block named is 50, the
        // first one outside.
        assertEquals("4 50,64,0 at 50.0,64.0,0.5", hit(border.checkCollision(entity(49.5D, 0.5D, 1.0D, 0.0D, 0.0D))));
        // Half of the 0.5 y motion is used by the time x reaches -50, so y is 64.25.
        assertEquals("5 -51,64,0 at -50.0,64.25,0.5", hit(border.checkCollision(entity(-49.5D, 0.5D, -1.0D, 0.5D, 0.0D))));
        assertEquals("2 0,64,50 at 0.5,64.0,50.0", hit(border.checkCollision(entity(0.5D, 49.5D, 0.0D, 0.0D, 1.0D))));
        assertEquals("3 0,64,-51 at 0.5,64.0,-50.0", hit(border.checkCollision(entity(0.5D, -49.5D, 0.0D, 0.0D, -1.0D))));
        // x reaches 50 after 0.2 of the step while z would need 0.5, so the x wall is hit first,
        // at z 49.7.
        assertEquals("4 50,64,49 at 50.0,64.0,49.7", hit(border.checkCollision(entity(49.8D, 49.5D, 1.0D, 0.0D, 1.0D))));
        // 48 plus 1 stays inside and a path from 60 moving inward never leaves, so neither gives a
        // hit.
        assertNull(border.checkCollision(entity(48.0D, 0.5D, 1.0D, 0.0D, 0.0D)));
        assertNull(border.checkCollision(entity(60.0D, 0.5D, -1.0D, 0.0D, 0.0D)));
    }

    @Test
    void listenersAreToldOfEveryChangeUntilRemoved() {
        List<String> calls = new ArrayList<>();
        // Logs each method name with the arguments after the first.
        IBorderListener listener = (IBorderListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IBorderListener.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return proxy == args[0];
                    calls.add(method.getName() + Arrays.toString(Arrays.copyOfRange(args, 1, args.length)));
                    return null;
                });
        WorldBorder border = new WorldBorder();
        border.addListener(listener);
        border.setTransition(100.0D);
        border.setTransition(100.0D, 50.0D, 2000L);
        border.setCenter(1.0D, 2.0D);
        border.setWarningTime(20);
        border.setWarningDistance(7);
        border.setDamageAmount(0.5D);
        border.setDamageBuffer(3.0D);
        border.removeListener(listener);
        // This change is not logged once the listener is removed, so the list ends at the damage
        // buffer call.
        border.setTransition(10.0D);
        assertEquals(List.of("onSizeChanged[100.0]", "onTransitionStarted[100.0, 50.0, 2000]", "onCenterChanged[1.0, 2.0]",
                "onWarningTimeChanged[20]", "onWarningDistanceChanged[7]", "onDamageAmountChanged[0.5]", "onDamageBufferChanged[3.0]"), calls);
    }
}
