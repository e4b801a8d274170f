/*
 * Registers one waterloggable block that faces a horizontal direction, along with its item, in the
 * mod's element lists, and sets its render layer on the client. It follows the same flow as the
 * stand block: block and item suppliers are queued, and the item supplier needs the static block
 * field, which the registry injects under the name sheep_black. CustomBlock keeps FACING and
 * WATERLOGGED in its state and selects one box set per facing for its shape. It derives FACING on
 * placement from a context direction passed through func_176734_d, and it drops itself when the
 * loot result is empty.
 */
package net.alretor.toycraft.block;

import java.util.Collections;
import java.util.List;

import net.alretor.toycraft.ToycraftModElements;
import net.alretor.toycraft.itemgroup.ToycraftMinecraftTabItemGroup;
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
public class SheepBlackBlock extends ToycraftModElements.ModElement {
	@ObjectHolder("toycraft:sheep_black")
	public static final Block block = null;
	public SheepBlackBlock(ToycraftModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// The supplier defers building CustomBlock until the list's consumer calls it.
		elements.blocks.add(() -> new CustomBlock());
		// The block field has to be injected before this supplier runs, because getRegistryName is
		// called on it and throws NullPointerException while the field is null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftMinecraftTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only because of OnlyIn. The layer is set on the injected block instance.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * The state pairs a horizontal FACING with a WATERLOGGED flag. Shape, rotation, mirror,
	 * placement, fluid and update handling read or write these two properties.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {

		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			// This property chain differs from the stand's only in leaving out the last two
			// builder calls. func_235838_a_ still receives a lambda that returns 0 for every
			// state.
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			// State properties from func_206840_a are already built by the superclass constructor.
			// Placement starts facing north and dry.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("sheep_black");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			// Returns true whatever the state, position or fluid.
			return true;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// The result follows only the fluid state that the block state holds.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 0 for every state and position.
			return 0;
		}

		/**
		 * Chooses eleven boxes for the current FACING and shifts their union by the offset vector
		 * from func_191059_e. A change to any box must be mirrored in all four lists.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
			case NORTH:
			default:
				// Corners are given on a 0 to 16 grid. NORTH also covers the default branch, and
				// its boxes reach as far as z = 0.5 at the low-z end.
				return VoxelShapes.func_216384_a(func_208617_a(5.8, 10, 3, 10.3, 12, 5), func_208617_a(8.8, 0, 11.5, 10.8, 2.5, 13.5), func_208617_a(8.8, 0, 5.5, 10.8, 2.5, 7.5),
						func_208617_a(5.3, 0, 11.5, 7.3, 2.5, 13.5), func_208617_a(5.3, 0, 5.5, 7.3, 2.5, 7.5), func_208617_a(8.3, 2.5, 11, 11.3, 4.5, 14),
						func_208617_a(8.3, 2.5, 5, 11.3, 4.5, 8), func_208617_a(4.8, 2.5, 11, 7.8, 4.5, 14), func_208617_a(4.8, 4.5, 3, 11.3, 10, 14.5),
						func_208617_a(5.8, 7.5, 1, 10.3, 12, 3), func_208617_a(6.3, 8, 0.5, 9.8, 11.5, 1)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				// EAST maps each NORTH box by x' = 16 − z, z' = x. For example, (5.8, 10, 3, 10.3,
				// 12, 5) becomes (13, 10, 5.8, 11, 12, 10.3), with the larger x listed first.
				return VoxelShapes.func_216384_a(func_208617_a(13, 10, 5.8, 11, 12, 10.3), func_208617_a(4.5, 0, 8.8, 2.5, 2.5, 10.8), func_208617_a(10.5, 0, 8.8, 8.5, 2.5, 10.8),
						func_208617_a(4.5, 0, 5.3, 2.5, 2.5, 7.3), func_208617_a(10.5, 0, 5.3, 8.5, 2.5, 7.3), func_208617_a(5, 2.5, 8.3, 2, 4.5, 11.3),
						func_208617_a(11, 2.5, 8.3, 8, 4.5, 11.3), func_208617_a(5, 2.5, 4.8, 2, 4.5, 7.8), func_208617_a(13, 4.5, 4.8, 1.5, 10, 11.3),
						func_208617_a(15, 7.5, 5.8, 13, 12, 10.3), func_208617_a(15.5, 8, 6.3, 15, 11.5, 9.8)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				// WEST maps by x' = z, z' = 16 − x. For example, (5.8, 10, 3, 10.3, 12, 5) becomes
				// (3, 10, 10.2, 5, 12, 5.7).
				return VoxelShapes.func_216384_a(func_208617_a(3, 10, 10.2, 5, 12, 5.7), func_208617_a(11.5, 0, 7.2, 13.5, 2.5, 5.2), func_208617_a(5.5, 0, 7.2, 7.5, 2.5, 5.2),
						func_208617_a(11.5, 0, 10.7, 13.5, 2.5, 8.7), func_208617_a(5.5, 0, 10.7, 7.5, 2.5, 8.7), func_208617_a(11, 2.5, 7.7, 14, 4.5, 4.7),
						func_208617_a(5, 2.5, 7.7, 8, 4.5, 4.7), func_208617_a(11, 2.5, 11.2, 14, 4.5, 8.2), func_208617_a(3, 4.5, 11.2, 14.5, 10, 4.7),
						func_208617_a(1, 7.5, 10.2, 3, 12, 5.7), func_208617_a(0.5, 8, 9.7, 1, 11.5, 6.2)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case SOUTH:
				// SOUTH flips both horizontal axes. For example, (5.8, 10, 3, 10.3, 12, 5) becomes
				// (10.2, 10, 13, 5.7, 12, 11).
				return VoxelShapes.func_216384_a(func_208617_a(10.2, 10, 13, 5.7, 12, 11), func_208617_a(7.2, 0, 4.5, 5.2, 2.5, 2.5), func_208617_a(7.2, 0, 10.5, 5.2, 2.5, 8.5),
						func_208617_a(10.7, 0, 4.5, 8.7, 2.5, 2.5), func_208617_a(10.7, 0, 10.5, 8.7, 2.5, 8.5), func_208617_a(7.7, 2.5, 5, 4.7, 4.5, 2),
						func_208617_a(7.7, 2.5, 11, 4.7, 4.5, 8), func_208617_a(11.2, 2.5, 5, 8.2, 4.5, 2), func_208617_a(11.2, 4.5, 13, 4.7, 10, 1.5),
						func_208617_a(10.2, 7.5, 15, 5.7, 12, 13), func_208617_a(9.7, 8, 15.5, 6.2, 11.5, 15)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties are needed here because the constructor and func_196258_a set each
			// of them on states.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation changes FACING only and leaves WATERLOGGED as it was.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is turned into a value based on FACING, and func_185907_a applies it to
			// the state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The block starts waterlogged only if the fluid at the target position is the same
			// fluid that func_204507_t reports.
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// Unlike the stand block, FACING here is the context's func_195992_f direction passed
			// through func_176734_d, not the clicked face, and no vertical fallback is applied.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, waterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// When the block is dry, the superclass supplies the fluid state.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			// Each neighbor update on a waterlogged block passes the position and the fluid, plus
			// a value the fluid computes from the world, to func_205360_a. The returned state
			// comes from the superclass.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result from the superclass is returned as it is.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With empty loot, the block drops exactly one stack of itself.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
