/* Stand-in for Minecraft 1.7.10's WorldInfo: the level's data, the seed alone besides what mods add. */
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSettings;

public class WorldInfo {

    private long field_76100_a;

    public WorldInfo(NBTTagCompound nbt) {
        field_76100_a = nbt.func_74763_f("RandomSeed");
    }

    public WorldInfo(WorldSettings settings, String name) {
        field_76100_a = settings.func_77160_d();
    }

    public WorldInfo(WorldInfo other) {
        field_76100_a = other.field_76100_a;
    }

    /** cloneNBTCompound: the level data to save. */
    public NBTTagCompound func_76082_a(NBTTagCompound player) {
        NBTTagCompound nbt = new NBTTagCompound();
        updateTagCompound(nbt, player);
        return nbt;
    }

    private void updateTagCompound(NBTTagCompound nbt, NBTTagCompound player) {
        nbt.func_74772_a("RandomSeed", field_76100_a);
    }
}
