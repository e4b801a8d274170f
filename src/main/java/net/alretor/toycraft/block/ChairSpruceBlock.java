/*
 * Defines a chair-like block whose state holds a facing and a waterlogged flag. Both are set at
 * placement from a direction in the placement context and the fluid already at the position, and
 * rotation and mirroring carry the facing forward. The outline shape is built from six boxes
 * picked by the facing, while the other shape override returns the base value that outline starts
 * from. The waterlogged flag drives both the reported fluid state and the neighbour-update branch.
 * Drops fall back to one item of the block, and a static client-only method sets its render layer
 * through the mod's block registry.
 */
package net.alretor.toycraft.block;

import java.util.Collections;
import java.util.List;

import net.alretor.toycraft.init.ToycraftModBlocks;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Keeps the SimpleWaterloggedBlock flag in WATERLOGGED, which m_5888_, m_7417_ and placement all
 * read or write.
 */
public class ChairSpruceBlock extends Block implements SimpleWaterloggedBlock {
	/**
	 * Read by the shape switch, placement, rotation and mirroring; placement never stores a Y-axis
	 * direction here, it substitutes NORTH.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public ChairSpruceBlock() {
		// The predicate passed to m_60924_ ignores its state, getter and position arguments and
		// yields false every time.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_().m_60924_((bs, br, bp) -> {
			return false;
		}));
		// Default state is NORTH and not waterlogged, using exactly the two properties that
		// m_7926_ declares.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
		return true;
	}

	@Override
	public boolean m_7420_(BlockState bs, BlockGetter br, BlockPos bp) {
		return bs.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState bs, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState bs, BlockGetter br, BlockPos bp, CollisionContext ct) {
		VoxelShape shape = Shapes.m_83040_();
		switch (bs.m_61143_(FACING)) {
		case NORTH:
			shape = Shapes.m_83124_(shape, m_49796_(3, 0, 11, 5, 8, 13));
			shape = Shapes.m_83124_(shape, m_49796_(3, 0, 3, 5, 8, 5));
			shape = Shapes.m_83124_(shape, m_49796_(11, 0, 11, 13, 8, 13));
			shape = Shapes.m_83124_(shape, m_49796_(11, 0, 3, 13, 8, 5));
			shape = Shapes.m_83124_(shape, m_49796_(3, 8, 3, 13, 10, 13));
			// For NORTH the sixth box is one unit thin at 12..13 in the third coordinate, and it
			// is the only box reaching 20 in the middle coordinate.
			shape = Shapes.m_83124_(shape, m_49796_(3, 10, 12, 13, 20, 13));
			break;
		case EAST:
			shape = Shapes.m_83124_(shape, m_49796_(3, 0, 3, 5, 8, 5));
			shape = Shapes.m_83124_(shape, m_49796_(11, 0, 3, 13, 8, 5));
			shape = Shapes.m_83124_(shape, m_49796_(3, 0, 11, 5, 8, 13));
			shape = Shapes.m_83124_(shape, m_49796_(11, 0, 11, 13, 8, 13));
			shape = Shapes.m_83124_(shape, m_49796_(3, 8, 3, 13, 10, 13));
			// For EAST the thin box sits at 3..4 in the first coordinate instead.
			shape = Shapes.m_83124_(shape, m_49796_(3, 10, 3, 4, 20, 13));
			break;
		case WEST:
			shape = Shapes.m_83124_(shape, m_49796_(11, 0, 11, 13, 8, 13));
			shape = Shapes.m_83124_(shape, m_49796_(3, 0, 11, 5, 8, 13));
			shape = Shapes.m_83124_(shape, m_49796_(11, 0, 3, 13, 8, 5));
			shape = Shapes.m_83124_(shape, m_49796_(3, 0, 3, 5, 8, 5));
			shape = Shapes.m_83124_(shape, m_49796_(3, 8, 3, 13, 10, 13));
			// For WEST the thin box is at 12..13 in the first coordinate, the opposite side from
			// EAST.
			shape = Shapes.m_83124_(shape, m_49796_(12, 10, 3, 13, 20, 13));
			break;
		// Catches SOUTH and any other facing; the thin box is at 3..4 in the third coordinate,
		// opposite NORTH's 12..13.
		default:
			shape = Shapes.m_83124_(shape, m_49796_(11, 0, 3, 13, 8, 5));
			shape = Shapes.m_83124_(shape, m_49796_(11, 0, 11, 13, 8, 13));
			shape = Shapes.m_83124_(shape, m_49796_(3, 0, 3, 5, 8, 5));
			shape = Shapes.m_83124_(shape, m_49796_(3, 0, 11, 5, 8, 13));
			shape = Shapes.m_83124_(shape, m_49796_(3, 8, 3, 13, 10, 13));
			shape = Shapes.m_83124_(shape, m_49796_(3, 10, 3, 13, 20, 4));
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		FluidState ifluidstate = context.m_43725_().m_6425_(context.m_8083_());
		// True only when the fluid type at the position is exactly Fluids.f_76193_; any other
		// fluid type leaves the block not waterlogged.
		boolean flag = ifluidstate.m_76152_() == Fluids.f_76193_;
		// A direction on the Y axis, such as UP or DOWN, is not stored; FACING becomes NORTH
		// instead.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
			return this.m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, Boolean.valueOf(flag));
		} else {
			// A horizontal direction is stored as given, so WEST here selects the WEST boxes in
			// m_5940_.
			return this.m_49966_().m_61124_(FACING, context.m_43719_()).m_61124_(WATERLOGGED, Boolean.valueOf(flag));
		}
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING changes; WATERLOGGED is copied unchanged because m_61124_ replaces a single
		// property.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror turns the current facing into a rotation, which m_60717_ then applies to the
		// whole state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged chair reports a state of the same fluid that placement tests for;
		// otherwise the inherited result is used.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Only waterlogged states call m_186469_, passing this position, Fluids.f_76193_ and a
		// value the fluid derives from world; the inherited update runs in every case.
		if (state.m_61143_(WATERLOGGED)) {
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public List<ItemStack> m_7381_(BlockState blockstate, LootContext.Builder loot) {
		// The inherited list is returned whenever it has at least one stack.
		List<ItemStack> dropsOriginal = super.m_7381_(blockstate, loot);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// When the inherited list is empty, the drop is an immutable one-element list holding one
		// item of this block.
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(ToycraftModBlocks.CHAIR_SPRUCE.get(), renderType -> renderType == RenderType.m_110463_());
	}
}
