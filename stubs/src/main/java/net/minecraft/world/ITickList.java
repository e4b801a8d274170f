package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for Minecraft 1.16.5's ITickList: ticks to come.
 */
public interface ITickList<T> {
	/** scheduleTick */
	void func_205360_a(BlockPos pos, T target, int delay);
}
