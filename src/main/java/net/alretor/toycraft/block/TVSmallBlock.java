/*
 * Defines a thin block facing one of the horizontal directions, with a screen panel and two feet,
 * that can sit in the fluid Fluids.f_76193_. m_5573_ picks FACING from the side face that was
 * clicked and sets WATERLOGGED from the fluid already present. m_5940_ reads FACING to build a
 * twelve-box shape, and m_6843_ and m_6943_ change FACING when the structure is turned.
 * WATERLOGGED feeds m_5888_, m_7417_ and, through the fluid state, m_7420_. The drop logic falls
 * back to one copy of the block when loot is empty.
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

public class TVSmallBlock extends Block implements SimpleWaterloggedBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public TVSmallBlock() {
		super(
				BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60918_(SoundType.f_56745_).m_60913_(1f, 10f)
						.m_60955_().m_60924_((bs, br, bp) -> {
							// This predicate is false for every state, getter and position.
							return false;
						}));
		// The starting state is NORTH and dry; placement overrides both values.
		this.m_49959_((this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
		// The overlay answer is true regardless of the state or the fluid passed in.
		return true;
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// The result depends only on the fluid state from m_5888_, so a waterlogged copy and a dry
		// copy can answer differently.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The value is a constant 0, independent of state and position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// This shape is the same for all four facings, while m_5940_ turns with FACING.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// The layouts are one model turned on a 0 to 16 grid. The back plate (0,2,7,16,12,8) in
		// the default case becomes (0,2,8,16,12,9) for NORTH (z to 16 − z). It becomes
		// (7,2,0,8,12,16) for EAST (x' = z, z' = 16 − x) and (8,2,0,9,12,16) for WEST (x' = 16 −
		// z, z' = x).
		switch (state.m_61143_(FACING)) {
			// SOUTH has no case of its own and takes this default branch, as would any other
			// value.
			default :
				shape = Shapes.m_83124_(Block.m_49796_(0, 2, 7, 16, 12, 8),
						Block.m_49796_(15, 2, 8, 16, 12, 9), Block.m_49796_(0, 2, 8, 1, 12, 9),
						Block.m_49796_(1, 3, 8, 15, 11, 8.5), Block.m_49796_(1, 2, 8, 15, 3, 9),
						Block.m_49796_(1, 11, 8, 15, 12, 9), Block.m_49796_(1, 0, 5, 2, 1, 7),
						Block.m_49796_(1, 0, 9, 2, 1, 11), Block.m_49796_(1, 1, 6, 2, 2, 10),
						Block.m_49796_(14, 0, 9, 15, 1, 11), Block.m_49796_(14, 0, 5, 15, 1, 7),
						Block.m_49796_(14, 1, 6, 15, 2, 10));
				break;
			case EAST :
				shape = Shapes.m_83124_(Block.m_49796_(7, 2, 0, 8, 12, 16),
						Block.m_49796_(8, 2, 0, 9, 12, 1), Block.m_49796_(8, 2, 15, 9, 12, 16),
						Block.m_49796_(8, 3, 1, 8.5, 11, 15), Block.m_49796_(8, 2, 1, 9, 3, 15),
						Block.m_49796_(8, 11, 1, 9, 12, 15), Block.m_49796_(5, 0, 14, 7, 1, 15),
						Block.m_49796_(9, 0, 14, 11, 1, 15), Block.m_49796_(6, 1, 14, 10, 2, 15),
						Block.m_49796_(9, 0, 1, 11, 1, 2), Block.m_49796_(5, 0, 1, 7, 1, 2),
						Block.m_49796_(6, 1, 1, 10, 2, 2));
				break;
			case WEST :
				shape = Shapes.m_83124_(Block.m_49796_(8, 2, 0, 9, 12, 16),
						Block.m_49796_(7, 2, 15, 8, 12, 16), Block.m_49796_(7, 2, 0, 8, 12, 1),
						Block.m_49796_(7.5, 3, 1, 8, 11, 15), Block.m_49796_(7, 2, 1, 8, 3, 15),
						Block.m_49796_(7, 11, 1, 8, 12, 15), Block.m_49796_(9, 0, 1, 11, 1, 2),
						Block.m_49796_(5, 0, 1, 7, 1, 2), Block.m_49796_(6, 1, 1, 10, 2, 2),
						Block.m_49796_(5, 0, 14, 7, 1, 15), Block.m_49796_(9, 0, 14, 11, 1, 15),
						Block.m_49796_(6, 1, 14, 10, 2, 15));
				break;
			case NORTH :
				shape = Shapes.m_83124_(Block.m_49796_(0, 2, 8, 16, 12, 9),
						Block.m_49796_(0, 2, 7, 1, 12, 8), Block.m_49796_(15, 2, 7, 16, 12, 8),
						Block.m_49796_(1, 3, 7.5, 15, 11, 8), Block.m_49796_(1, 2, 7, 15, 3, 8),
						Block.m_49796_(1, 11, 7, 15, 12, 8), Block.m_49796_(14, 0, 9, 15, 1, 11),
						Block.m_49796_(14, 0, 5, 15, 1, 7), Block.m_49796_(14, 1, 6, 15, 2, 10),
						Block.m_49796_(1, 0, 5, 2, 1, 7), Block.m_49796_(1, 0, 9, 2, 1, 11),
						Block.m_49796_(1, 1, 6, 2, 2, 10));
				break;
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING and WATERLOGGED have to be registered here before any state of this block can
		// hold them.
		builder.m_61104_(FACING, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockGetter world = context.m_43725_();
		BlockPos pos = context.m_8083_();
		// Only a fluid of type Fluids.f_76193_ at the placement spot marks the new block as
		// waterlogged.
		boolean flag = world.m_6425_(pos).m_76152_() == Fluids.f_76193_;
		// Placing on a floor or ceiling gives a vertical face, which maps to NORTH. A side click
		// is stored unchanged, so clicking a west face yields WEST and the WEST box layout.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
			return this.m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, flag);
		} else {
			return this.m_49966_().m_61124_(FACING, context.m_43719_()).m_61124_(WATERLOGGED, flag);
		}
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is routed through the mirror's result for the current FACING rather than
		// setting FACING directly.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// When dry, the fluid state comes from the parent; when waterlogged, it is the fluid
		// Fluids.f_76193_.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world,
			BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// While waterlogged, each neighbour change also hands this position, the fluid and the
			// fluid's world-derived value to the world. The parent still produces the returned
			// state.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// If the loot table returns anything, that list is used as is; only an empty list is
		// replaced.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// The fallback is exactly one item of this block.
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// This runs on the client only and limits the block from ToycraftModBlocks.TV_SMALL to the
		// render type RenderType.m_110463_().
		ItemBlockRenderTypes.setRenderLayer(ToycraftModBlocks.TV_SMALL.get(),
				renderType -> renderType == RenderType.m_110463_());
	}
}
