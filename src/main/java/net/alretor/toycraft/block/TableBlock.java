/*
 * Registers a table block with the mod's element system. initElements queues suppliers for
 * CustomBlock and for a BlockItem in ToycraftItemGroup that reads the static block holder, and
 * clientLoad sets the block's render layer on the client. CustomBlock stores FACING and
 * WATERLOGGED: the constructor and placement set them, rotation and mirroring change them, and the
 * shape, fluid and neighbour-update methods read them. The shape is four legs under a top, and
 * loot falls back to one copy of the block.
 */
package net.alretor.toycraft.block;

import java.util.Collections;
import java.util.List;

import net.alretor.toycraft.ToycraftModElements;
import net.alretor.toycraft.itemgroup.ToycraftItemGroup;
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
public class TableBlock extends ToycraftModElements.ModElement {
	/**
	 * Filled from the entry toycraft:table, matching the name set in the CustomBlock constructor;
	 * until then it is null.
	 */
	@ObjectHolder("toycraft:table")
	public static final Block block = null;
	public TableBlock(ToycraftModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event)
	{
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {
		 public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		 public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Besides the settings shared with the other blocks, func_226896_b_ is applied, and
			// the lambda given to func_235828_a_ returns false for every state, reader and
			// position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH and is not waterlogged; both properties exist only
			// because func_206840_a declares them.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("table");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			return true;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Depends only on the fluid state held by the block state, not on FACING.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Boxes are built in block coordinates from 0 to 16, and the union is shifted by the
			// offset vector the state gives for this position.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					// Four legs, each 2 units square and 14 tall, stand at the corners (2 to 4 and
					// 12 to 14 on each horizontal axis) under a top spanning 1 to 15 at heights 14
					// to 16.
					return VoxelShapes.func_216384_a(
							this.func_208617_a(2, 0, 2, 4, 14,  4),
							this.func_208617_a(12, 0, 2, 14, 14,  4),
							this.func_208617_a(12, 0, 12, 14, 14,  14),
							this.func_208617_a(2, 0, 12, 4, 14, 14),
							this.func_208617_a(1,14, 1, 15, 16, 15)
					).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					// EAST uses x = 16 − z and z = x, so the leg at x 2 to 4, z 2 to 4 becomes x
					// 14 to 12, z 2 to 4. Because the table is symmetric, every case names the
					// same four leg corners and top in a different order.
					return VoxelShapes.func_216384_a(
							this.func_208617_a(14, 0, 2, 12, 14, 4),
							this.func_208617_a(14, 0, 12, 12, 14, 14),
							this.func_208617_a(4, 0 ,12, 2, 14, 14),
							this.func_208617_a(4, 0 ,2, 2, 14, 4),
							this.func_208617_a(15,14, 1, 1, 16, 15)
					).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					// WEST uses x = z and z = 16 − x; the top's x of 1 to 15 becomes z 15 to 1.
					return VoxelShapes.func_216384_a(
							this.func_208617_a(2, 0, 14, 4, 14, 12),
							this.func_208617_a(2, 0, 4, 4, 14, 2),
							this.func_208617_a(12, 0, 4, 14, 14, 2),
							this.func_208617_a(12, 0, 14, 14, 14, 12),
							this.func_208617_a(1,14, 15, 15, 16, 1)
					).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default:
					// Reached by every facing other than NORTH, EAST and WEST; the boxes use x =
					// 16 − x and z = 16 − z.
					return VoxelShapes.func_216384_a(
							this.func_208617_a(14, 0, 14, 12, 14, 12),
							this.func_208617_a(4, 0, 14, 2, 14, 12),
							this.func_208617_a(4, 0, 4, 2, 14, 2),
							this.func_208617_a(14, 0, 4, 12, 14, 2),
							this.func_208617_a(15,14, 15, 1, 16, 1)
					).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			 // The constructor's default state and all the setters below depend on both properties
			 // being added here.
			 builder.func_206894_a(FACING, WATERLOGGED);
		}
		 public BlockState func_196258_a(BlockItemUseContext context) {
			 // Set only when the fluid at the placement position is exactly Fluids.field_204546_a.
			 boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			 // FACING comes from the context direction after func_176734_d, and the shape cases
			 // then switch on it.
			 return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, waterlogged);
		 }

		 public BlockState func_185499_a(BlockState state, Rotation rot) {
			 // Only FACING is rotated; WATERLOGGED is kept.
			 return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		 }

		 public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			 return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		 }

		 public FluidState func_204507_t(BlockState state) {
			 // Reports the fluid state for Fluids.field_204546_a while WATERLOGGED is true;
			 // otherwise uses the parent's result.
			 return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		 }

		 public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			 if (state.func_177229_b(WATERLOGGED)) {
				 // Only waterlogged states pass the position, the fluid and a world-derived value
				 // to func_205360_a, before the parent handles the update.
				 world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			 }

			 return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		 }

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops produced by the parent are returned unchanged when there are any.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With an empty parent list, exactly one table item stack is dropped.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
