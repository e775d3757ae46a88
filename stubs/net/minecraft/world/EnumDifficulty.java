/* Stand-in for Minecraft 1.7.10's EnumDifficulty. */
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
