/* Stand-in for Minecraft 1.7.10's Tessellator (the renderer): keeps the vertices (x, y, z, u, v) and the GL colour of the last draw. */
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Tessellator {

    public static final Tessellator field_78398_a = new Tessellator();

    public List<double[]> lastDraw = new ArrayList<>();
    public float[] lastColor;
    private List<double[]> vertices = new ArrayList<>();

    public void func_78371_b(int mode) {
        vertices = new ArrayList<>();
    }

    public void func_78373_b(double x, double y, double z) {
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        vertices.add(new double[] {x, y, z, u, v});
    }

    public int func_78381_a() {
        lastDraw = vertices;
        lastColor = GL11.color.clone();
        vertices = new ArrayList<>();
        return lastDraw.size();
    }
}
