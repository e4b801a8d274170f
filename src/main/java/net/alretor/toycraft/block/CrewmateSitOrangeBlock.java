/*
 * Registers a decorative block named "crewmate_sit_orange" and its block item, and defines the
 * block as a waterloggable block with a facing direction and a hand-built shape. initElements
 * queues suppliers for both objects, and the static block field is filled by the registry
 * afterwards. The item supplier and clientLoad both read that field, so they work only once the
 * block is registered. CustomBlock keeps FACING and WATERLOGGED in its state, and placement,
 * rotation, mirroring, shape and fluid handling all read or rewrite those two properties.
 */
package net.alretor.toycraft.block;

import java.util.Collections;
import java.util.List;

import net.alretor.toycraft.ToycraftModElements;
import net.alretor.toycraft.itemgroup.ToycraftAmongusTabItemGroup;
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
public class CrewmateSitOrangeBlock extends ToycraftModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the registered block here, so the field stays null until block
	 * registration has run.
	 */
	@ObjectHolder("toycraft:crewmate_sit_orange")
	public static final Block block = null;
	public CrewmateSitOrangeBlock(ToycraftModElements instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads the injected block field, so this supplier must run after block registration, or
		// getRegistryName is called on null and throws.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftAmongusTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs on the client only, because of OnlyIn, and assigns this block the render layer
		// returned by the RenderType call.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {
		/**
		 * Shares the property object from HorizontalBlock, so facing values match those used by
		 * HorizontalBlock.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// The lambdas return 0 for every state and false for every position, whatever block is
			// involved.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("crewmate_sit_orange");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			// Returns true for every fluid and position.
			return true;
		}

		@Override 
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Gives 0 for every state and position.
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The state's offset for this position is applied to whichever shape the switch picks.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each case holds the same 13 boxes turned to match FACING. From NORTH (x, z), EAST
			// uses (16-z, x), WEST uses (z, 16-x) and the default uses (16-x, 16-z). For example,
			// the NORTH box x 5..7, z 5..7 becomes x 11..9, z 5..7 for EAST.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_216384_a(Block.func_208617_a(5, 0, 5, 7, 2, 7), Block.func_208617_a(9, 0, 5, 11, 2, 7),
							Block.func_208617_a(5, 0, 7, 11, 6, 10), Block.func_208617_a(5, 1, 10, 11, 6, 11),
							Block.func_208617_a(5, 6, 8, 11, 7, 10), Block.func_208617_a(6, 7, 8, 10, 8, 10),
							Block.func_208617_a(6, 6, 7, 10, 7, 8), Block.func_208617_a(6, 6, 6, 10, 7, 7),
							Block.func_208617_a(6, 3, 6, 10, 4, 7), Block.func_208617_a(6, 4, 6, 10, 6, 7),
							Block.func_208617_a(5, 4, 6, 6, 6, 7), Block.func_208617_a(10, 4, 6, 11, 6, 7),
							Block.func_208617_a(6, 6, 10, 10, 7, 11)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					return VoxelShapes.func_216384_a(Block.func_208617_a(11, 0, 5, 9, 2, 7), Block.func_208617_a(11, 0, 9, 9, 2, 11),
							Block.func_208617_a(9, 0, 5, 6, 6, 11), Block.func_208617_a(6, 1, 5, 5, 6, 11),
							Block.func_208617_a(8, 6, 5, 6, 7, 11), Block.func_208617_a(8, 7, 6, 6, 8, 10),
							Block.func_208617_a(9, 6, 6, 8, 7, 10), Block.func_208617_a(10, 6, 6, 9, 7, 10),
							Block.func_208617_a(10, 3, 6, 9, 4, 10), Block.func_208617_a(10, 4, 6, 9, 6, 10),
							Block.func_208617_a(10, 4, 5, 9, 6, 6), Block.func_208617_a(10, 4, 10, 9, 6, 11),
							Block.func_208617_a(6, 6, 6, 5, 7, 10)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					return VoxelShapes.func_216384_a(Block.func_208617_a(5, 0, 11, 7, 2, 9), Block.func_208617_a(5, 0, 7, 7, 2, 5),
							Block.func_208617_a(7, 0, 11, 10, 6, 5), Block.func_208617_a(10, 1, 11, 11, 6, 5),
							Block.func_208617_a(8, 6, 11, 10, 7, 5), Block.func_208617_a(8, 7, 10, 10, 8, 6),
							Block.func_208617_a(7, 6, 10, 8, 7, 6), Block.func_208617_a(6, 6, 10, 7, 7, 6),
							Block.func_208617_a(6, 3, 10, 7, 4, 6), Block.func_208617_a(6, 4, 10, 7, 6, 6),
							Block.func_208617_a(6, 4, 11, 7, 6, 10), Block.func_208617_a(6, 4, 6, 7, 6, 5),
							Block.func_208617_a(10, 6, 10, 11, 7, 6)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// Covers any facing other than the three named cases.
				default:
					return VoxelShapes.func_216384_a(Block.func_208617_a(11, 0, 11, 9, 2, 9), Block.func_208617_a(7, 0, 11, 5, 2, 9),
							Block.func_208617_a(11, 0, 9, 5, 6, 6), Block.func_208617_a(11, 1, 6, 5, 6, 5),
							Block.func_208617_a(11, 6, 8, 5, 7, 6), Block.func_208617_a(10, 7, 8, 6, 8, 6),
							Block.func_208617_a(10, 6, 9, 6, 7, 8), Block.func_208617_a(10, 6, 10, 6, 7, 9),
							Block.func_208617_a(10, 3, 10, 6, 4, 9), Block.func_208617_a(10, 4, 10, 6, 6, 9),
							Block.func_208617_a(11, 4, 10, 10, 6, 9), Block.func_208617_a(6, 4, 10, 5, 6, 9),
							Block.func_208617_a(10, 6, 6, 6, 7, 5)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Replaces FACING with the direction that rot maps it to, and leaves WATERLOGGED
			// unchanged.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror turns the current facing into a rotation, and the state applies that
			// rotation to itself.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Waterlogged only when the fluid already at the placement position is exactly this
			// fluid, not merely some fluid.
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// A vertical direction from the context would give a facing with no shape case, so UP
			// and DOWN fall back to NORTH.
			return context.func_196000_l() != Direction.UP && context.func_196000_l() != Direction.DOWN
					? this.func_176223_P().func_206870_a(FACING, context.func_196000_l()).func_206870_a(WATERLOGGED, waterlogged)
					: this.func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, waterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// Unwaterlogged states defer to the parent. Waterlogged states report the fluid's
			// state built with false.
			return !state.func_177229_b(WATERLOGGED) ? super.func_204507_t(state) : Fluids.field_204546_a.func_207204_a(false);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// While waterlogged, every neighbour update queues this fluid at currentPos on the
				// world's list, using the fluid's value for this world, so the fluid keeps
				// updating.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's loot result comes first; a non-empty result is returned as it is.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With no loot from the parent, the block drops exactly one stack of itself with count
			// 1.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
