package net.minecraft.world;

import net.minecraft.fluid.Fluid;

/**
 * Stand-in for Minecraft 1.16.5's IWorld: a world that can be changed.
 */
public interface IWorld extends IWorldReader {
	/** getPendingFluidTicks */
	ITickList<Fluid> func_205219_F_();
}
