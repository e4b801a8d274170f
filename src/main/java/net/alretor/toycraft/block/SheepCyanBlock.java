/*
 * Registers a toy block named sheep_cyan, together with the BlockItem that places it. Block and
 * item are queued as suppliers, and the client sets a render layer for the block. The static field
 * is injected by ObjectHolder from the name the inner block registers under, and both the item
 * supplier and clientLoad read it afterwards. The inner CustomBlock stores FACING and WATERLOGGED:
 * placement picks both, rotation and mirror rewrite FACING, and the fluid state and update hook
 * follow WATERLOGGED.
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
public class SheepCyanBlock extends ToycraftModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injects the block registered as toycraft:sheep_cyan. That id
	 * depends on the "sheep_cyan" name set in CustomBlock's constructor matching it.
	 */
	@ObjectHolder("toycraft:sheep_cyan")
	public static final Block block = null;
	public SheepCyanBlock(ToycraftModElements instance) {
		super(instance, 11);
	}

	/**
	 * Queues suppliers rather than instances. The item supplier needs the holder field filled, so
	 * the block supplier has to run first.
	 */
	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block for both the item and its registry name. Calling it before injection throws
		// on the null field.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftMinecraftTabItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	/**
	 * Client-side only. It keys the render layer on the holder field, which has to be injected by
	 * now.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Its states carry exactly the two properties added in the state builder below.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0));
			// Default is NORTH and not waterlogged. Placement overrides both.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("sheep_cyan");
		}
		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			return true;
		}
		// Skylight passes through unless the block holds a fluid
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return state.func_204520_s().func_206888_e();
		}
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}
		/**
		 * Each facing has its own eleven boxes, derived from the north set. Taking the north box
		 * at x 8.8 to 10.8 and z 11.5 to 13.5: EAST gives x 16−11.5=4.5 to 2.5 with z 8.8 to 10.8;
		 * WEST gives x 11.5 to 13.5 with z 16−8.8=7.2 to 5.2; the default gives x 7.2 to 5.2 with
		 * z 4.5 to 2.5.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// One offset per call, taken from the state at pos and applied to the chosen box set.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
			case NORTH:
			return VoxelShapes.func_216384_a(func_208617_a(5.8 ,10 ,3 ,10.3 ,12 ,5 ),
                      func_208617_a(8.8 ,0 ,11.5 ,10.8 ,2.5 ,13.5 ),
                      func_208617_a(8.8 ,0 ,5.5 ,10.8 ,2.5 ,7.5 ),
                      func_208617_a(5.3 ,0 ,11.5 ,7.3 ,2.5 ,13.5 ),
                      func_208617_a(5.3 ,0 ,5.5 ,7.3 ,2.5 ,7.5 ),
                      func_208617_a(8.3 ,2.5 ,11 ,11.3 ,4.5 ,14 ),
                      func_208617_a(8.3 ,2.5 ,5 ,11.3 ,4.5 ,8 ),
                      func_208617_a(4.8 ,2.5 ,11 ,7.8 ,4.5 ,14 ),
                      func_208617_a(4.8 ,4.5 ,3 ,11.3 ,10 ,14.5 ),
					  func_208617_a(5.8 ,7.5 ,1 ,10.3 ,12 ,3 ),
					  func_208617_a(6.3 ,8 ,0.5 ,9.8 ,11.5 ,1 )
            ).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST: 
			return VoxelShapes.func_216384_a(func_208617_a(13 ,10 ,5.8 ,11 ,12 ,10.3 ),
                      func_208617_a(4.5 ,0 ,8.8 ,2.5 ,2.5 ,10.8 ),
                      func_208617_a(10.5 ,0 ,8.8 ,8.5 ,2.5 ,10.8 ),
                      func_208617_a(4.5 ,0 ,5.3 ,2.5 ,2.5 ,7.3 ),
                      func_208617_a(10.5 ,0 ,5.3 ,8.5 ,2.5 ,7.3 ),
                      func_208617_a(5 ,2.5 ,8.3 ,2 ,4.5 ,11.3 ),
                      func_208617_a(11 ,2.5 ,8.3 ,8 ,4.5 ,11.3),
                      func_208617_a(5 ,2.5 ,4.8 ,2 ,4.5 ,7.8 ),
                      func_208617_a(13 ,4.5 ,4.8 ,1.5 ,10 ,11.3 ),
					  func_208617_a(15 ,7.5 ,5.8 ,13 ,12 ,10.3 ),
					  func_208617_a(15.5 ,8 ,6.3 ,15 ,11.5 ,9.8 )
            ).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
			return VoxelShapes.func_216384_a(func_208617_a(3 ,10 ,10.2 ,5 ,12 ,5.7 ),
                      func_208617_a(11.5 ,0 ,7.2 ,13.5 ,2.5 ,5.2 ),
                      func_208617_a(5.5 ,0 ,7.2 ,7.5 ,2.5 ,5.2 ),
                      func_208617_a(11.5 ,0 ,10.7 ,13.5 ,2.5 ,8.7 ),
                      func_208617_a(5.5 ,0 ,10.7 ,7.5 ,2.5 ,8.7 ),
                      func_208617_a(11 ,2.5 ,7.7 ,14 ,4.5 ,4.7 ),
                      func_208617_a(5 ,2.5 ,7.7 ,8 ,4.5 ,4.7),
                      func_208617_a(11 ,2.5 ,11.2 ,14 ,4.5 ,8.2 ),
                      func_208617_a(3 ,4.5 ,11.2 ,14.5 ,10 ,4.7 ),
					  func_208617_a(1 ,7.5 ,10.2 ,3 ,12 ,5.7 ),
					  func_208617_a(0.5 ,8 ,9.7 ,1 ,11.5 ,6.2 )
            ).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// Reached for SOUTH and any other FACING value.
			default:
			return VoxelShapes.func_216384_a(func_208617_a(10.2 ,10 ,13 ,5.7 ,12 ,11 ), func_208617_a(7.2 ,0 ,4.5 ,5.2 ,2.5 ,2.5 ),
                      func_208617_a(7.2 ,0 ,10.5 ,5.2 ,2.5 ,8.5 ),
                      func_208617_a(10.7 ,0 ,4.5 ,8.7 ,2.5 ,2.5 ),
                      func_208617_a(10.7 ,0 ,10.5 ,8.7 ,2.5 ,8.5 ),
                      func_208617_a(7.7 ,2.5 ,5 ,4.7 ,4.5 ,2 ),
                      func_208617_a(7.7 ,2.5 ,11 ,4.7 ,4.5 ,8),
                      func_208617_a(11.2 ,2.5 ,5 ,8.2 ,4.5 ,2 ),
                      func_208617_a(11.2 ,4.5 ,13 ,4.7 ,10 ,1.5),
					  func_208617_a(10.2 ,7.5 ,15 ,5.7 ,12 ,13 ),
					  func_208617_a(9.7 ,8 ,15.5 ,6.2 ,11.5 ,15 )
            ).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		/**
		 * Without these two properties here, the constructor, placement and rotation could not set
		 * them on this block's states.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		/**
		 * The mirror computes the new facing from the current FACING, which is then applied to the
		 * whole state.
		 */
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		/**
		 * Waterlogged only when the fluid at the context's position equals this Fluids constant
		 * exactly. Facing is the context's direction after func_176734_d.
		 */
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, waterlogged);
		}
		@Override
		public FluidState func_204507_t(BlockState state) {
			// Pairs with placement: the flag set there makes this report the same Fluids constant.
			// Dry states use the parent's result.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world,
				BlockPos currentPos, BlockPos facingPos) {
			// Skipped for dry states. The call receives the position, the fluid and a
			// fluid-derived value from the world, and the parent class still decides the returned
			// state.
			if (state.func_177229_b(WATERLOGGED)) world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a,
					Fluids.field_204546_a.func_205569_a(world));
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}
		// Falls back to dropping the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
						if (!dropsOriginal.isEmpty())
						return dropsOriginal;
						// Reached only when the loot table gives nothing. It yields an immutable
						// list with a single sheep_cyan item, which callers cannot add to.
						return Collections.singletonList(new ItemStack(this, 1));
								}
		}
}
