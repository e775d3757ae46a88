/*
 * Draws the client-side border effects: a scrolling forcefield wall near the border, a tinted
 * vignette as the player approaches it, and a fading centred title with subtitle. The wall is
 * drawn after the world each frame, wrapped in enabled fog, from the border BorderUtils returns
 * for the entity in mc.field_71451_h. Titles share static state: displayTitle sets the text and
 * starts titlesTimer, each client tick end counts it down and clears the text at zero, and the
 * overlay pass derives opacity from the remaining ticks. The class extends CommonEventHandler, so
 * an instance also carries the block, interaction and entity handlers.
 */
package su.ixneren.border.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.lwjgl.opengl.GL11;

import su.ixneren.border.CommonEventHandler;
import su.ixneren.border.utils.util.BorderUtils;
import su.ixneren.border.world.border.WorldBorder;

import static org.lwjgl.opengl.GL11.GL_ALPHA_TEST;
import static org.lwjgl.opengl.GL11.GL_BLEND;
import static org.lwjgl.opengl.GL11.GL_CULL_FACE;
import static org.lwjgl.opengl.GL11.GL_DEPTH_TEST;
import static org.lwjgl.opengl.GL11.GL_FOG;
import static org.lwjgl.opengl.GL11.GL_GREATER;
import static org.lwjgl.opengl.GL11.GL_ONE;
import static org.lwjgl.opengl.GL11.GL_ONE_MINUS_SRC_ALPHA;
import static org.lwjgl.opengl.GL11.GL_ONE_MINUS_SRC_COLOR;
import static org.lwjgl.opengl.GL11.GL_POLYGON_OFFSET_FILL;
import static org.lwjgl.opengl.GL11.GL_QUADS;
import static org.lwjgl.opengl.GL11.GL_SRC_ALPHA;
import static org.lwjgl.opengl.GL11.GL_ZERO;

@SideOnly(Side.CLIENT)
public class ClientEventHandler extends CommonEventHandler {

    /**
     * Static fields are hidden rather than overridden, so this instance is separate from
     * CommonEventHandler.INSTANCE.
     */
    public static final ClientEventHandler INSTANCE = new ClientEventHandler();

    /**
     * Ticks left in the current title; zero means nothing is shown. It starts at fadeIn +
     * displayTime + fadeOut, 100 with the defaults.
     */
    protected static int titlesTimer;
    protected static String displayedTitle = "", displayedSubTitle = "";
    /**
     * Phase lengths in ticks; the defaults here match setDefaultTitlesTimes.
     */
    protected static int titleFadeIn = 10, titleDisplayTime = 70, titleFadeOut = 20;

    private static final ResourceLocation FORCEFIELD_TEXTURES = new ResourceLocation("metaworldborder", "textures/misc/forcefield.png");
    private static final ResourceLocation VIGNETTE_TEX_PATH = new ResourceLocation("textures/misc/vignette.png");

    public final Minecraft mc = Minecraft.func_71410_x();
    public final FontRenderer fontrenderer = mc.field_71466_p;

