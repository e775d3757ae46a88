/* Stand-in for Minecraft 1.7.10's SaveHandler: the level data (level.dat's Data compound) kept in memory, not on disk. */
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public class SaveHandler implements ISaveHandler {

    public NBTTagCompound levelData;

    public SaveHandler(NBTTagCompound levelData) {
        this.levelData = levelData;
    }

    @Override
    public WorldInfo func_75757_d() {
        return levelData == null ? null : new WorldInfo(levelData);
    }

    @Override
    public void func_75755_a(WorldInfo worldInfo, NBTTagCompound player) {
        levelData = worldInfo.func_76082_a(player);
    }
}
