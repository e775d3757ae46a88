/* Stand-in for Forge's RenderGameOverlayEvent (1.7.10): Post is posted after each part of the HUD is drawn. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event {

    /**
     * Forge's ElementType names every part of the HUD, such as HEALTH, HOTBAR and CHAT, while this
     * stub keeps only ALL and TEXT.
     */
    public enum ElementType { ALL, TEXT }

    public final float partialTicks;
    public final ScaledResolution resolution;
    public final ElementType type;

    public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, ElementType type) {
        this.partialTicks = partialTicks;
        this.resolution = resolution;
        this.type = type;
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(float partialTicks, ScaledResolution resolution, ElementType type) {
            super(partialTicks, resolution, type);
        }
    }
}
