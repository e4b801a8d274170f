/*
 * Defines a decorative block that faces one of the four horizontal directions and can hold water,
 * plus the block item that places it, as one mod element. initElements queues a block supplier and
 * an item supplier, and clientLoad sets the block's render layer; both the item supplier and
 * clientLoad read the static block field rather than creating a new block. Placement picks the
 * facing and the water flag, the shape method turns the same set of boxes to match the facing, and
 * the fluid, update and drop methods all read the WATERLOGGED flag or fall back to the superclass.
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
public class CrewmateDeadGreenBlock extends ToycraftModElements.ModElement {
	@ObjectHolder("toycraft:crewmate_dead_green")
	public static final Block block = null;
	public CrewmateDeadGreenBlock(ToycraftModElements instance) {
		super(instance, 65);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block when it runs, not when it is queued, so it only gets a non-null
		// block once the injected field has been filled.
		elements.items.add(()
				-> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftAmongusTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Reads the same injected field, so it relies on block registration having finished before
		// client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * The block keeps a horizontal FACING and a WATERLOGGED flag. Both must stay in the property
	 * list of func_206840_a.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> {return false;}));
			// Every new block starts facing NORTH and without water; placement overrides both
			// values.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("crewmate_dead_green");
		}

		@Override
        public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate)
        {
                // Returns true for every state, position and fluid, whether or not the block is
                // waterlogged.
                return true;
        }

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Result follows the fluid state returned by func_204507_t below, so it changes with
			// the WATERLOGGED flag rather than staying fixed.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Gives 0 for every state and position.
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The offset comes from the state at this position, and each case below moves its
			// shape by it, so all four facings stay in step.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each case lists fourteen boxes in the same order; the EAST, WEST and default cases
			// are turns of the NORTH boxes about the block centre in 1/16 units.
			switch(state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_216384_a(
						Block.func_208617_a(5, 0, 7.4, 7, 2, 9.4),
						Block.func_208617_a(9, 0, 7.4, 11, 2, 9.4),
						Block.func_208617_a(5, 2, 6.4, 11, 3, 9.4),
						Block.func_208617_a(6, 3, 7.4, 10, 6, 9.4),
						Block.func_208617_a(7, 6, 7.4, 9, 8, 9.4),
						Block.func_208617_a(6, 8, 7.4, 8, 10, 9.4),
						Block.func_208617_a(6, 8, 7.4, 10, 10, 9.4),
						Block.func_208617_a(5, 3, 9.4, 11, 6, 10.4),
						Block.func_208617_a(5, 3, 7.4, 6, 6, 9.4),
						Block.func_208617_a(10, 3, 7.4, 11, 6, 9.4),
						Block.func_208617_a(5, 3, 6.4, 11, 6, 7.4),
						Block.func_208617_a(6, 5, 5.4, 10, 6, 6.4),
						Block.func_208617_a(6, 6, 5.4, 7, 7, 6.4),
						Block.func_208617_a(9, 6, 5.4, 10, 7, 6.4)
					).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// Turned from NORTH by x' = 16 - z and z' = x; for example, NORTH box (5, 0,
				// 7.4)-(7, 2, 9.4) becomes (8.6, 0, 5)-(6.6, 2, 7), since 16 - 7.4 = 8.6 and 16 -
				// 9.4 = 6.6.
				case EAST:
					return VoxelShapes.func_216384_a(
						Block.func_208617_a(8.6, 0, 5, 6.6, 2, 7),
						Block.func_208617_a(8.6, 0, 9, 6.6, 2, 11),
						Block.func_208617_a(9.6, 2, 5, 6.6, 3, 11),
						Block.func_208617_a(8.6, 3, 6, 6.6, 6, 10),
						Block.func_208617_a(8.6, 6, 7, 6.6, 8, 9),
						Block.func_208617_a(8.6, 8, 6, 6.6, 10, 8),
						Block.func_208617_a(8.6, 8, 6, 6.6, 10, 10),
						Block.func_208617_a(6.6, 3, 5, 5.6, 6, 11),
						Block.func_208617_a(8.6, 3, 5, 6.6, 6, 6),
						Block.func_208617_a(8.6, 3, 10, 6.6, 6, 11),
						Block.func_208617_a(9.6, 3, 5, 8.6, 6, 11),
						Block.func_208617_a(10.6, 5, 6, 9.6, 6, 10),
						Block.func_208617_a(10.6, 6, 6, 9.6, 7, 7),
						Block.func_208617_a(10.6, 6, 9, 9.6, 7, 10)
					).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// Turned from NORTH by x' = z and z' = 16 - x; for example, (5, 0, 7.4)-(7, 2,
				// 9.4) becomes (7.4, 0, 11)-(9.4, 2, 9).
				case WEST:
					return VoxelShapes.func_216384_a(
						Block.func_208617_a(7.4, 0, 11, 9.4, 2, 9),
						Block.func_208617_a(7.4, 0, 7, 9.4, 2, 5),
						Block.func_208617_a(6.4, 2, 11, 9.4, 3, 5),
						Block.func_208617_a(7.4, 3, 10, 9.4, 6, 6),
						Block.func_208617_a(7.4, 6, 9, 9.4, 8, 7),
						Block.func_208617_a(7.4, 8, 10, 9.4, 10, 8),
						Block.func_208617_a(7.4, 8, 10, 9.4, 10, 6),
						Block.func_208617_a(9.4, 3, 11, 10.4, 6, 5),
						Block.func_208617_a(7.4, 3, 11, 9.4, 6, 10),
						Block.func_208617_a(7.4, 3, 6, 9.4, 6, 5),
						Block.func_208617_a(6.4, 3, 11, 7.4, 6, 5),
						Block.func_208617_a(5.4, 5, 10, 6.4, 6, 6),
						Block.func_208617_a(5.4, 6, 10, 6.4, 7, 9),
						Block.func_208617_a(5.4, 6, 7, 6.4, 7, 6)
					).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// Handles SOUTH, the only horizontal value left, using x' = 16 - x and z' = 16 -
				// z; for example, (5, 0, 7.4)-(7, 2, 9.4) becomes (11, 0, 8.6)-(9, 2, 6.6).
				default:
					return VoxelShapes.func_216384_a(
						Block.func_208617_a(11, 0, 8.6, 9, 2, 6.6),
						Block.func_208617_a(7, 0, 8.6, 5, 2, 6.6),
						Block.func_208617_a(11, 2, 9.6, 5, 3, 6.6),
						Block.func_208617_a(10, 3, 8.6, 6, 6, 6.6),
						Block.func_208617_a(9, 6, 8.6, 7, 8, 6.6),
						Block.func_208617_a(10, 8, 8.6, 8, 10, 6.6),
						Block.func_208617_a(10, 8, 8.6, 6, 10, 6.6),
						Block.func_208617_a(11, 3, 6.6, 5, 6, 5.6),
						Block.func_208617_a(11, 3, 8.6, 10, 6, 6.6),
						Block.func_208617_a(6, 3, 8.6, 5, 6, 6.6),
						Block.func_208617_a(11, 3, 9.6, 5, 6, 8.6),
						Block.func_208617_a(10, 5, 10.6, 6, 6, 9.6),
						Block.func_208617_a(10, 6, 10.6, 9, 7, 9.6),
						Block.func_208617_a(7, 6, 10.6, 6, 7, 9.6)
					).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// If a property is missing from this list, the constructor and placement cannot set it
			// and the state lookups in this class cannot read it.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes; the WATERLOGGED flag is kept as it is.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is first turned into a rotation based on the current facing, and that
			// rotation is then applied to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// waterlogged is true only when the fluid already at the target position is the same
			// fluid this block reports when waterlogged.
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// A direction of UP or DOWN cannot be a horizontal FACING, so in that case the block
			// falls back to NORTH.
			if(context.func_196000_l() == Direction.UP || context.func_196000_l() == Direction.DOWN)
				return this.func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, waterlogged);
			return this.func_176223_P().func_206870_a(FACING, context.func_196000_l()).func_206870_a(WATERLOGGED, waterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// The fluid returned here is Fluids.field_204546_a, the same one placement compares
			// against, so a block placed in that fluid reports it back after placement.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			// Skipped when the flag is false, so a dry block only goes through the superclass
			// update.
			if (state.func_177229_b(WATERLOGGED)) {
				// Passes currentPos, the waterlogged fluid and a delay taken from that fluid for
				// this world to the world's fluid handler, so the held water keeps being processed
				// when a neighbour changes.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			// The returned state comes from the superclass, so this override never changes FACING
			// or WATERLOGGED itself.
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from the loot table are returned as they are whenever there are any.
			if (!dropsOriginal.isEmpty()) {
				return dropsOriginal;
			}
			// When the loot table gives nothing, the block drops one of itself instead, so
			// breaking it yields at least one stack.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
