package net.minecraft.world;

import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for Minecraft 1.16.5's IBlockReader: what can be read at a position.
 */
public interface IBlockReader {
	/** getFluidState */
	FluidState func_204610_c(BlockPos pos);
}
