/*
 * Defines a pink sheep block that faces one of four horizontal directions and can hold water, and
 * registers it together with its block item. initElements queues suppliers for the block and the
 * item. The item supplier reads the injected block field, so it has to run after the block is
 * registered. CustomBlock declares the FACING and WATERLOGGED state properties and builds the
 * hitbox for each facing. It also handles placement, rotation, mirroring, the fluid the block
 * reports and a fallback drop when the loot table returns nothing.
 */
package net.alretor.toycraft.block;

import java.util.Collections;
import java.util.List;

import net.alretor.toycraft.ToycraftModElements;
import net.alretor.toycraft.itemgroup.ToycraftMinecraftTabItemGroup;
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
public class SheepPinkBlock extends ToycraftModElements.ModElement {

	/**
	 * Starts as null and is filled by Forge's ObjectHolder injection once a block named
	 * toycraft:sheep_pink is registered, so any read before that sees null.
	 */
	@ObjectHolder("toycraft:sheep_pink")
	public static final Block block = null;

	public SheepPinkBlock(ToycraftModElements instance) {
		super(instance, 18);
	}

	public void initElements() {
		// Both entries are suppliers, so nothing is built here. The item lambda calls
		// block.getRegistryName(), which would throw a NullPointerException if it ran before the
		// block field was injected.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftMinecraftTabItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, because the render layer lookup is client-side code.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {

		/**
		 * Shared static property instances; each one must also be declared in func_206840_a before
		 * any state can be given a value for it.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			// Default state faces NORTH and holds no water; placement in func_196258_a replaces
			// both values.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH)
					.func_206870_a(WATERLOGGED, false));
			setRegistryName("sheep_pink");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos,
				FluidState fluidstate) {
			// Returns true for every state and position, whether or not the block holds water.
			return true;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// True only when the state's fluid is empty, and that fluid comes from func_204507_t
			// below, so a dry state gives true and a waterlogged one gives false.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant 0, the same for every state and position.
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The state's offset at this position, added to whichever facing's shape is chosen
			// below.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each case unions the same 11 boxes, rotated to match the facing. The NORTH box (6.3,
			// 8, 0.5, 9.8, 11.5, 1) becomes (15.5, 8, 6.3, 15, 11.5, 9.8) for EAST, using x = 16 -
			// z and z = x. It becomes (0.5, 8, 9.7, 1, 11.5, 6.2) for WEST, using x = z and z = 16
			// - x.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes
						.func_216384_a(func_208617_a(5.8, 10, 3, 10.3, 12, 5), func_208617_a(8.8, 0, 11.5, 10.8, 2.5, 13.5),
								func_208617_a(8.8, 0, 5.5, 10.8, 2.5, 7.5), func_208617_a(5.3, 0, 11.5, 7.3, 2.5, 13.5),
								func_208617_a(5.3, 0, 5.5, 7.3, 2.5, 7.5), func_208617_a(8.3, 2.5, 11, 11.3, 4.5, 14),
								func_208617_a(8.3, 2.5, 5, 11.3, 4.5, 8), func_208617_a(4.8, 2.5, 11, 7.8, 4.5, 14),
								func_208617_a(4.8, 4.5, 3, 11.3, 10, 14.5), func_208617_a(5.8, 7.5, 1, 10.3, 12, 3),
								func_208617_a(6.3, 8, 0.5, 9.8, 11.5, 1))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes
						.func_216384_a(func_208617_a(13, 10, 5.8, 11, 12, 10.3), func_208617_a(4.5, 0, 8.8, 2.5, 2.5, 10.8),
								func_208617_a(10.5, 0, 8.8, 8.5, 2.5, 10.8), func_208617_a(4.5, 0, 5.3, 2.5, 2.5, 7.3),
								func_208617_a(10.5, 0, 5.3, 8.5, 2.5, 7.3), func_208617_a(5, 2.5, 8.3, 2, 4.5, 11.3),
								func_208617_a(11, 2.5, 8.3, 8, 4.5, 11.3), func_208617_a(5, 2.5, 4.8, 2, 4.5, 7.8),
								func_208617_a(13, 4.5, 4.8, 1.5, 10, 11.3), func_208617_a(15, 7.5, 5.8, 13, 12, 10.3),
								func_208617_a(15.5, 8, 6.3, 15, 11.5, 9.8))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes
						.func_216384_a(func_208617_a(3, 10, 10.2, 5, 12, 5.7), func_208617_a(11.5, 0, 7.2, 13.5, 2.5, 5.2),
								func_208617_a(5.5, 0, 7.2, 7.5, 2.5, 5.2), func_208617_a(11.5, 0, 10.7, 13.5, 2.5, 8.7),
								func_208617_a(5.5, 0, 10.7, 7.5, 2.5, 8.7), func_208617_a(11, 2.5, 7.7, 14, 4.5, 4.7),
								func_208617_a(5, 2.5, 7.7, 8, 4.5, 4.7), func_208617_a(11, 2.5, 11.2, 14, 4.5, 8.2),
								func_208617_a(3, 4.5, 11.2, 14.5, 10, 4.7), func_208617_a(1, 7.5, 10.2, 3, 12, 5.7),
								func_208617_a(0.5, 8, 9.7, 1, 11.5, 6.2))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// Here reached for SOUTH, where both x and z are mirrored as 16 minus the NORTH value,
			// e.g. 0.5..1 on z becomes 15.5..15.
			default:
				return VoxelShapes
						.func_216384_a(func_208617_a(10.2, 10, 13, 5.7, 12, 11), func_208617_a(7.2, 0, 4.5, 5.2, 2.5, 2.5),
								func_208617_a(7.2, 0, 10.5, 5.2, 2.5, 8.5), func_208617_a(10.7, 0, 4.5, 8.7, 2.5, 2.5),
								func_208617_a(10.7, 0, 10.5, 8.7, 2.5, 8.5), func_208617_a(7.7, 2.5, 5, 4.7, 4.5, 2),
								func_208617_a(7.7, 2.5, 11, 4.7, 4.5, 8), func_208617_a(11.2, 2.5, 5, 8.2, 4.5, 2),
								func_208617_a(11.2, 4.5, 13, 4.7, 10, 1.5), func_208617_a(10.2, 7.5, 15, 5.7, 12, 13),
								func_208617_a(9.7, 8, 15.5, 6.2, 11.5, 15))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be listed here, or setting them in the constructor and in
			// placement fails because the state container would not know them.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes under rotation; WATERLOGGED is carried over as it is.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is turned into a rotation based on the current facing and then applied to
			// the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only when the fluid at the placement position is exactly Fluids.field_204546_a;
			// any other fluid, or none, places the block dry.
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// FACING is taken from the context's direction after func_176734_d, and the
			// waterlogged flag is computed just above.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d())
					.func_206870_a(WATERLOGGED, waterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports a fluid state built from Fluids.field_204546_a; a dry
			// state falls back to the superclass.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world,
				BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// While the block holds water, every neighbour update schedules a fluid tick at
				// this position, with the delay taken from the fluid's rate for this world.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a,
						Fluids.field_204546_a.func_205569_a(world));
			}

			// This override never changes the state itself; the superclass result is returned
			// unchanged.
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the loot table are returned as they are whenever there is at least one.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With an empty loot result the block drops one item of itself, so the block is never
			// lost when broken.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
