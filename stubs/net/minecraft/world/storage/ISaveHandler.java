/* Stand-in for Minecraft 1.7.10's ISaveHandler: reads and writes a world's level data. */
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public interface ISaveHandler {

    WorldInfo func_75757_d();

    void func_75755_a(WorldInfo worldInfo, NBTTagCompound player);
}
