/*
 * Registers a small white sheep-shaped decorative block and its inventory item, with the block's
 * behaviour in the nested CustomBlock. The element adds suppliers for the block and a BlockItem to
 * the shared element lists. Forge then injects the registered block into the static holder, which
 * the item supplier and the client-setup hook read, so both must run after block registration.
 * Each state has a horizontal facing and a waterlogged flag. Placement sets both, rotation and
 * mirroring turn the facing, the collision shape is chosen by facing, and the flag drives the
 * fluid state, skylight and water ticks.
 */
package net.alretor.toycraft.block;

import java.util.Collections;
import java.util.List;

import net.alretor.toycraft.ToycraftModElements;
import net.alretor.toycraft.itemgroup.ToycraftMinecraftTabItemGroup;
import net.minecraft.block.AbstractBlock;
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
public class SheepWhiteBlock extends ToycraftModElements.ModElement {
	/**
	 * Injected by Forge after a block named toycraft:sheep_white is registered, and null before
	 * then, so it must not be dereferenced while elements are being constructed.
	 */
	@ObjectHolder("toycraft:sheep_white")
	public static final Block block = null;

	public SheepWhiteBlock(ToycraftModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers. The item supplier dereferences block only when called, so it
		// relies on being called after the block registry has populated the holder.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftMinecraftTabItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: the cutout layer discards fully transparent texture pixels instead of
		// drawing them as solid.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Block with horizontal FACING and WATERLOGGED state properties, eight states in all; the
	 * overrides below read one or both of them.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Starts facing north and dry; placement overwrites both values.
			this.func_180632_j(this.field_176227_L.func_177621_b()
					.func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("sheep_white");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos,
				FluidState fluidstate) {
			// Lets the water overlay render against this block while it is waterlogged, because
			// the shape does not fill the block.
			return true;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Skylight passes only while the state's fluid is empty, so a waterlogged block blocks
			// it.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Zero opacity, so light through this position is never reduced.
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Position offset of the state; zero because no offset type is declared in the block
			// properties, so the final translate changes nothing.
			Vector3d offset = state.func_191059_e(world, pos);
			// Coordinates are in sixteenths of a block, and the boxes are joined into one shape.
			// For example, the NORTH body box spans y 4.5 to 10, which is 0.28125 to 0.625 of the
			// block height.
			switch (state.func_177229_b(FACING)) {
			case NORTH: {
				return VoxelShapes
						.func_216384_a(func_208617_a(5.8D, 10D, 3D, 10.3D, 12D, 5D),
										func_208617_a(8.8D, 0D, 11.5D, 10.8D, 2.5D, 13.5D),
										func_208617_a(8.8D, 0D, 5.5D, 10.8D, 2.5D, 7.5D),
										func_208617_a(5.3D, 0D, 11.5D, 7.3D, 2.5D, 13.5D),
										func_208617_a(5.3D, 0D, 5.5D, 7.3D, 2.5D, 7.5D),
										func_208617_a(8.3D, 2.5D, 11D, 11.3D, 4.5D, 14D),
										func_208617_a(8.3D, 2.5D, 5D, 11.3D, 4.5D, 8D),
										func_208617_a(4.8D, 2.5D, 11D, 7.8D, 4.5D, 14D),
										func_208617_a(4.8D, 4.5D, 3D, 11.3D, 10D, 14.5D),
										func_208617_a(5.8D, 7.5D, 1D, 10.3D, 12D, 3D),
										func_208617_a(6.3D, 8D, 0.5D, 9.8D, 11.5D, 1D))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

			}

			case EAST: {
				return VoxelShapes
						.func_216384_a(func_208617_a(13D, 10D, 5.8D, 11D, 12D, 10.3D),
										func_208617_a(4.5D, 0D, 8.8D, 2.5D, 2.5D, 10.8D),
										func_208617_a(10.5D, 0D, 8.8D, 8.5D, 2.5D, 10.8D),
										func_208617_a(4.5D, 0D, 5.3D, 2.5D, 2.5D, 7.3D),
										func_208617_a(10.5D, 0D, 5.3D, 8.5D, 2.5D, 7.3D),
										func_208617_a(5D, 2.5D, 8.3D, 2D, 4.5D, 11.3D),
										func_208617_a(11D, 2.5D, 8.3D, 8D, 4.5D, 11.3D),
										func_208617_a(5D, 2.5D, 4.8D, 2D, 4.5D, 7.8D),
										func_208617_a(13D, 4.5D, 4.8D, 1.5D, 10D, 11.3D),
										func_208617_a(15D, 7.5D, 5.8D, 13D, 12D, 10.3D),
										func_208617_a(15.5D, 8D, 6.3D, 15D, 11.5D, 9.8D))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

			}

			case WEST: {
				return VoxelShapes
						.func_216384_a(func_208617_a(3D, 10D, 10.2D, 5D, 12D, 5.7D),
										func_208617_a(11.5D, 0D, 7.2D, 13.5D, 2.5D, 5.2D),
										func_208617_a(5.5D, 0D, 7.2D, 7.5D, 2.5D, 5.2D),
										func_208617_a(11.5D, 0D, 10.7D, 13.5D, 2.5D, 8.7D),
										func_208617_a(5.5D, 0D, 10.7D, 7.5D, 2.5D, 8.7D),
										func_208617_a(11D, 2.5D, 7.7D, 14D, 4.5D, 4.7D),
										func_208617_a(5D, 2.5D, 7.7D, 8D, 4.5D, 4.7D),
										func_208617_a(11D, 2.5D, 11.2D, 14D, 4.5D, 8.2D),
										func_208617_a(3D, 4.5D, 11.2D, 14.5D, 10D, 4.7D),
										func_208617_a(1D, 7.5D, 10.2D, 3D, 12D, 5.7D),
										func_208617_a(0.5D, 8D, 9.7D, 1D, 11.5D, 6.2D))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

			}

			// Only SOUTH reaches this branch, because FACING takes horizontal values only.
			default: {
				return VoxelShapes
						.func_216384_a(func_208617_a(10.2D, 10D, 13D, 5.7D, 12D, 11D),
										func_208617_a(7.2D, 0D, 4.5D, 5.2D, 2.5D, 2.5D),
										func_208617_a(7.2D, 0D, 10.5D, 5.2D, 2.5D, 8.5D),
										func_208617_a(10.7D, 0D, 4.5D, 8.7D, 2.5D, 2.5D),
										func_208617_a(10.7D, 0D, 10.5D, 8.7D, 2.5D, 8.5D),
										func_208617_a(7.7D, 2.5D, 5D, 4.7D, 4.5D, 2D),
										func_208617_a(7.7D, 2.5D, 11D, 4.7D, 4.5D, 8D),
										func_208617_a(11.2D, 2.5D, 5D, 8.2D, 4.5D, 2D),
										func_208617_a(11.2D, 4.5D, 13D, 4.7D, 10D, 1.5D),
										func_208617_a(10.2D, 7.5D, 15D, 5.7D, 12D, 13D),
										func_208617_a(9.7D, 8D, 15.5D, 6.2D, 11.5D, 15D))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

			}
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Declares both properties to the state container; the default state set in the
			// constructor needs both to exist.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING turns. For example, CLOCKWISE_180 maps EAST to WEST, and WATERLOGGED is
			// kept.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is turned into a rotation for the current facing and then applied through
			// the rotation logic, keeping WATERLOGGED.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only when the target position holds still water, so flowing water or another
			// fluid gives a dry block.
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// Faces back toward the placer: looking east gives a block facing west.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d())
					.func_206870_a(WATERLOGGED, waterlogged);
		}

		@Override
		@SuppressWarnings("deprecation")
		public FluidState func_204507_t(BlockState state) {
			// While waterlogged, reports a still, non-falling water source; otherwise it defers to
			// the inherited, normally empty, fluid state.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		@SuppressWarnings("deprecation")
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world,
				BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Schedules a water tick here whenever a neighbour updates, so the held water can
				// flow into newly opened space next to it.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}

			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table result is kept whenever it is non-empty. If the table yields nothing,
			// one of this block is dropped instead.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
