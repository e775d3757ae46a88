/* Stand-in for Minecraft 1.7.10's OpenGlHelper (the renderer): draws nothing. */
package net.minecraft.client.renderer;

public class OpenGlHelper {

    public static void func_148821_a(int sfactorRGB, int dfactorRGB, int sfactorAlpha, int dfactorAlpha) {
    }
}
