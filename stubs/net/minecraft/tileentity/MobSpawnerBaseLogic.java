// Stand-in for Minecraft's MobSpawnerBaseLogic.
package net.minecraft.tileentity;

public abstract class MobSpawnerBaseLogic {
}
