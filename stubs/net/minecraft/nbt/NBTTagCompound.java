/* Stand-in for Minecraft 1.7.10's NBTTagCompound: named ints, longs, doubles and compounds (type ids 3, 4, 6, 10; 99 is any number). */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

    private final Map<String, Object> tags = new HashMap<>();

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public void func_74772_a(String key, long value) {
        tags.put(key, value);
    }

    public void func_74780_a(String key, double value) {
        tags.put(key, value);
    }

    /**
     * Takes only compounds, where the game's setTag takes any NBT tag.
     */
    public void func_74782_a(String key, NBTTagCompound value) {
        tags.put(key, value);
    }

    public boolean func_150297_b(String key, int type) {
        Object value = tags.get(key);
        int id = value instanceof Integer ? 3 : value instanceof Long ? 4 : value instanceof Double ? 6 : value != null ? 10 : 0;
        return id != 0 && (id == type || type == 99 && id != 10);
    }

    private Number number(String key) {
        return tags.get(key) instanceof Number number ? number : 0;
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public long func_74763_f(String key) {
        return number(key).longValue();
    }

    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    public NBTTagCompound func_74775_l(String key) {
        return tags.get(key) instanceof NBTTagCompound compound ? compound : new NBTTagCompound();
    }
}
