/*
 * Registers the sheep_gray block with a BlockItem in ToycraftMinecraftTabItemGroup.tab, and sets
 * its render layer on the client. initElements only queues suppliers, and the static `block` field
 * is filled by ObjectHolder, so both the item supplier and clientLoad read that field instead of
 * holding their own instance. CustomBlock stores FACING and WATERLOGGED in each state. Placement
 * sets both properties, rotation and mirroring change only FACING, and the shape, fluid state and
 * neighbour updates read them back.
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
public class SheepGrayBlock extends ToycraftModElements.ModElement {
	/**
	 * Declared null and filled by Forge's ObjectHolder from the "toycraft:sheep_gray" registry
	 * entry, so it must not be read before block registration has run.
	 */
	@ObjectHolder("toycraft:sheep_gray")
	public static final Block block = null;

	public SheepGrayBlock(ToycraftModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		// Both are suppliers, so nothing is constructed until the registry invokes them; the item
		// lambda reads `block` at that point, not while initElements runs.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftMinecraftTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	/**
	 * Client-only because RenderTypeLookup exists only on the client; it runs during client setup,
	 * after `block` has been filled.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Every state carries a FACING value and a WATERLOGGED flag; the methods below either set
	 * these or pick behaviour from them.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		/**
		 * The default state is NORTH and not waterlogged, and func_196258_a overrides both on
		 * placement; the two properties used here must be the ones added in func_206840_a.
		 */
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0));
			this.func_180632_j(this.field_176227_L.func_177621_b()
					.func_206870_a(FACING, Direction.NORTH)
					.func_206870_a(WATERLOGGED, false));
			setRegistryName("sheep_gray");
		}
		/**
		 * Returns true for every state and fluid, whether or not the block is waterlogged.
		 */
		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			return true;
		}
		/**
		 * Depends only on the state's fluid state, through func_206888_e, so waterlogged and dry
		 * states can give different answers.
		 */
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return state.func_204520_s().func_206888_e();
		}
		/**
		 * Always 0, regardless of state or position.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		/**
		 * Builds the shape from the same eleven six-number pieces, re-laid for each FACING and
		 * shifted by the offset vector read from the state. Each variant is a quarter turn of
		 * NORTH on a 16-unit grid; EAST maps (x, z) to (16 − z, x). For example, NORTH's first
		 * piece x 5.80–10.30, z 3–5 becomes EAST's x 13–11, z 5.80–10.30.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_216384_a(func_208617_a(5.80, 10.00, 3 , 10.30, 12.00, 5), func_208617_a(8.80, 0.00, 11.50, 10.80, 2.50, 13.50), func_208617_a(8.80, 0, 5.50, 10.80, 2.50, 7.50), func_208617_a(5.30, 0, 11.50, 7.30, 2.50, 13.50), func_208617_a(5.30, 0, 5.50, 7.30, 2.50, 7.50), func_208617_a(8.30, 2.50, 11, 11.30, 4.50, 14 ), func_208617_a(8.30, 2.50, 5, 11.30, 4.50, 8), func_208617_a(4.80, 2.50, 11, 7.80, 4.50, 14 ) , func_208617_a(4.80, 4.50, 3, 11.30, 10, 14.5),
							func_208617_a(5.80, 7.50, 1, 10.30, 12, 3),
							func_208617_a(6.30, 8, 0.50, 9.80, 11.50, 1))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// NORTH rotated: z 11.50–13.50 becomes x 4.50–2.50, and x 8.80–10.80 becomes z
				// 8.80–10.80.
				case EAST :
					return VoxelShapes.func_216384_a(func_208617_a(13.00, 10.00, 5.80, 11, 12.00, 10.30), func_208617_a(4.50, 0, 8.80, 2.50, 2.50, 10.80), func_208617_a(10.50, 0, 8.80, 8.50, 2.50, 10.80), func_208617_a(4.50, 0, 5.30, 2.50, 2.50, 7.30), func_208617_a(10.50, 0, 5.30, 8.50, 2.50, 7.30), func_208617_a(5, 2.50, 8.30, 2, 4.50, 11.30 ), func_208617_a(11, 2.50, 8.30, 8, 4.50, 11.30 ), func_208617_a(5, 2.50, 4.80, 2, 4.50, 7.80 ), func_208617_a(13, 4.50, 4.80, 1.50, 10, 11.30 ),
							func_208617_a(15, 7.50, 5.80, 13, 12, 10.30),
							func_208617_a(15.50, 8, 6.30, 15, 11.50, 9.80))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// WEST maps (x, z) to (z, 16 − x); for example, NORTH's x 5.80–10.30 becomes z
				// 10.20–5.70.
				case WEST :
					return VoxelShapes.func_216384_a(func_208617_a(3.00, 10.00, 10.20, 5, 12.00, 5.70), func_208617_a(11.50, 0, 7.20, 13.50, 2.50, 5.20), func_208617_a(5.50, 0, 7.20, 7.50, 2.50, 5.20), func_208617_a(11.50, 0, 10.70, 13.50, 2.50, 8.70), func_208617_a(5.50, 0, 10.70, 7.50, 2.50, 8.70), func_208617_a(11, 2.50, 7.70, 14, 4.50, 4.70 ), func_208617_a(5, 2.50, 7.70, 8, 4.50, 4.70 ), func_208617_a(11, 2.50, 11.20, 14, 4.50, 8.20 ), func_208617_a(3, 4.50, 11.20, 14.50, 10, 4.70 ),
							func_208617_a(1, 7.50, 10.20, 3, 12, 5.70),
							func_208617_a(0.50, 8, 9.70, 1, 11.50, 6.20))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// Covers SOUTH and any value not matched above; (x, z) maps to (16 − x, 16 − z),
				// so z 3–5 becomes 13–11.
				default :
					return VoxelShapes.func_216384_a(func_208617_a(10.20, 10.00, 13.00, 5.70, 12.00, 11.00), func_208617_a(7.20, 0, 4.50, 5.20, 2.50, 2.50), func_208617_a(7.20, 0, 10.50, 5.20, 2.50, 8.50), func_208617_a(10.70, 0, 4.50, 8.70, 2.50, 2.50), func_208617_a(10.70, 0, 10.50, 8.70, 2.50, 8.50), func_208617_a(7.70, 2.50, 5, 4.70, 4.50, 2 ), func_208617_a(7.70, 2.50, 11, 4.70, 4.50, 8 ), func_208617_a(11.20, 2.50, 5, 8.20, 4.50, 2 ), func_208617_a(11.20, 4.50, 13, 4.70, 10, 1.50 ),
							func_208617_a(10.20, 7.50, 15, 5.70, 12, 13),
							func_208617_a(9.70, 8, 15.50, 6.20, 11.50, 15))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		/**
		 * Declares both properties; every state access in this class relies on them being
		 * registered here.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING, WATERLOGGED);
		}
		/**
		 * Changes only FACING, passing it through the Rotation; WATERLOGGED is carried over
		 * unchanged.
		 */
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		/**
		 * Computes a transform from FACING through the Mirror and applies it to the whole state.
		 */
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		/**
		 * Starts from the default state and overwrites both properties, so the constructor's NORTH
		 * and false values never survive placement.
		 */
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only when the fluid at the placement position is the same Fluids constant used
			// for the waterlogged fluid state below.
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P()
					.func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, waterlogged)
					;
		}

		/**
		 * A waterlogged state reports that fluid with false passed to func_207204_a; a dry state
		 * falls back to super.
		 */
		@Override
		public FluidState func_204507_t(BlockState state) {
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}
		/**
		 * When the state is waterlogged, it first hands currentPos and the fluid, with a value the
		 * fluid derives from the world, to the world's func_205219_F_ object. It then returns
		 * super's result, so this override never changes the state itself.
		 */
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED))
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		/**
		 * Uses the loot-table drops when there are any.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only reached when the loot table yields nothing, giving exactly one item of this
			// block.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
