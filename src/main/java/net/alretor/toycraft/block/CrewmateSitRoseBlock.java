/*
 * Registers a decorative block that can hold water, together with its block item, and sets its
 * render layer on the client. initElements adds factories for both: the block factory builds a
 * CustomBlock, and the item factory wraps the block read from the static holder, so the block must
 * be registered before the item supplier runs. CustomBlock stores a FACING and a WATERLOGGED
 * property. Placement picks the facing and water flag, and the outline is chosen from four fixed
 * box lists by facing. Loot falls back to one copy of the block when the loot result is empty.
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
public class CrewmateSitRoseBlock extends ToycraftModElements.ModElement {
	/**
	 * The id must match the registry name set in the CustomBlock constructor under the toycraft namespace.
	 */
	@ObjectHolder("toycraft:crewmate_sit_rose")
	public static final Block block = null;
	public CrewmateSitRoseBlock(ToycraftModElements instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		// Each call builds a new CustomBlock, whose constructor sets the registry name that the
		// holder id and the item reuse.
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when the supplier runs, so the holder above must be filled
		// by then or getRegistryName() fails on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftAmongusTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// This runs only on the client and reads the holder, so the block must already be
		// registered by client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Keeps facing and waterlogging in the block state, and every override below reads or writes
	 * those two properties.
	 */
	static public class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			// Returns true for every state, whether or not it holds water.
			return true;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// The result comes from the state's fluid state, so it can differ between the
			// waterlogged and dry variants.
			return state.func_204520_s().func_206888_e();
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 0 for every state and position.
			return 0;
		}



		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g)
					.func_200948_a(1f, 10f).func_235838_a_(bs -> 0).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH and is dry; placement overrides both values.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH)
					.func_206870_a(WATERLOGGED, false));
			setRegistryName("crewmate_sit_rose");
		}

		// Outline shape, rotated to match the facing direction
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			// The offset comes from the state and position, and each case shifts its whole union
			// by it. The EAST, WEST and default lists are the NORTH boxes turned about the centre.
			// For example, NORTH (5,0,5)-(7,2,7) becomes EAST (11,0,5)-(9,2,7) by x' = 16 - z and
			// z' = x, so corners may be listed in either order.
			Vector3d offset = state.func_191059_e(worldIn, pos);  switch (state.func_177229_b(FACING))
        {
            case NORTH: return VoxelShapes.func_216384_a(func_208617_a(5, 0, 5, 7, 2, 7),
		    func_208617_a(9, 0, 5, 11, 2, 7),
		    func_208617_a(5, 0, 7, 11, 6, 10),
		    func_208617_a(5, 1, 10, 11, 6, 11),
		    func_208617_a(5, 6, 8, 11, 7, 10),
		    func_208617_a(6, 7, 8, 10, 8, 10),
		    func_208617_a(6, 6, 7, 10, 7, 8),
		    func_208617_a(6, 6, 6, 10, 7, 7),
		    func_208617_a(6, 3, 6, 10, 4, 7),
		    func_208617_a(6, 4, 6, 10, 6, 7),
		    func_208617_a(5, 4, 6, 6, 6, 7),
		    func_208617_a(10, 4, 6, 11, 6, 7),
		    func_208617_a(6, 6, 10, 10, 7, 11)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST: return VoxelShapes.func_216384_a(func_208617_a(11, 0, 5, 9, 2, 7),
		    func_208617_a(11, 0, 9, 9, 2, 11),
		    func_208617_a(9, 0, 5, 6, 6, 11),
		    func_208617_a(6, 1, 5, 5, 6, 11),
		    func_208617_a(8, 6, 5, 6, 7, 11),
		    func_208617_a(8, 7, 6, 6, 8, 10),
		    func_208617_a(9, 6, 6, 8, 7, 10),
		    func_208617_a(10, 6, 6, 9, 7, 10),
		    func_208617_a(10, 3, 6, 9, 4, 10),
		    func_208617_a(10, 4, 6, 9, 6, 10),
		    func_208617_a(10, 4, 5, 9, 6, 6),
		    func_208617_a(10, 4, 10, 9, 6, 11),
		    func_208617_a(6, 6, 6, 5, 7, 10)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// WEST maps each NORTH box by x' = z and z' = 16 - x, e.g. (5,0,5)-(7,2,7) becomes
			// (5,0,11)-(7,2,9).
			case WEST: return VoxelShapes.func_216384_a(func_208617_a(5, 0, 11, 7, 2, 9),
		    func_208617_a(5, 0, 7, 7, 2, 5),
		    func_208617_a(7, 0, 11, 10, 6, 5),
		    func_208617_a(10, 1, 11, 11, 6, 5),
		    func_208617_a(8, 6, 11, 10, 7, 5),
		    func_208617_a(8, 7, 10, 10, 8, 6),
		    func_208617_a(7, 6, 10, 8, 7, 6),
		    func_208617_a(6, 6, 10, 7, 7, 6),
		    func_208617_a(6, 3, 10, 7, 4, 6),
		    func_208617_a(6, 4, 10, 7, 6, 6),
		    func_208617_a(6, 4, 11, 7, 6, 10),
		    func_208617_a(6, 4, 6, 7, 6, 5),
		    func_208617_a(10, 6, 10, 11, 7, 6)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
            // This case covers SOUTH and any other facing, using x' = 16 - x and z' = 16 - z, e.g.
            // (5,0,5)-(7,2,7) becomes (11,0,11)-(9,2,9).
            default: return VoxelShapes.func_216384_a(func_208617_a(11, 0, 11, 9, 2, 9),
		    func_208617_a(7, 0, 11, 5, 2, 9),
		    func_208617_a(11, 0, 9, 5, 6, 6),
		    func_208617_a(11, 1, 6, 5, 6, 5),
		    func_208617_a(11, 6, 8, 5, 7, 6),
		    func_208617_a(10, 7, 8, 6, 8, 6),
		    func_208617_a(10, 6, 9, 6, 7, 8),
		    func_208617_a(10, 6, 10, 6, 7, 9),
		    func_208617_a(10, 3, 10, 6, 4, 9),
		    func_208617_a(10, 4, 10, 6, 6, 9),
		    func_208617_a(11, 4, 10, 10, 6, 9),
		    func_208617_a(6, 4, 10, 5, 6, 9),
		    func_208617_a(10, 6, 6, 6, 7, 5)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
        }}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be registered here; the default state in the constructor and
			// placement in func_196258_a set them.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		/**
		 * Only FACING changes, and WATERLOGGED carries over unchanged.
		 */
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		/**
		 * The mirror turns the current facing into a value that is applied to the whole state.
		 */
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The flag is true only when the fluid already at the target position is exactly
			// Fluids.field_204546_a, the same fluid that func_204507_t reports back.
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// A horizontal direction from the context becomes the facing. UP or DOWN falls back to
			// NORTH, so placing against a ceiling or floor gives a NORTH-facing block.
			return context.func_196000_l() != Direction.UP && context.func_196000_l() != Direction.DOWN ? this.func_176223_P().func_206870_a(FACING,
					context.func_196000_l()).func_206870_a(WATERLOGGED, waterlogged)
					: this.func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, waterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports that fluid, built with false. A dry state defers to the
			// superclass.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			// While waterlogged, every neighbour update schedules a fluid tick here, with the
			// delay taken from the fluid for this world. The state itself is then handled by the
			// superclass.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the loot tables are returned unchanged whenever there are any.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty loot result still yields exactly one item of this block.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
