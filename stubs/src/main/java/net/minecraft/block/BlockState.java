package net.minecraft.block;

import java.util.Map;

import net.minecraft.fluid.FluidState;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

/**
 * Stand-in for Minecraft 1.16.5's BlockState: one combination of a block's property values.
 */
public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block func_177230_c() {
		return this.field_235892_c_;
	}

	/** rotate */
	public BlockState func_185907_a(Rotation rot) {
		return this.field_235892_c_.func_185499_a(this, rot);
	}

	/** getOffset: these blocks have no random model offset. */
	public Vector3d func_191059_e(IBlockReader world, BlockPos pos) {
		return new Vector3d(0, 0, 0);
	}

	/** getFluidState */
	public FluidState func_204520_s() {
		return this.field_235892_c_.func_204507_t(this);
	}
}
