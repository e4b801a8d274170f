package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

/**
 * Stand-in for Minecraft 1.16.5's Fluid: a fluid and how often it ticks.
 */
public abstract class Fluid {
	private final String name;
	private final int tickRate;

	protected Fluid(String name, int tickRate) {
		this.name = name;
		this.tickRate = tickRate;
	}

	/** getTickRate */
	public int func_205569_a(IWorldReader world) {
		return tickRate;
	}

	/** getDefaultState */
	public FluidState func_207188_f() {
		return new FluidState(this, false);
	}

	@Override
	public String toString() {
		return name;
	}
}
