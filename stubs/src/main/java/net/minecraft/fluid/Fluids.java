package net.minecraft.fluid;

/**
 * Stand-in for Minecraft 1.16.5's Fluids: no fluid, and water.
 */
public class Fluids {
	public static final Fluid field_204541_a = new Fluid("empty", 0) {
	};
	public static final FlowingFluid field_204546_a = new FlowingFluid("water", 5);
}
