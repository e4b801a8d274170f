package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for Minecraft 1.16.5's World, at time 0: it holds the fluid at each position and
 * keeps the fluid ticks scheduled in it.
 */
public class World implements IWorld {
	private final Map<BlockPos, FluidState> fluids = new HashMap<>();
	private final List<NextTickListEntry<Fluid>> fluidTicks = new ArrayList<>();

	/** Stand-in only: puts a fluid at the position, as a fluid block there would. */
	public void setFluid(BlockPos pos, FluidState fluid) {
		fluids.put(pos, fluid);
	}

	/** Stand-in only: the fluid ticks scheduled so far, in order. */
	public List<NextTickListEntry<Fluid>> getScheduledFluidTicks() {
		return fluidTicks;
	}

	@Override
	public FluidState func_204610_c(BlockPos pos) {
		return fluids.getOrDefault(pos, Fluids.field_204541_a.func_207188_f());
	}

	@Override
	public ITickList<Fluid> func_205219_F_() {
		return (pos, fluid, delay) -> fluidTicks.add(new NextTickListEntry<>(pos, fluid, delay));
	}
}
