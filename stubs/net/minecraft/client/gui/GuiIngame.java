/* Stand-in for Minecraft 1.7.10's GuiIngame (with Forge's overlay events): draws the vignette, then posts the HUD's TEXT overlay. */
package net.minecraft.client.gui;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

public class GuiIngame {

    public float field_73843_a = 1.0F;

    /** renderGameOverlay; the stand-in world is lit fully. */
    public void func_73830_a(float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        ScaledResolution resolution = new ScaledResolution(854, 480);
        renderVignette(1.0F, resolution.func_78326_a(), resolution.func_78328_b());
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, resolution, RenderGameOverlayEvent.ElementType.TEXT));
    }

    /** The game's own vignette: grey by the light level. */
    protected void renderVignette(float lightLevel, int width, int height) {
        field_73843_a += (1.0F - lightLevel - field_73843_a) * 0.01F;
        GL11.glColor4f(field_73843_a, field_73843_a, field_73843_a, 1.0F);
    }
}
