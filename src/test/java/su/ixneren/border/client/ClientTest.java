/*
 * Checks what the client draws: the force-field wall when a RenderWorldLastEvent is posted, the
 * vignette colour, and the titles over ticks. Each test sets the client world's border to 100
 * around the origin. viewerAt places the client's player and clears the tessellator's record, so
 * each draw is checked on its own.
 */
package su.ixneren.border.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import su.ixneren.border.Game;
import su.ixneren.border.utils.util.BorderUtils;
import su.ixneren.border.world.border.WorldBorder;

/**
 * The client world's border, size 100 around 0, 0 (edges at -50 and 50), seen by the client's player.
 */
class ClientTest {

    private final Tessellator tessellator = Tessellator.field_78398_a;

    @BeforeEach
    void smallBorder() {
        WorldBorder border = BorderUtils.getWorldBorder(Game.MC.field_71441_e);
        border.setCenter(0.0D, 0.0D);
        border.setTransition(100.0D);
        border.setWarningDistance(5);
    }

    /**
     * The position and all three previous-position fields get the same values, so any blend of
     * them over a partial tick gives the same point.
     */
    private void viewerAt(double x) {
        Entity viewer = Game.MC.field_71439_g;
        viewer.func_70107_b(x, 64.0D, 0.0D);
        viewer.field_70142_S = x;
        viewer.field_70137_T = 64.0D;
        viewer.field_70136_U = 0.0D;
        // The tessellator's record is cleared so that only the next draw is inspected.
        tessellator.lastDraw = new ArrayList<>();
    }

    @Test
    void theWallIsDrawnNearTheBorderInTheStatusColour() {
        viewerAt(47.0D);
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0.0F));
        // The texture bound for the wall is the mod's force-field texture, and the resource must
        // exist on the classpath.
        assertEquals(new ResourceLocation("metaworldborder", "textures/misc/forcefield.png"), Game.MC.func_110434_K().bound);
        assertNotNull(getClass().getResource("/assets/metaworldborder/textures/misc/forcefield.png"));
        // At x 47 only the wall at x 50 is drawn, with 64 recorded vertices.
        assertEquals(64, tessellator.lastDraw.size());
        assertTrue(tessellator.lastDraw.stream().allMatch(vertex -> vertex[0] == 50.0D));
        // In the expected alpha, 3 is the viewer's distance to the edge. The colour 0x20A0FF is
        // the one for this border, which has no transition running.
        float alpha = (float) Math.pow(1.0D - 3.0D / 8.0D, 4.0D);
        assertArrayEquals(new float[] {0x20 / 255.0F, 0xA0 / 255.0F, 1.0F, alpha}, tessellator.lastColor, 1e-6F);

        viewerAt(0.0D);
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0.0F));
        // From the origin every edge is 50 blocks away, so no wall is drawn.
        assertTrue(tessellator.lastDraw.isEmpty());
    }

    @Test
    void theVignetteTurnsRedNearTheBorder() {
        viewerAt(48.0D);
        // This call reaches the vignette, which MixinGuiIngame routes to ClientEventHandler.
        Game.MC.field_71456_v.func_73830_a(0.0F, false, 0, 0);
        // At x 48 the viewer is 2 blocks from the edge, within warning distance 5, and the
        // vignette colour becomes 0, 0.6, 0.6.
        assertArrayEquals(new float[] {0.0F, 0.6F, 0.6F, 1.0F}, tessellator.lastColor, 1e-6F);

        viewerAt(0.0D);
        Game.MC.field_71456_v.func_73830_a(0.0F, false, 0, 0);
        // Far from the border, the overlay's own field_73843_a is used for all three channels.
        float grey = Game.MC.field_71456_v.field_73843_a;
        assertArrayEquals(new float[] {grey, grey, grey, 1.0F}, tessellator.lastColor, 1e-6F);
    }

    @Test
    void titlesFadeInAndAreClearedAfterTheirTime() {
        FontRenderer font = Game.MC.field_71466_p;
        ClientEventHandler.setDefaultTitlesTimes();
        ClientEventHandler.displayTitle(null, "Sub", -1, -1, -1);
        ClientEventHandler.displayTitle("Title", null, -1, -1, -1);
        // After 5 ticks on the default times, both texts are drawn with alpha 127.
        for (int tick = 0; tick < 5; tick++) Game.MC.runTick();
        font.drawn.clear();
        font.colors.clear();
        Game.MC.render(0.0F);
        assertEquals(List.of("Title", "Sub"), font.drawn);
        assertEquals(List.of(127, 127), font.colors.stream().map(color -> color >>> 24).toList());

        // After 99 ticks in all both texts are still drawn. After the 100th tick both are cleared
        // and nothing is drawn.
        for (int tick = 0; tick < 94; tick++) Game.MC.runTick();
        font.drawn.clear();
        Game.MC.render(0.0F);
        assertEquals(2, font.drawn.size());
        Game.MC.runTick();
        font.drawn.clear();
        Game.MC.render(0.0F);
        assertEquals(List.of("", ""), List.of(ClientEventHandler.displayedTitle, ClientEventHandler.displayedSubTitle));
        assertTrue(font.drawn.isEmpty());
    }
}
