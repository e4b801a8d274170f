package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.math.AxisAlignedBB;

/**
 * Stand-in for Minecraft 1.16.5's VoxelShapes: joins shapes.
 */
public final class VoxelShapes {
	/** or: the union of the shapes. */
	public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
		Set<AxisAlignedBB> boxes = new LinkedHashSet<>(first.func_197756_d());
		for (VoxelShape other : others)
			boxes.addAll(other.func_197756_d());
		return new VoxelShape(new ArrayList<>(boxes));
	}
}
