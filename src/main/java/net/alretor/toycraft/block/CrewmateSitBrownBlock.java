/*
 * Registers a decorative, waterloggable block that faces one of four horizontal directions, along
 * with its block item. It also sets the block's client render layer. initElements queues suppliers
 * for the block and the item, and the static block field is later filled from the registry. The
 * item supplier and clientLoad both read that field. Inside CustomBlock, placement picks the
 * facing and the waterlogged flag, and rotation and mirroring update the facing. The shape method
 * builds one set of boxes per facing, and neighbour updates keep any held water flowing.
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
public class CrewmateSitBrownBlock extends ToycraftModElements.ModElement {
	/**
	 * The registry injects the registered block here, so this field stays null until the block has
	 * been registered; code that reads it must run after that.
	 */
	@ObjectHolder("toycraft:crewmate_sit_brown")
	public static final Block block = null;
	public CrewmateSitBrownBlock(ToycraftModElements instance) {
		// Passes this element's fixed sort value to the mod's element base class.
		super(instance, 42);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built yet. The item supplier reads the
		// injected block field, so it has to run after the block itself is registered, or it would
		// wrap null.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftAmongusTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, during client setup, when the injected block is already
		// available.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Each state carries two properties, a horizontal facing and a waterlogged flag.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Sets hardness 1 and resistance 10 and a light level of 0 for every state. The block
			// is not solid, and the last lambda returns false for every state and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// The default state faces north and holds no water; placement usually overrides both
			// values.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("crewmate_sit_brown");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			// Returns true for every state, so surrounding fluid is drawn against this block's
			// faces.
			return true;
		}

		// skylight passes through unless the block holds a fluid
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return state.func_204520_s().func_206888_e();
		}

		// blocks no light
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		// model shape, one set of boxes per facing
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Any position-based model offset is added to whichever shape is returned below.
			Vector3d offset = state.func_191059_e(world, pos);
			// FACING only ever holds a horizontal direction, so the default branch serves the one
			// remaining facing, south.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					// Thirteen boxes in sixteenths of a block, joined into one shape. The other
					// branches contain the same boxes turned about the block's centre.
					return VoxelShapes
							.func_216384_a(func_208617_a(5.0, 0.0, 5.0, 7.0, 2.0, 7.0),
											func_208617_a(9.0, 0.0, 5.0, 11.0, 2.0, 7.0),
											func_208617_a(5.0, 0.0, 7.0, 11.0, 6.0, 10.0),
											func_208617_a(5.0, 1.0, 10.0, 11.0, 6.0, 11.0),
											func_208617_a(5.0, 6.0, 8.0, 11.0, 7.0, 10.0),
											func_208617_a(6.0, 7.0, 8.0, 10.0, 8.0, 10.0),
											func_208617_a(6.0, 6.0, 7.0, 10.0, 7.0, 8.0),
											func_208617_a(6.0, 6.0, 6.0, 10.0, 7.0, 7.0),
											func_208617_a(6.0, 3.0, 6.0, 10.0, 4.0, 7.0),
											func_208617_a(6.0, 4.0, 6.0, 10.0, 6.0, 7.0),
											func_208617_a(5.0, 4.0, 6.0, 6.0, 6.0, 7.0),
											func_208617_a(10.0, 4.0, 6.0, 11.0, 6.0, 7.0),
											func_208617_a(6.0, 6.0, 10.0, 10.0, 7.0, 11.0))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					// Each north box becomes x = 16 − z, z = x. For example, the north box
					// (5,0,5)–(7,2,7) appears here as (11,0,5)–(9,2,7).
					return VoxelShapes
							.func_216384_a(func_208617_a(11.0, 0.0, 5.0, 9.0, 2.0, 7.0),
											func_208617_a(11.0, 0.0, 9.0, 9.0, 2.0, 11.0),
											func_208617_a(9.0, 0.0, 5.0, 6.0, 6.0, 11.0),
											func_208617_a(6.0, 1.0, 5.0, 5.0, 6.0, 11.0),
											func_208617_a(8.0, 6.0, 5.0, 6.0, 7.0, 11.0),
											func_208617_a(8.0, 7.0, 6.0, 6.0, 8.0, 10.0),
											func_208617_a(9.0, 6.0, 6.0, 8.0, 7.0, 10.0),
											func_208617_a(10.0, 6.0, 6.0, 9.0, 7.0, 10.0),
											func_208617_a(10.0, 3.0, 6.0, 9.0, 4.0, 10.0),
											func_208617_a(10.0, 4.0, 6.0, 9.0, 6.0, 10.0),
											func_208617_a(10.0, 4.0, 5.0, 9.0, 6.0, 6.0),
											func_208617_a(10.0, 4.0, 10.0, 9.0, 6.0, 11.0),
											func_208617_a(6.0, 6.0, 6.0, 5.0, 7.0, 10.0))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					return VoxelShapes
							.func_216384_a(func_208617_a(5.0, 0.0, 11.0, 7.0, 2.0, 9.0),
											func_208617_a(5.0, 0.0, 7.0, 7.0, 2.0, 5.0),
											func_208617_a(7.0, 0.0, 11.0, 10.0, 6.0, 5.0),
											func_208617_a(10.0, 1.0, 11.0, 11.0, 6.0, 5.0),
											func_208617_a(8.0, 6.0, 11.0, 10.0, 7.0, 5.0),
											func_208617_a(8.0, 7.0, 10.0, 10.0, 8.0, 6.0),
											func_208617_a(7.0, 6.0, 10.0, 8.0, 7.0, 6.0),
											func_208617_a(6.0, 6.0, 10.0, 7.0, 7.0, 6.0),
											func_208617_a(6.0, 3.0, 10.0, 7.0, 4.0, 6.0),
											func_208617_a(6.0, 4.0, 10.0, 7.0, 6.0, 6.0),
											func_208617_a(6.0, 4.0, 11.0, 7.0, 6.0, 10.0),
											func_208617_a(6.0, 4.0, 6.0, 7.0, 6.0, 5.0),
											func_208617_a(10.0, 6.0, 10.0, 11.0, 7.0, 6.0))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default:
					return VoxelShapes
							.func_216384_a(func_208617_a(11.0, 0.0, 11.0, 9.0, 2.0, 9.0),
											func_208617_a(7.0, 0.0, 11.0, 5.0, 2.0, 9.0),
											func_208617_a(11.0, 0.0, 9.0, 5.0, 6.0, 6.0),
											func_208617_a(11.0, 1.0, 6.0, 5.0, 6.0, 5.0),
											func_208617_a(11.0, 6.0, 8.0, 5.0, 7.0, 6.0),
											func_208617_a(10.0, 7.0, 8.0, 6.0, 8.0, 6.0),
											func_208617_a(10.0, 6.0, 9.0, 6.0, 7.0, 8.0),
											func_208617_a(10.0, 6.0, 10.0, 6.0, 7.0, 9.0),
											func_208617_a(10.0, 3.0, 10.0, 6.0, 4.0, 9.0),
											func_208617_a(10.0, 4.0, 10.0, 6.0, 6.0, 9.0),
											func_208617_a(11.0, 4.0, 10.0, 10.0, 6.0, 9.0),
											func_208617_a(6.0, 4.0, 10.0, 5.0, 6.0, 9.0),
											func_208617_a(10.0, 6.0, 6.0, 6.0, 7.0, 5.0))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be registered here, or the default-state and placement calls
			// that set them would fail.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotating maps the current facing through the rotation. For example, rotating north
			// by a clockwise quarter turn gives east.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Converts the mirror into the rotation that it applies to this facing, then reuses
			// the rotate method above.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True when the fluid already at the target position is the same fluid this block
			// reports when waterlogged, so placing the block into that fluid keeps it.
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// Clicking a top or bottom face has no horizontal direction to use, so the block falls
			// back to north; any side face becomes the facing directly.
			if((context.func_196000_l() == Direction.UP || context.func_196000_l() == Direction.DOWN))
				return func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, waterlogged);
			return func_176223_P().func_206870_a(FACING, context.func_196000_l()).func_206870_a(WATERLOGGED, waterlogged);
		}
		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged block reports a still (non-falling) state of that fluid; otherwise it
			// defers to the normal fluid state.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// When a neighbour changes, a tick is scheduled for the held fluid using that
				// fluid's own delay, so the fluid can spread into newly opened space.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		// drops the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback is exactly one item of this block, so breaking it never leaves nothing
			// behind.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
