package net.minecraft.block.material;

/**
 * Stand-in for Minecraft 1.16.5's Material: the materials that the mod's blocks are made of.
 */
public final class Material {
	public static final Material field_151580_n = new Material();
	public static final Material field_151575_d = new Material();
}