    @SubscribeEvent
    public void onRenderOverlayPost(RenderGameOverlayEvent.Post event) {
        if (event.type == RenderGameOverlayEvent.ElementType.TEXT && titlesTimer > 0) {
            mc.field_71424_I.func_76320_a("titleAndSubtitle");
            // Subtracting partialTicks lets the fade move smoothly between ticks rather than
            // stepping once per tick.
            float age = titlesTimer - event.partialTicks;
            int opacity = 255;

            // Above fadeOut + displayTime the title is still fading in: with defaults and timer
            // 95, age 95 gives progress 100 - 95 = 5 and opacity 5 * 255 / 10 = 127.
            if (titlesTimer > titleFadeOut + titleDisplayTime) {
                float fadeProgress = (titleFadeIn + titleDisplayTime + titleFadeOut) - age;
                opacity = (int)(fadeProgress * 255.0F / titleFadeIn);
            }

            // In the last fadeOut ticks the opacity falls with age: timer 10 gives 10 * 255 / 20 =
            // 127. Between the two phases the opacity stays 255.
            if (titlesTimer <= titleFadeOut) {
                opacity = (int)(age * 255.0F / titleFadeOut);
            }

            opacity = MathHelper.func_76125_a(opacity, 0, 255);

            // Titles at opacity 8 or less are not drawn at all.
            if (opacity > 8) {
                GL11.glPushMatrix();
                // Moving the origin to the screen centre lets the text be centred by a negative x
                // offset of half of func_78256_a's result.
                GL11.glTranslatef(event.resolution.func_78326_a() / 2, event.resolution.func_78328_b() / 2, 0.0F);
                GL11.glEnable(GL_BLEND);
                OpenGlHelper.func_148821_a(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA, GL_ONE, GL_ZERO);
                GL11.glPushMatrix();
                GL11.glScalef(4.0F, 4.0F, 4.0F);
                // The opacity moves into the top byte and the mask clears all other bits, so
                // OR-ing it with 16777215 sets alpha while keeping the RGB bits full.
                int alphaMask = opacity << 24 & -16777216;
                this.fontrenderer.func_85187_a(displayedTitle, -this.fontrenderer.func_78256_a(displayedTitle) / 2, -10, 16777215 | alphaMask, true);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                // The subtitle uses half the title's scale and sits below the origin (y 5) while
                // the title sits above it (y -10).
                GL11.glScalef(2.0F, 2.0F, 2.0F);
                this.fontrenderer.func_85187_a(displayedSubTitle, -this.fontrenderer.func_78256_a(displayedSubTitle) / 2, 5, 16777215 | alphaMask, true);
                GL11.glPopMatrix();
                GL11.glDisable(GL_BLEND);
                GL11.glPopMatrix();
            }

            mc.field_71424_I.func_76319_b();
        }
    }

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        // Fog is turned on only around the wall draw so the wall fades with distance like the rest
        // of the world, then turned off again.
        GL11.glEnable(GL_FOG);
        renderWorldBorder(mc.field_71451_h, event.partialTicks);
        GL11.glDisable(GL_FOG);
    }

    public void renderWorldBorder(Entity entityIn, float partialTicks) {
        Tessellator tessellator = Tessellator.field_78398_a;
        WorldBorder worldborder = BorderUtils.getWorldBorder(entityIn.field_70170_p);
        // Distance in blocks from a border edge within which the wall is drawn, and half the span
        // of wall drawn around the viewer.
        double margin = 8.0D;

        if (entityIn.field_70165_t >= worldborder.maxX() - margin || entityIn.field_70165_t <= worldborder.minX() + margin || entityIn.field_70161_v >= worldborder.maxZ() - margin || entityIn.field_70161_v <= worldborder.minZ() + margin) {
            // Alpha falls from 1 at the border to 0 at 8 blocks, and the fourth power makes it
            // drop fast: 4 blocks away gives 0.5^4 = 0.0625.
            double alpha = 1.0D - worldborder.getClosestDistance(entityIn) / margin;
            alpha = Math.pow(alpha, 4.0D);
            // Interpolating between field_70142_S and field_70165_t by partialTicks (likewise for
            // Y and Z) places the wall relative to where the viewer is drawn this frame, not where
            // it was at the last tick.
            double renderPosX = entityIn.field_70142_S + (entityIn.field_70165_t - entityIn.field_70142_S) * partialTicks;
            double renderPosY = entityIn.field_70137_T + (entityIn.field_70163_u - entityIn.field_70137_T) * partialTicks;
            double renderPosZ = entityIn.field_70136_U + (entityIn.field_70161_v - entityIn.field_70136_U) * partialTicks;
            mc.func_110434_K().func_110577_a(FORCEFIELD_TEXTURES);
            GL11.glDepthMask(false);
            GL11.glPushMatrix();
            // The border status chooses the tint; its packed colour is split into red, green and
            // blue bytes scaled to 0..1.
            final int color = worldborder.getStatus().getColor();
            float red = (color >> 16 & 255) / 255.0F;
            float green = (color >> 8 & 255) / 255.0F;
            float blue = (color & 255) / 255.0F;
            GL11.glColor4f(red, green, blue, (float)alpha);
            // A negative polygon offset pulls the wall toward the camera so it wins depth ties
            // where it meets block faces.
            GL11.glPolygonOffset(-3.0F, -3.0F);
            GL11.glEnable(GL_POLYGON_OFFSET_FILL);
            GL11.glEnable(GL_BLEND);
            GL11.glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL_GREATER, 0.1F);
            GL11.glEnable(GL_ALPHA_TEST);
            // Culling is off so the wall is visible from both sides.
            GL11.glDisable(GL_CULL_FACE);
            // func_71386_F's result modulo 3000, divided by 3000, repeats every 3000 units and
            // shifts both U and V so the texture scrolls.
            float scroll = (Minecraft.func_71386_F() % 3000L) / 3000.0F;
            tessellator.func_78371_b(GL_QUADS);
            // Offsetting every vertex by the negative render position lets vertices be given in
            // world coordinates.
            tessellator.func_78373_b(-renderPosX, -renderPosY, -renderPosZ);
            // The span of wall drawn runs from floor(z - 8) to ceil(z + 8), clamped to the border:
            // with z 10.3 and maxZ 15 it runs 2 to 15, 13 strips.
            double wallStart = Math.max(MathHelper.func_76128_c(renderPosZ - margin), worldborder.minZ());
            double wallEnd = Math.min(MathHelper.func_76143_f(renderPosZ + margin), worldborder.maxZ());
            float uOffset;
            double stripWidth;
            float uWidth;
            float u;
            // Each side is checked separately, so near a corner two walls are drawn in the same
            // batch.
            if (renderPosX > worldborder.maxX() - margin) {
                uOffset = 0.0F;

                // Here stripStart walks along Z. Each step emits a quad at most 1 block wide, from
                // height 0 to 256. U advances 0.5 per block, so a final 0.4-wide strip gets a U
                // span of 0.2.
                for (double stripStart = wallStart; stripStart < wallEnd; uOffset += 0.5F) {
                    stripWidth = Math.min(1.0D, wallEnd - stripStart);
                    uWidth = (float)stripWidth * 0.5F;
                    u = scroll + uOffset;
                    tessellator.func_78374_a(worldborder.maxX(), 256.0D, stripStart, u, scroll + 0.0F);
                    tessellator.func_78374_a(worldborder.maxX(), 256.0D, stripStart + stripWidth, uWidth + u, scroll + 0.0F);
                    // V runs 128 units over the 256-block height, 0.5 per block, matching U's 0.5
                    // per block so the texture keeps its proportions.
                    tessellator.func_78374_a(worldborder.maxX(), 0.0D, stripStart + stripWidth, uWidth + u, scroll + 128.0F);
                    tessellator.func_78374_a(worldborder.maxX(), 0.0D, stripStart, u, scroll + 128.0F);
                    ++stripStart;
                }
            }

            if (renderPosX < worldborder.minX() + margin) {
                uOffset = 0.0F;

                for (double stripStart = wallStart; stripStart < wallEnd; uOffset += 0.5F) {
                    stripWidth = Math.min(1.0D, wallEnd - stripStart);
                    uWidth = (float) stripWidth * 0.5F;
                    u = scroll + uOffset;
                    tessellator.func_78374_a(worldborder.minX(), 256.0D, stripStart, u, scroll + 0.0F);
                    tessellator.func_78374_a(worldborder.minX(), 256.0D, stripStart + stripWidth, uWidth + u, scroll + 0.0F);
                    tessellator.func_78374_a(worldborder.minX(), 0.0D, stripStart + stripWidth, uWidth + u, scroll + 128.0F);
                    tessellator.func_78374_a(worldborder.minX(), 0.0D, stripStart, u, scroll + 128.0F);
                    ++stripStart;
                }
            }

            // The walls along X need a span along X, so the range is recomputed from the viewer's
            // X and the X edges.
            wallStart = Math.max(MathHelper.func_76128_c(renderPosX - margin), worldborder.minX());
            wallEnd = Math.min(MathHelper.func_76143_f(renderPosX + margin), worldborder.maxX());
            if (renderPosZ > worldborder.maxZ() - margin) {
                uOffset = 0.0F;

                for (double stripStart = wallStart; stripStart < wallEnd; uOffset += 0.5F) {
                    stripWidth = Math.min(1.0D, wallEnd - stripStart);
                    uWidth = (float) stripWidth * 0.5F;
                    u = scroll + uOffset;
                    tessellator.func_78374_a(stripStart, 256.0D, worldborder.maxZ(), u, scroll + 0.0F);
                    tessellator.func_78374_a(stripStart + stripWidth, 256.0D, worldborder.maxZ(), uWidth + u, scroll + 0.0F);
                    tessellator.func_78374_a(stripStart + stripWidth, 0.0D, worldborder.maxZ(), uWidth + u, scroll + 128.0F);
                    tessellator.func_78374_a(stripStart, 0.0D, worldborder.maxZ(), u, scroll + 128.0F);
                    ++stripStart;
                }
            }

            if (renderPosZ < worldborder.minZ() + margin) {
                uOffset = 0.0F;

                for (double stripStart = wallStart; stripStart < wallEnd; uOffset += 0.5F) {
                    stripWidth = Math.min(1.0D, wallEnd - stripStart);
                    uWidth = (float) stripWidth * 0.5F;
                    u = scroll + uOffset;
                    tessellator.func_78374_a(stripStart, 256.0D, worldborder.minZ(), u, scroll + 0.0F);
                    tessellator.func_78374_a(stripStart + stripWidth, 256.0D, worldborder.minZ(), uWidth + u, scroll + 0.0F);
                    tessellator.func_78374_a(stripStart + stripWidth, 0.0D, worldborder.minZ(), uWidth + u, scroll + 128.0F);
                    tessellator.func_78374_a(stripStart, 0.0D, worldborder.minZ(), u, scroll + 128.0F);
                    ++stripStart;
                }
            }

            // After drawing, the translation is zeroed because the Tessellator instance is shared
            // and later users would otherwise inherit the offset.
            tessellator.func_78381_a();
            tessellator.func_78373_b(0.0D, 0.0D, 0.0D);
            GL11.glEnable(GL_CULL_FACE);
            GL11.glDisable(GL_ALPHA_TEST);
            GL11.glPolygonOffset(0.0F, 0.0F);
            GL11.glDisable(GL_POLYGON_OFFSET_FILL);
            GL11.glEnable(GL_ALPHA_TEST);
            GL11.glDisable(GL_BLEND);
            // Colour, depth writes and the matrix are restored so later rendering is not tinted or
            // left without depth writes.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        // FML posts the client tick at its start and at its end; the countdown takes one step a tick.
        if (event.phase == TickEvent.Phase.END && titlesTimer > 0) {
            --titlesTimer;
            if (titlesTimer <= 0) {
                displayedTitle = "";
                displayedSubTitle = "";
            }
        }
    }

    /**
     * Four modes, checked in order: all null with all times negative clears everything; a non-null
     * title replaces the title and restarts the timer, ignoring any subtitle passed with it; a
     * subtitle alone only replaces the subtitle text, so it appears only while a title timer is
     * running; otherwise each non-negative time replaces its phase length.
     */
    public static void displayTitle(String title, String subTitle, int timeFadeIn, int displayTime, int timeFadeOut) {
        if (title == null && subTitle == null && timeFadeIn < 0 && displayTime < 0 && timeFadeOut < 0) {
            displayedTitle = "";
            displayedSubTitle = "";
            titlesTimer = 0;
        } else if (title != null) {
            displayedTitle = title;
            titlesTimer = titleFadeIn + titleDisplayTime + titleFadeOut;
        } else if (subTitle != null) {
            displayedSubTitle = subTitle;
        } else {
            if (timeFadeIn >= 0) {
                titleFadeIn = timeFadeIn;
            }

            if (displayTime >= 0) {
                titleDisplayTime = displayTime;
            }

            if (timeFadeOut >= 0) {
                titleFadeOut = timeFadeOut;
            }

            // A running title restarts its timer from the new total; an idle one stays idle.
            if (titlesTimer > 0) {
                titlesTimer = titleFadeIn + titleDisplayTime + titleFadeOut;
            }
        }
    }

    /**
     * Only the phase lengths are reset; a title already running keeps its current timer.
     */
    public static void setDefaultTitlesTimes() {
        titleFadeIn = 10;
        titleDisplayTime = 70;
        titleFadeOut = 20;
    }

    /**
     * lightLevel is inverted and clamped, so full light gives 0 and darkness gives 1.
     */
    public static void renderVignette(GuiIngame gui, float lightLevel, int w, int h) {
        lightLevel = MathHelper.func_76131_a(1.0F - lightLevel, 0.0F, 1.0F);
        Minecraft mc = Minecraft.func_71410_x();
        WorldBorder worldborder = BorderUtils.getWorldBorder(mc.field_71441_e);
        float closestDistance = (float) worldborder.getClosestDistance(mc.field_71439_g);
        // The warning range is the larger of getWarningDistance and this bound, where the bound is
        // the smaller of resize speed * warning time * 1000 and the gap between target size and
        // current diameter.
        double lowerBound = Math.min(worldborder.getResizeSpeed() * worldborder.getWarningTime() * 1000.0D, Math.abs(worldborder.getTargetSize() - worldborder.getDiameter()));
        double warningRange = Math.max(worldborder.getWarningDistance(), lowerBound);
        if (closestDistance < warningRange) {
           // Inside the range the strength grows toward the border: range 5 and distance 2 give 1
           // - 2 / 5 = 0.6.
           closestDistance = 1.0F - (float)(closestDistance / warningRange);
        } else {
            closestDistance = 0.0F;
        }

        // gui.field_73843_a eases 1% of the way toward the inverted light level each call, so the
        // ordinary vignette changes slowly.
        gui.field_73843_a = (float)(gui.field_73843_a + (lightLevel - gui.field_73843_a) * 0.01D);
        GL11.glDisable(GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        // With source factor zero and destination factor one minus source colour, the screen is
        // multiplied by 1 - colour, so a border colour of (0, 0.6, 0.6) keeps red and removes 60%
        // of green and blue.
        OpenGlHelper.func_148821_a(GL_ZERO, GL_ONE_MINUS_SRC_COLOR, GL_ONE, GL_ZERO);
        if (closestDistance > 0.0F) {
           GL11.glColor4f(0.0F, closestDistance, closestDistance, 1.0F);
        } else {
           GL11.glColor4f(gui.field_73843_a, gui.field_73843_a, gui.field_73843_a, 1.0F);
        }

        mc.func_110434_K().func_110577_a(VIGNETTE_TEX_PATH);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78371_b(GL_QUADS);
        // A full-screen quad at depth -90 spans the whole texture from corner to corner.
        tessellator.func_78374_a(0.0D, h, -90.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(w, h, -90.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(w, 0.0D, -90.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
        GL11.glDepthMask(true);
        GL11.glEnable(GL_DEPTH_TEST);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // The usual alpha blend is restored afterwards so later GUI drawing is not darkened.
        OpenGlHelper.func_148821_a(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA, GL_ONE, GL_ZERO);
     }

}
