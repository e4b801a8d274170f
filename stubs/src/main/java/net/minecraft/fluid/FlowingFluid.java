package net.minecraft.fluid;

/**
 * Stand-in for Minecraft 1.16.5's FlowingFluid: a fluid with a still source form.
 */
public class FlowingFluid extends Fluid {
	protected FlowingFluid(String name, int tickRate) {
		super(name, tickRate);
	}

	/** getStillFluidState: the source, falling or not. */
	public FluidState func_207204_a(boolean falling) {
		return new FluidState(this, falling);
	}
}
