package net.minecraft.fluid;

/**
 * Stand-in for Minecraft 1.16.5's FluidState: a fluid held somewhere.
 */
public class FluidState {
	private final Fluid fluid;
	private final boolean falling;

	FluidState(Fluid fluid, boolean falling) {
		this.fluid = fluid;
		this.falling = falling;
	}

	/** getFluid */
	public Fluid func_206886_c() {
		return fluid;
	}

	/** isEmpty */
	public boolean func_206888_e() {
		return fluid == Fluids.field_204541_a;
	}

	@Override
	public String toString() {
		return func_206888_e() ? "none" : fluid + (falling ? " (falling)" : " source");
	}
}
