/*
 * Registers a decorative block that faces one of four horizontal directions, can hold water, lets
 * light through and has a custom multi-box shape, together with a block item placed in a creative
 * tab. initElements only queues suppliers; the registry later builds CustomBlock and injects it
 * into the static block field, which the item supplier and clientLoad then read. CustomBlock keeps
 * two state properties, FACING and WATERLOGGED, and every placement, rotation, mirror, fluid and
 * shape method reads or writes them.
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
public class CrewmateStandWhiteBlock extends ToycraftModElements.ModElement {
	/**
	 * Forge fills this field after the block is registered, so it stays null until then and must
	 * not be read earlier.
	 */
	@ObjectHolder("toycraft:crewmate_stand_white")
	public static final Block block = null;

	public CrewmateStandWhiteBlock(ToycraftModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Registering the item through a supplier delays the reads of block and its registry name
		// until the block has been registered and injected; read any earlier, block is still null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftAmongusTabItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Putting the block on a cutout layer on the client lets transparent texture pixels render
		// as see-through instead of solid.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {

		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			// The properties set hardness 1 and blast resistance 10, emit no light from any state,
			// and mark the block as not solid and not opaque, so neighbouring faces and light are
			// not culled by it.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces north and is dry; placement replaces both values.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("crewmate_stand_white");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			return true;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Skylight passes through only when the block holds no fluid, so a waterlogged stand
			// dims light the way water does.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState blockstate, IBlockReader worldIn, BlockPos pos) {
			// An opacity of zero lets light pass through the block unchanged.
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The state's offset is applied to the whole union after the boxes are built, so the
			// shape lines up with where the model is drawn.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					// Each facing has its own union of thirteen boxes given in sixteenths of a
					// block; changing the model means editing all four cases to match.
					return VoxelShapes.func_216384_a(
							func_208617_a(5, 0, 7.4, 7, 2, 9.4), func_208617_a(9, 0, 7.4, 11, 2, 9.4),
									func_208617_a(5, 2, 6.4, 11, 8, 9.4), func_208617_a(5, 3, 9.4, 11, 8, 10.4),
									func_208617_a(5, 8, 7.4, 11, 9, 9.4), func_208617_a(6, 9, 7.4, 10, 10, 9.4),
									func_208617_a(6, 8, 6.4, 10, 9, 7.4), func_208617_a(6, 8, 5.4, 10, 9, 6.4),
									func_208617_a(6, 5, 5.4, 10, 6, 6.4), func_208617_a(6, 6, 5.4, 10, 8, 6.4),
									func_208617_a(5, 6, 5.4, 6, 8, 6.4), func_208617_a(10, 6, 5.4, 11, 8, 6.4),
									func_208617_a(6, 8, 9.4, 10, 9, 10.4)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST :
					return VoxelShapes.func_216384_a(
							func_208617_a(8.6, 0, 5, 6.6, 2, 7), func_208617_a(8.6, 0, 9, 6.6, 2, 11),
									func_208617_a(9.6, 2, 5, 6.6, 8, 11), func_208617_a(6.6, 3, 5, 5.6, 8, 11),
									func_208617_a(8.6, 8, 5, 6.6, 9, 11), func_208617_a(8.6, 9, 6, 6.6, 10, 10),
									func_208617_a(9.6, 8, 6, 8.6, 9, 10), func_208617_a(10.6, 8, 6, 9.6, 9, 10),
									func_208617_a(10.6, 5, 6, 9.6, 6, 10), func_208617_a(10.6, 6, 6, 9.6, 8, 10),
									func_208617_a(10.6, 6, 5, 9.6, 8, 6), func_208617_a(10.6, 6, 10, 9.6, 8, 11),
									func_208617_a(6.6, 8, 6, 5.6, 9, 10)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST :
					return VoxelShapes.func_216384_a(
							func_208617_a(7.4, 0, 11, 9.4, 2, 9), func_208617_a(7.4, 0, 7, 9.4, 2, 5),
									func_208617_a(6.4, 2, 11, 9.4, 8, 5), func_208617_a(9.4, 3, 11, 10.4, 8, 5),
									func_208617_a(7.4, 8, 11, 9.4, 9, 5), func_208617_a(7.4, 9, 10, 9.4, 10, 6),
									func_208617_a(6.4, 8, 10, 7.4, 9, 6), func_208617_a(5.4, 8, 10, 6.4, 9, 6),
									func_208617_a(5.4, 5, 10, 6.4, 6, 6), func_208617_a(5.4, 6, 10, 6.4, 8, 6),
									func_208617_a(5.4, 6, 11, 6.4, 8, 10), func_208617_a(5.4, 6, 6, 6.4, 8, 5),
									func_208617_a(9.4, 8, 10, 10.4, 9, 6)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// Any facing other than north, east and west ends up here, which in practice means
				// south.
				default :
					return VoxelShapes.func_216384_a(
							func_208617_a(11, 0, 8.6, 9, 2, 6.6), func_208617_a(7, 0, 8.6, 5, 2, 6.6),
									func_208617_a(11, 2, 9.6, 5, 8, 6.6), func_208617_a(11, 3, 6.6, 5, 8, 5.6),
									func_208617_a(11, 8, 8.6, 5, 9, 6.6), func_208617_a(10, 9, 8.6, 6, 10, 6.6),
									func_208617_a(10, 8, 9.6, 6, 9, 8.6), func_208617_a(10, 8, 10.6, 6, 9, 9.6),
									func_208617_a(10, 5, 10.6, 6, 6, 9.6), func_208617_a(10, 6, 10.6, 6, 8, 9.6),
									func_208617_a(11, 6, 10.6, 10, 8, 9.6), func_208617_a(6, 6, 10.6, 5, 8, 9.6),
									func_208617_a(10, 8, 6.6, 6, 9, 5.6)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be registered here, or setting FACING or WATERLOGGED on a state
			// fails.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation maps the facing, for example north turned clockwise by 90 degrees becomes
			// east.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring is done as the rotation that the mirror implies for the current facing, so
			// only FACING changes.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Only a water source counts, because it is compared with still water, so placing the
			// stand into flowing water leaves it dry.
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// Placing on the top or bottom of a block falls back to facing north
			return context.func_196000_l() == Direction.UP || context.func_196000_l() == Direction.DOWN
					? this.func_176223_P().func_206870_a(FACING, Direction.NORTH)
					.func_206870_a(WATERLOGGED, waterlogged)
					: this.func_176223_P().func_206870_a(FACING, context.func_196000_l()).func_206870_a(WATERLOGGED, waterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports a still water source without the falling flag, which is
			// the fluid that renders and flows from the block.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Scheduling a water tick at the water's normal rate whenever a neighbour changes
				// lets the held water spread into space that has just opened next to it.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Without loot table drops, the block drops itself
			if (!dropsOriginal.isEmpty()) {
				return dropsOriginal;
			} else {
				// The fallback drops exactly one item of this block.
				return Collections.singletonList(new ItemStack(this, 1));
			}
		}
	}
}
