/*
 * Registers a second decorative block and its item in the mod's creative tab, with the same
 * behaviour and box outline as its sibling block. initElements adds a block supplier and an item
 * supplier; the latter reads the injected static field and so needs the block registered first.
 * Placement sets a horizontal facing toward the player and a waterlogged flag, and every later
 * method reads those two properties. When the loot table is empty the block drops itself.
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
public class SheepOrangeBlock extends ToycraftModElements.ModElement {
	/**
	 * Forge sets this field reflectively to the block registered under that name; it stays null
	 * until registration has happened.
	 */
	@ObjectHolder("toycraft:sheep_orange")
	public static final Block block = null;

	public SheepOrangeBlock(ToycraftModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs only after the block above is registered and injected, because it calls
		// getRegistryName on the field and would otherwise hit null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftMinecraftTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Client only: the cutout render layer drops fully transparent pixels of the model rather than
	 * filling them.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Hardness 1, blast resistance 10, and a light function that gives 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)
					.func_200947_a(SoundType.field_185854_g).func_200948_a(1.0F, 10.0F)
					.func_235838_a_(s -> 0));
			// Both properties were added to the state container during the superclass constructor,
			// so this default of north and dry is valid.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("sheep_orange");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			// Always asks for a neighbouring fluid's overlay to be drawn on this block's faces.
			return true;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Lets skylight through only when the state has no fluid, that is, when it is dry.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Opacity 0, so light passes through unchanged.
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Applied to the whole union so the outline tracks the state's per-position offset.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					// North layout of eleven boxes in sixteenths of a block; each other branch
					// maps every corner of it.
					return VoxelShapes.func_216384_a(
							func_208617_a(5.8, 10.0, 3.0, 10.3, 12.0, 5.0),
							func_208617_a(8.8, 0.0, 11.5, 10.8, 2.5, 13.5),
							func_208617_a(8.8, 0.0, 5.5, 10.8, 2.5, 7.5),
							func_208617_a(5.3, 0.0, 11.5, 7.3, 2.5, 13.5),
							func_208617_a(5.3, 0.0, 5.5, 7.3, 2.5, 7.5),
							func_208617_a(8.3, 2.5, 11.0, 11.3, 4.5, 14.0),
							func_208617_a(8.3, 2.5, 5.0, 11.3, 4.5, 8.0),
							func_208617_a(4.8, 2.5, 11.0, 7.8, 4.5, 14.0),
							func_208617_a(4.8, 4.5, 3.0, 11.3, 10.0, 14.5),
							func_208617_a(5.8, 7.5, 1.0, 10.3, 12.0, 3.0),
							func_208617_a(6.3, 8.0, 0.5, 9.8, 11.5, 1.0)
					).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// x is 16 minus north's z and z is north's x, for example the first box's z 3 to 5
				// becomes x 13 to 11.
				case EAST:
					return VoxelShapes.func_216384_a(
							func_208617_a(13.0, 10.0, 5.8, 11.0, 12.0, 10.3),
							func_208617_a(4.5, 0.0, 8.8, 2.5, 2.5, 10.8),
							func_208617_a(10.5, 0.0, 8.8, 8.5, 2.5, 10.8),
							func_208617_a(4.5, 0.0, 5.3, 2.5, 2.5, 7.3),
							func_208617_a(10.5, 0.0, 5.3, 8.5, 2.5, 7.3),
							func_208617_a(5.0, 2.5, 8.3, 2.0, 4.5, 11.3),
							func_208617_a(11.0, 2.5, 8.3, 8.0, 4.5, 11.3),
							func_208617_a(5.0, 2.5, 4.8, 2.0, 4.5, 7.8),
							func_208617_a(13.0, 4.5, 4.8, 1.5, 10.0, 11.3),
							func_208617_a(15.0, 7.5, 5.8, 13.0, 12.0, 10.3),
							func_208617_a(15.5, 8.0, 6.3, 15.0, 11.5, 9.8)
					).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// x is north's z and z is 16 minus north's x, so x 5.8 to 10.3 becomes z 10.2 to
				// 5.7.
				case WEST:
					return VoxelShapes.func_216384_a(
							func_208617_a(3.0, 10.0, 10.2, 5.0, 12.0, 5.7),
							func_208617_a(11.5, 0.0, 7.2, 13.5, 2.5, 5.2),
							func_208617_a(5.5, 0.0, 7.2, 7.5, 2.5, 5.2),
							func_208617_a(11.5, 0.0, 10.7, 13.5, 2.5, 8.7),
							func_208617_a(5.5, 0.0, 10.7, 7.5, 2.5, 8.7),
							func_208617_a(11.0, 2.5, 7.7, 14.0, 4.5, 4.7),
							func_208617_a(5.0, 2.5, 7.7, 8.0, 4.5, 4.7),
							func_208617_a(11.0, 2.5, 11.2, 14.0, 4.5, 8.2),
							func_208617_a(3.0, 4.5, 11.2, 14.5, 10.0, 4.7),
							func_208617_a(1.0, 7.5, 10.2, 3.0, 12.0, 5.7),
							func_208617_a(0.5, 8.0, 9.7, 1.0, 11.5, 6.2)
					).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// Reached only for SOUTH, as FACING holds four horizontal values; x and z are each
				// mirrored as 16 minus themselves.
				default:
					return VoxelShapes.func_216384_a(
							func_208617_a(10.2, 10.0, 13.0, 5.7, 12.0, 11.0),
							func_208617_a(7.2, 0.0, 4.5, 5.2, 2.5, 2.5),
							func_208617_a(7.2, 0.0, 10.5, 5.2, 2.5, 8.5),
							func_208617_a(10.7, 0.0, 4.5, 8.7, 2.5, 2.5),
							func_208617_a(10.7, 0.0, 10.5, 8.7, 2.5, 8.5),
							func_208617_a(7.7, 2.5, 5.0, 4.7, 4.5, 2.0),
							func_208617_a(7.7, 2.5, 11.0, 4.7, 4.5, 8.0),
							func_208617_a(11.2, 2.5, 5.0, 8.2, 4.5, 2.0),
							func_208617_a(11.2, 4.5, 13.0, 4.7, 10.0, 1.5),
							func_208617_a(10.2, 7.5, 15.0, 5.7, 12.0, 13.0),
							func_208617_a(9.7, 8.0, 15.5, 6.2, 11.5, 15.0)
					).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Needed before any state can carry FACING or WATERLOGGED; with on an unregistered
			// property throws.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Turns only the facing, for example a clockwise quarter rotation maps NORTH to EAST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Converts the mirror into a rotation for the current facing and applies it; a
			// left-right mirror of a NORTH block gives SOUTH.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only for the water source fluid; flowing water does not waterlog the new block.
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// Facing is the opposite of the player's horizontal direction, so a player facing east
			// places a WEST block.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, waterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// Waterlogged states expose still, non-falling water; dry states defer to Block.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Schedules the held water to tick after its tick rate whenever a neighbour
				// changes, letting it spread.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}

			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is used unchanged; only an empty one is replaced with a
			// single copy of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
