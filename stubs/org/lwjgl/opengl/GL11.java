/* Stand-in for LWJGL 2's GL11 (the renderer): draws nothing, keeps the colour it was last given. */
package org.lwjgl.opengl;

public class GL11 {

    public static final int GL_ZERO = 0;
    public static final int GL_ONE = 1;
    public static final int GL_QUADS = 0x0007;
    public static final int GL_GREATER = 0x0204;
    public static final int GL_ONE_MINUS_SRC_COLOR = 0x0301;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
    public static final int GL_CULL_FACE = 0x0B44;
    public static final int GL_FOG = 0x0B60;
    public static final int GL_DEPTH_TEST = 0x0B71;
    public static final int GL_ALPHA_TEST = 0x0BC0;
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_POLYGON_OFFSET_FILL = 0x8037;

    /** The colour last set: red, green, blue, alpha. */
    public static final float[] color = {1.0F, 1.0F, 1.0F, 1.0F};

    /**
     * LWJGL hands the colour to OpenGL, while this stub only stores it in color.
     */
    public static void glColor4f(float red, float green, float blue, float alpha) {
        color[0] = red;
        color[1] = green;
        color[2] = blue;
        color[3] = alpha;
    }

    /**
     * This and every call below do nothing here, unlike LWJGL, which passes each to OpenGL;
     * glPushMatrix and glPopMatrix keep no matrix stack at all.
     */
    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glDepthMask(boolean flag) {
    }

    public static void glPolygonOffset(float factor, float units) {
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
    }

    public static void glAlphaFunc(int func, float ref) {
    }
}
