/* Stand-in for Minecraft 1.7.10's Profiler: sections are not timed. */
package net.minecraft.profiler;

public class Profiler {

    public void func_76320_a(String name) {
    }

    public void func_76319_b() {
    }
}
