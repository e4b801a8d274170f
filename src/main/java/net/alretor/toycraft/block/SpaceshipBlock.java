/*
 * Defines a small block that faces one of the horizontal directions and can hold the fluid
 * Fluids.f_76193_. m_5573_ picks FACING from the clicked face and sets WATERLOGGED from the fluid
 * already at the spot. Rotation and mirroring later change FACING, and m_5940_ reads FACING to
 * choose one of four box layouts. WATERLOGGED decides the fluid state that m_5888_ reports, the
 * extra world call in m_7417_, and through m_5888_ the answer of m_7420_. When the loot table
 * yields nothing, the block drops one copy of itself.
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

public class SpaceshipBlock extends Block implements SimpleWaterloggedBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public SpaceshipBlock() {
		super(
				BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60918_(SoundType.f_56745_).m_60913_(1f, 10f)
						.m_60955_().m_60924_((bs, br, bp) -> {
							// This predicate answers false for every state, getter and position,
							// so whatever behaviour it feeds is off for this block.
							return false;
						}));
		// The starting state faces NORTH and is not waterlogged, which matches what m_5573_ gives
		// for a top or bottom click on dry ground.
		this.m_49959_((this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
		// The fluid overlay is requested for every state, waterlogged or not.
		return true;
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// This is true exactly when the fluid state from m_5888_ passes m_76178_, so the answer
		// follows WATERLOGGED.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The value is 0 for every state and position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// This is one fixed shape that ignores FACING, unlike the per-facing boxes in m_5940_.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// Each case unions the same ten boxes on a 0 to 16 grid, turned to match the facing. NORTH
		// maps the default z to 16 − z, so box (6,0,13,10,3,14) becomes (6,0,2,10,3,3). EAST uses
		// x' = z and z' = 16 − x, so the same box becomes (13,0,6,14,3,10). A change to one case
		// has to be repeated in the other three.
		switch (state.m_61143_(FACING)) {
			// The default branch serves SOUTH and any other value, so shape is always assigned
			// before it is returned.
			default :
				shape = Shapes.m_83124_(Block.m_49796_(11, 1, 2, 13, 2, 12),
						Block.m_49796_(1, 1, 2, 2, 2, 10), Block.m_49796_(2, 1, 2, 3, 2, 11),
						Block.m_49796_(3, 1, 2, 5, 2, 12), Block.m_49796_(13, 1, 2, 14, 2, 11),
						Block.m_49796_(14, 1, 2, 15, 2, 10), Block.m_49796_(6, 0, 13, 10, 3, 14),
						Block.m_49796_(7, 0, 14, 9, 3, 15), Block.m_49796_(5, 0, 1, 11, 3, 13),
						Block.m_49796_(7, 3, 8, 9, 4, 12));
				break;
			case EAST :
				shape = Shapes.m_83124_(Block.m_49796_(2, 1, 3, 12, 2, 5),
						Block.m_49796_(2, 1, 14, 10, 2, 15), Block.m_49796_(2, 1, 13, 11, 2, 14),
						Block.m_49796_(2, 1, 11, 12, 2, 13), Block.m_49796_(2, 1, 2, 11, 2, 3),
						Block.m_49796_(2, 1, 1, 10, 2, 2), Block.m_49796_(13, 0, 6, 14, 3, 10),
						Block.m_49796_(14, 0, 7, 15, 3, 9), Block.m_49796_(1, 0, 5, 13, 3, 11),
						Block.m_49796_(8, 3, 7, 12, 4, 9));
				break;
			case WEST :
				shape = Shapes.m_83124_(Block.m_49796_(4, 1, 11, 14, 2, 13),
						Block.m_49796_(6, 1, 1, 14, 2, 2), Block.m_49796_(5, 1, 2, 14, 2, 3),
						Block.m_49796_(4, 1, 3, 14, 2, 5), Block.m_49796_(5, 1, 13, 14, 2, 14),
						Block.m_49796_(6, 1, 14, 14, 2, 15), Block.m_49796_(2, 0, 6, 3, 3, 10),
						Block.m_49796_(1, 0, 7, 2, 3, 9), Block.m_49796_(3, 0, 5, 15, 3, 11),
						Block.m_49796_(4, 3, 7, 8, 4, 9));
				break;
			case NORTH :
				shape = Shapes.m_83124_(Block.m_49796_(3, 1, 4, 5, 2, 14),
						Block.m_49796_(14, 1, 6, 15, 2, 14), Block.m_49796_(13, 1, 5, 14, 2, 14),
						Block.m_49796_(11, 1, 4, 13, 2, 14), Block.m_49796_(2, 1, 5, 3, 2, 14),
						Block.m_49796_(1, 1, 6, 2, 2, 14), Block.m_49796_(6, 0, 2, 10, 3, 3),
						Block.m_49796_(7, 0, 1, 9, 3, 2), Block.m_49796_(5, 0, 3, 11, 3, 15),
						Block.m_49796_(7, 3, 4, 9, 4, 8));
				break;
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be declared here, because the constructor, m_5573_ and the rotation
		// code all set them on this block's states.
		builder.m_61104_(FACING, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockGetter world = context.m_43725_();
		BlockPos pos = context.m_8083_();
		// flag is true only when the fluid at the target position has type Fluids.f_76193_; any
		// other fluid leaves the block dry.
		boolean flag = world.m_6425_(pos).m_76152_() == Fluids.f_76193_;
		// A top or bottom click gives a Y-axis direction and falls back to NORTH, so FACING only
		// ever holds a horizontal value. A side click is used as is, so clicking an east face
		// stores EAST.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
			return this.m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, flag);
		} else {
			return this.m_49966_().m_61124_(FACING, context.m_43719_()).m_61124_(WATERLOGGED, flag);
		}
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING is turned; WATERLOGGED carries over unchanged.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged block reports the fluid Fluids.f_76193_; a dry one reports whatever the
		// parent gives.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world,
			BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// While waterlogged, every neighbour update first passes this position, the fluid and
			// the value the fluid computes from the world to the world.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// A non-empty loot result wins. An empty one is replaced by a single item of this block,
		// so breaking it never yields nothing.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// This is client-only: the block obtained from ToycraftModBlocks.SPACESHIP accepts only
		// the render type RenderType.m_110463_().
		ItemBlockRenderTypes.setRenderLayer(ToycraftModBlocks.SPACESHIP.get(),
				renderType -> renderType == RenderType.m_110463_());
	}
}
