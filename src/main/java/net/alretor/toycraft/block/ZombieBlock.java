/*
 * Registers a small decorative block and its matching block item under the name "zombie", files
 * the item in ToycraftMinecraftTabItemGroup.tab, and sets a client render layer for the block. The
 * nested CustomBlock keeps two state properties, FACING and WATERLOGGED. Placement fills both from
 * the use context, rotation and mirroring change only FACING, and the fluid overrides read
 * WATERLOGGED. The static block field is filled in by Forge's ObjectHolder after registration, so
 * the item supplier must run only once "toycraft:zombie" exists.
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
public class ZombieBlock extends ToycraftModElements.ModElement {

	/**
	 * Declared final and null, but Forge's ObjectHolder injects the registered block here, so
	 * reads before registration see null.
	 */
	@ObjectHolder("toycraft:zombie")
	public static final Block block = null;

	public ZombieBlock(ToycraftModElements instance) {

		super(instance, 5);

	}

	@Override
	public void initElements() {

		// The supplier delays construction, and CustomBlock gives itself the registry name
		// "zombie".
		this.elements.blocks.add(() -> new CustomBlock());

		// The item copies the block's registry name, so this supplier needs the injected block
		// field to be non-null when it is invoked.
		this.elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftMinecraftTabItemGroup.tab))
						.setRegistryName(block.getRegistryName()));

	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {

		// Client-only code that chooses the render layer used to draw this block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());

	}

	public static class CustomBlock extends Block implements IWaterLoggable {

		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {

			// Both lambdas ignore their arguments: the first yields 0 and the second yields false
			// for every state and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g)

			.func_200948_a(1f, 10f).func_235838_a_((state) -> {

				return 0;

			}).func_226896_b_().func_235828_a_((state, reader, pos) -> {

				return false;

			}));

			// The default state is FACING NORTH and not waterlogged; placement then overwrites
			// both values.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH)
					.func_206870_a(WATERLOGGED, false));

			setRegistryName("zombie");

		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos,
				FluidState fluidstate) {

			return true;

		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {

			// The result depends only on the state's own fluid state, so it follows WATERLOGGED
			// through func_204507_t below.
			return state.func_204520_s().func_206888_e();

		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {

			return 0;

		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {

			// The state's offset is computed once and applied to whichever shape the switch picks.
			Vector3d offset = state.func_191059_e(reader, pos);

			// Only NORTH, EAST and WEST have their own cases, so SOUTH falls to default. Each case
			// unions six boxes in 0–16 units and then shifts the union by offset.
			switch (state.func_177229_b(FACING)) {

			case NORTH:
				return VoxelShapes

						.func_216384_a(func_208617_a(8, 0, 7, 10, 6, 9), 

								func_208617_a(6, 0, 7, 8, 6, 9), func_208617_a(6, 6, 7, 10, 12, 9),
								func_208617_a(10, 10, 3, 12, 12, 9),
								func_208617_a(4, 10, 3, 6, 12, 9), func_208617_a(6, 12, 6, 10, 16, 10)
).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

			case EAST:
				return VoxelShapes

						.func_216384_a(func_208617_a(9, 0, 8, 7, 6, 10), 

								func_208617_a(9, 0, 6, 7, 6, 8), func_208617_a(9, 6, 6, 7, 12, 10),
								func_208617_a(13, 10, 10, 7, 12, 12),
								func_208617_a(13, 10, 4, 7, 12, 6), func_208617_a(10, 12, 6, 6, 16, 10)
).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

			case WEST:
				return VoxelShapes

						.func_216384_a(func_208617_a(7, 0, 8, 9, 6, 6), 

								func_208617_a(7, 0, 10, 9, 6, 8), func_208617_a(7, 6, 10, 9, 12, 6),
								func_208617_a(3, 10, 6, 9, 12, 4),
								func_208617_a(3, 10, 12, 9, 12, 10), func_208617_a(6, 12, 10, 10, 16, 6)
).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

			default:
				return VoxelShapes

						.func_216384_a(func_208617_a(8, 0, 9, 6, 6, 7), 

								func_208617_a(10, 0, 9, 8, 6, 7), func_208617_a(10, 6, 9, 6, 12, 7),
								func_208617_a(6, 10, 13, 4, 12, 7),
								func_208617_a(12, 10, 13, 10, 12, 7), func_208617_a(10, 12, 10, 6, 16, 6)
).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

			}

		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {

			// Both properties must be registered here, or setting them on the default state in the
			// constructor fails.
			builder.func_206894_a(FACING, WATERLOGGED);

		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {

			// This is true only when the fluid already at the placement position is exactly
			// Fluids.field_204546_a.
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a())

					.func_206886_c() == Fluids.field_204546_a;

			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d())

					.func_206870_a(WATERLOGGED, waterlogged);

		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {

			// Rotation maps FACING alone and leaves WATERLOGGED unchanged.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));

		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {

			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));

		}

		@Override
		public FluidState func_204507_t(BlockState state) {

			// A waterlogged state reports a fluid derived from Fluids.field_204546_a; any other
			// state defers to the base block.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false)

					: super.func_204507_t(state);

		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {

			// On every neighbour update of a waterlogged state, the world's func_205219_F_ object
			// is given this position and the fluid before the base update runs.
			if (state.func_177229_b(WATERLOGGED)) {

				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));

			}

			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);

		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

			// The loot table wins whenever it yields anything. For example, an empty table result
			// produces one stack of this block with count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())

				return dropsOriginal;

			return Collections.singletonList(new ItemStack(this, (int) (1)));

		}

	}

}
