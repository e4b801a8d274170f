/*
 * Registers a small decorative block and the item that places it. The block has a facing, which
 * picks its outline, and a waterlogged flag, which sets the fluid it reports. initElements queues
 * suppliers for both objects. The item supplier reads the static block field, which is filled only
 * once a block with the matching registry name has been registered, so it must run after block
 * registration. On the client, clientLoad gives that same block a render layer.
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
public class CreeperBlock extends ToycraftModElements.ModElement {
	/**
	 * Forge's registry injection fills this in; it stays null until a block with the matching name
	 * is registered.
	 */
	@ObjectHolder("toycraft:creeper")
	public static final Block block = null;

	public CreeperBlock(ToycraftModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued here, so the block is built when the list is consumed, not
		// when initElements runs.
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when it runs; if block has not been injected by then,
		// block.getRegistryName() throws a NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftMinecraftTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client and uses the injected block, so it needs block registration to
		// have finished first.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * The block keeps two state properties: FACING picks one of four outlines and WATERLOGGED
	 * decides the fluid it reports.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state is NORTH and not waterlogged; both properties must also be
			// declared in func_206840_a for func_206870_a to set them here.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("creeper");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			// Returns true whatever the fluid or position.
			return true;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// The answer depends only on the fluid state carried by the given block state, not on
			// the world or position.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 0 for every state and position.
			return 0;
		}
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The state supplies an offset for this position, which is added to whichever outline
			// the switch picks.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each case holds the same six boxes turned a quarter turn about the centre of the
			// 16-unit block, with heights unchanged. For example, NORTH's 8,0,5,10,3,7 becomes
			// 11,0,8,9,3,10 for EAST (new x is 16 minus z, new z is x) and 5,0,8,7,3,6 for WEST.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes
						.func_216384_a(func_208617_a(8, 0, 5, 10, 3, 7),
								func_208617_a(6, 0, 9, 8, 3, 11),
								func_208617_a(8, 0, 9, 10, 3, 11),
								func_208617_a(6, 0, 5, 8, 3, 7),
								func_208617_a(6, 3, 7, 10, 9, 9),
								func_208617_a(6, 9, 6, 10, 13, 10))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes
						.func_216384_a(func_208617_a(11, 0, 8, 9, 3, 10),
								func_208617_a(7, 0, 6, 5, 3, 8),
								func_208617_a(7, 0, 8, 5, 3, 10),
								func_208617_a(11, 0, 6, 9, 3, 8),
								func_208617_a(9, 3, 6, 7, 9, 10),
								func_208617_a(10, 9, 6, 6, 13, 10))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes
						.func_216384_a(func_208617_a(5, 0, 8, 7, 3, 6),
								func_208617_a(9, 0, 10, 11, 3, 8),
								func_208617_a(9, 0, 8, 11, 3, 6),
								func_208617_a(5, 0, 10, 7, 3, 8),
								func_208617_a(7, 3, 10, 9, 9, 6),
								func_208617_a(6, 9, 10, 10, 13, 6))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// Covers any facing not listed above, including SOUTH. Here the NORTH box 8,0,5,10,3,7
			// appears as 8,0,11,6,3,9, with both x and z taken from 16.
			default:
				return VoxelShapes
						.func_216384_a(func_208617_a(8, 0, 11, 6, 3, 9),
								func_208617_a(10, 0, 7, 8, 3, 5),
								func_208617_a(8, 0, 7, 6, 3, 5),
								func_208617_a(10, 0, 11, 8, 3, 9),
								func_208617_a(10, 3, 9, 6, 9, 7),
								func_208617_a(10, 9, 10, 6, 13, 6))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be listed here, or the constructor and the placement code could
			// not set them.
			builder.func_206894_a(FACING, WATERLOGGED);
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// waterlogged is true only when the fluid at the placement position is exactly
			// Fluids.field_204546_a, the same fluid used below.
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// FACING is the direction from func_195992_f passed through func_176734_d, so it
			// follows the placing context.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, waterlogged);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes; WATERLOGGED carries over from the given state.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Only the mirror's result for the current facing is used; WATERLOGGED is not touched
			// here.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public FluidState func_204507_t(BlockState state) {
			// A true flag always yields Fluids.field_204546_a built with func_207204_a(false); a
			// false flag defers to the parent.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			// Only waterlogged states pass their position and the fluid to the world's
			// func_205219_F_ object. The returned state always comes from the parent.
			if (state.func_177229_b(WATERLOGGED))
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty result from the parent, usually from a loot table, is returned
			// unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback when the parent yields nothing: one stack of this block with count 1. The
			// list is immutable, so callers cannot add to it.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
