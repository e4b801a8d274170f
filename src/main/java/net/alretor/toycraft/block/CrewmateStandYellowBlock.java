/*
 * Registers one waterloggable block that faces a horizontal direction, along with its item, in the
 * mod's element lists, and sets the block's render layer on the client. initElements queues
 * suppliers for CustomBlock and for a BlockItem. The item supplier reads the static block field,
 * which the registry fills only after a block registers under the name crewmate_stand_yellow.
 * CustomBlock keeps FACING and WATERLOGGED in its state and takes FACING from the placement
 * context. It builds a separate set of boxes for each facing, reports water as its fluid while
 * WATERLOGGED is true, and falls back to dropping itself when the loot result is empty.
 */
package net.alretor.toycraft.block;

import java.util.Collections;
import java.util.List;

import net.alretor.toycraft.ToycraftModElements;
import net.alretor.toycraft.itemgroup.ToycraftAmongusTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ToycraftModElements.ModElement.Tag
public class CrewmateStandYellowBlock extends ToycraftModElements.ModElement {
	/**
	 * Stays null until the registry injects the block registered as crewmate_stand_yellow, so the
	 * name set in the CustomBlock constructor must match this path.
	 */
	@ObjectHolder("toycraft:crewmate_stand_yellow")
	public static final Block block = null;
	public CrewmateStandYellowBlock(ToycraftModElements instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		// Each entry is a supplier, so CustomBlock is built only when whoever consumes this list
		// calls it, not when initElements runs.
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences the static block field, so it must not be called before the
		// registry has injected the block. While block is still null, getRegistryName throws
		// NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftAmongusTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client side because of the OnlyIn annotation, and it applies the layer
		// to the same injected block instance the item uses.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * A block whose state carries a horizontal FACING and a WATERLOGGED flag. The shape, rotation,
	 * mirror, placement, fluid and update methods all read or write these two properties.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {

		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			// The lambda given to func_235838_a_ returns 0 for every state, and the predicate
			// given to func_235828_a_ is false for every state, reader and position.
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The superclass constructor has already built the state container from func_206840_a, so
			// FACING and WATERLOGGED exist here. New blocks start facing north and dry.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("crewmate_stand_yellow");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			// Answers true for every state, position and fluid, with no check on which fluid is
			// adjacent.
			return true;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// The result depends only on the fluid state the block state holds, so it can differ
			// between the dry and waterlogged variants of the same facing.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 0 for every state and position.
			return 0;
		}

		/**
		 * Picks one union of boxes for the current FACING and then shifts the whole union by the
		 * state's offset vector. The four lists hold the same thirteen boxes, each rotated about
		 * the block's centre, so any edit to one box has to be repeated in all four cases.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
			case NORTH:
			default:
				// The six arguments of func_208617_a are two opposite corners on a 0 to 16 grid.
				// NORTH is the reference layout and also the default branch, so any FACING value
				// not listed below falls back to this shape.
				return VoxelShapes.func_216384_a(func_208617_a(5, 0, 7.4, 7, 2, 9.4), func_208617_a(9, 0, 7.4, 11, 2, 9.4), func_208617_a(5, 2, 6.4, 11, 8, 9.4),
						func_208617_a(5, 3, 9.4, 11, 8, 10.4), func_208617_a(5, 8, 7.4, 11, 9, 9.4), func_208617_a(6, 9, 7.4, 10, 10, 9.4),
						func_208617_a(6, 8, 6.4, 10, 9, 7.4), func_208617_a(6, 8, 5.4, 10, 9, 6.4), func_208617_a(6, 5, 5.4, 10, 6, 6.4), func_208617_a(6, 6, 5.4, 10, 8, 6.4),
						func_208617_a(5, 6, 5.4, 6, 8, 6.4), func_208617_a(10, 6, 5.4, 11, 8, 6.4), func_208617_a(6, 8, 9.4, 10, 9, 10.4)).func_197751_a(offset.field_72450_a, offset.field_72448_b,
								offset.field_72449_c);
			case EAST:
				// EAST maps each NORTH box by x' = 16 − z, z' = x. For example, the NORTH box (5,
				// 0, 7.4, 7, 2, 9.4) becomes (16 − 7.4, 0, 5, 16 − 9.4, 2, 7), which is (8.6, 0,
				// 5, 6.6, 2, 7). This is why some corners are listed with the larger x first.
				return VoxelShapes.func_216384_a(func_208617_a(8.6, 0, 5, 6.6, 2, 7), func_208617_a(8.6, 0, 9, 6.6, 2, 11), func_208617_a(9.6, 2, 5, 6.6, 8, 11),
						func_208617_a(6.6, 3, 5, 5.6, 8, 11), func_208617_a(8.6, 8, 5, 6.6, 9, 11), func_208617_a(8.6, 9, 6, 6.6, 10, 10), func_208617_a(9.6, 8, 6, 8.6, 9, 10),
						func_208617_a(10.6, 8, 6, 9.6, 9, 10), func_208617_a(10.6, 5, 6, 9.6, 6, 10), func_208617_a(10.6, 6, 6, 9.6, 8, 10), func_208617_a(10.6, 6, 5, 9.6, 8, 6),
						func_208617_a(10.6, 6, 10, 9.6, 8, 11), func_208617_a(6.6, 8, 6, 5.6, 9, 10)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				// WEST maps by x' = z, z' = 16 − x, so (5, 0, 7.4, 7, 2, 9.4) becomes (7.4, 0, 11,
				// 9.4, 2, 9).
				return VoxelShapes.func_216384_a(func_208617_a(7.4, 0, 11, 9.4, 2, 9), func_208617_a(7.4, 0, 7, 9.4, 2, 5), func_208617_a(6.4, 2, 11, 9.4, 8, 5),
						func_208617_a(9.4, 3, 11, 10.4, 8, 5), func_208617_a(7.4, 8, 11, 9.4, 9, 5), func_208617_a(7.4, 9, 10, 9.4, 10, 6), func_208617_a(6.4, 8, 10, 7.4, 9, 6),
						func_208617_a(5.4, 8, 10, 6.4, 9, 6), func_208617_a(5.4, 5, 10, 6.4, 6, 6), func_208617_a(5.4, 6, 10, 6.4, 8, 6), func_208617_a(5.4, 6, 11, 6.4, 8, 10),
						func_208617_a(5.4, 6, 6, 6.4, 8, 5), func_208617_a(9.4, 8, 10, 10.4, 9, 6)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case SOUTH:
				// SOUTH mirrors both horizontal axes, x' = 16 − x and z' = 16 − z. For example,
				// (5, 0, 7.4, 7, 2, 9.4) becomes (11, 0, 8.6, 9, 2, 6.6).
				return VoxelShapes.func_216384_a(func_208617_a(11, 0, 8.6, 9, 2, 6.6), func_208617_a(7, 0, 8.6, 5, 2, 6.6),
						func_208617_a(11, 2, 9.6, 5, 8, 6.6), func_208617_a(11, 3, 6.6, 5, 8, 5.6), func_208617_a(11, 8, 8.6, 5, 9, 6.6),
						func_208617_a(10, 9, 8.6, 6, 10, 6.6), func_208617_a(10, 8, 9.6, 6, 9, 8.6), func_208617_a(10, 8, 10.6, 6, 9, 9.6),
						func_208617_a(10, 5, 10.6, 6, 6, 9.6), func_208617_a(10, 6, 10.6, 6, 8, 9.6), func_208617_a(11, 6, 10.6, 10, 8, 9.6), func_208617_a(6, 6, 10.6, 5, 8, 9.6),
						func_208617_a(10, 8, 6.6, 6, 9, 5.6)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Every property that the constructor and the placement method set with func_206870_a
			// has to be added here, because a state can only hold properties its container was
			// built with.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING is replaced, so WATERLOGGED carries over unchanged through any rotation.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is turned into a value derived from the current FACING alone, and the
			// state applies it through func_185907_a.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// This compares the fluid already at the target position with the same fluid that
			// func_204507_t reports, so placing the block into that fluid yields a waterlogged
			// state.
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// A horizontal direction from func_196000_l becomes FACING directly, so EAST gives
			// EAST. Both UP and DOWN fall back to NORTH, which keeps FACING within its four
			// horizontal values.
			if (context.func_196000_l() != Direction.UP && context.func_196000_l() != Direction.DOWN)
				return this.func_176223_P().func_206870_a(FACING, context.func_196000_l()).func_206870_a(WATERLOGGED, waterlogged);
			else
				return this.func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, waterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// When WATERLOGGED is false, the fluid state comes from the superclass instead.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			// While waterlogged, every update from a neighbor passes this position, the fluid and
			// a value the fluid computes from the world to func_205360_a on the world's
			// func_205219_F_ list. The state itself is still produced by the superclass.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Whatever the superclass loot produces is returned unchanged whenever it is
			// non-empty.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback is one stack of this block with a count of 1, wrapped in a fixed-size
			// single-element list.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
