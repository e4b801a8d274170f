/*
 * Registers the block toycraft:sheep_blue_light, builds a BlockItem for it in
 * ToycraftMinecraftTabItemGroup.tab, and on the client assigns it a render layer. initElements
 * adds two deferred suppliers, one creating CustomBlock and one creating the item. The item
 * supplier dereferences the static block field that ObjectHolder injects after registration, so it
 * depends on the block being registered first. CustomBlock carries a facing and a waterlogged
 * flag: placement fills both, rotation and mirroring adjust the facing, and the selection shape is
 * one of four eleven-box unions picked by facing. Waterlogged states expose a fluid and keep it
 * updated when neighbours change, and an empty loot result drops the block itself.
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
public class SheepBlueLightBlock extends ToycraftModElements.ModElement {
   /**
    * ObjectHolder injects the block registered as toycraft:sheep_blue_light into this final field.
    * Before that it holds null, so dereferencing it is only valid after block registration.
    */
   @ObjectHolder("toycraft:sheep_blue_light")
   public static final Block block = null;

   public SheepBlueLightBlock(ToycraftModElements instance) {
      super(instance, 9);
   }

   @Override
   public void initElements() {
      // Suppliers delay construction: no block or item object exists until these lists are
      // consumed.
      this.elements.blocks.add(() -> {
         return new SheepBlueLightBlock.CustomBlock();
      });
      this.elements.items.add(() -> {
         // Sharing the block's registry name gives the item the same id. This line throws if block
         // is still null at the time the supplier runs.
         return new BlockItem(block, new Item.Properties().func_200916_a(ToycraftMinecraftTabItemGroup.tab)).setRegistryName(block.getRegistryName());
      });
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public void clientLoad(FMLClientSetupEvent event) {
      // Client-only, since the render classes used here exist only on the client. Every state of
      // the block gets the same layer.
      RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
   }

   /**
    * Block with FACING and WATERLOGGED properties. FACING follows placement, rotation and
    * mirroring. WATERLOGGED controls the reported fluid and the fluid work done on neighbour
    * updates.
    */
   public static class CustomBlock extends Block implements IWaterLoggable {
      public static final DirectionProperty FACING;
      public static final BooleanProperty WATERLOGGED;

      public CustomBlock() {
         // The final argument is a function that returns 0 for each state.
         super(Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1.0F, 10.0F).func_235838_a_((state) -> {
            return 0;
         }));
         // Defaults to NORTH and dry. Setting these works only because the builder method lists
         // both properties.
         this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
         this.setRegistryName("sheep_blue_light");
      }

      public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidState) {
         // Always true, whatever the state, position or fluid.
         return true;
      }

      public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos) {
         // Returns whether the state's fluid state is empty, which differs between dry and
         // waterlogged states.
         return state.func_204520_s().func_206888_e();
      }

      public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
         // Yields 0 regardless of state or position.
         return 0;
      }

      public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
         // This per-position offset moves the chosen union as a whole in every branch.
         Vector3d offset = state.func_191059_e(world, pos);
         // Four eleven-box unions, one per facing; the non-north ones rotate the north boxes about
         // the centre and keep y. Taking the north head box (5.8,10,3)-(10.3,12,5), east maps
         // (x,z) to (16-z,x) for (13,10,5.8)-(11,12,10.3), west maps to (z,16-x) for
         // (3,10,10.2)-(5,12,5.7), and default maps to (16-x,16-z) for (10.2,10,13)-(5.7,12,11).
         switch(state.func_177229_b(FACING)) {
         case NORTH:
            return VoxelShapes.func_216384_a(Block.func_208617_a(5.8D, 10.0D, 3.0D, 10.3D, 12.0D, 5.0D), Block.func_208617_a(8.8D, 0.0D, 11.5D, 10.8D, 2.5D, 13.5D), Block.func_208617_a(8.8D, 0.0D, 5.5D, 10.8D, 2.5D, 7.5D), Block.func_208617_a(5.3D, 0.0D, 11.5D, 7.3D, 2.5D, 13.5D), Block.func_208617_a(5.3D, 0.0D, 5.5D, 7.3D, 2.5D, 7.5D), Block.func_208617_a(8.3D, 2.5D, 11.0D, 11.3D, 4.5D, 14.0D), Block.func_208617_a(8.3D, 2.5D, 5.0D, 11.3D, 4.5D, 8.0D), Block.func_208617_a(4.8D, 2.5D, 11.0D, 7.8D, 4.5D, 14.0D), Block.func_208617_a(4.8D, 4.5D, 3.0D, 11.3D, 10.0D, 14.5D), Block.func_208617_a(5.8D, 7.5D, 1.0D, 10.3D, 12.0D, 3.0D), Block.func_208617_a(6.3D, 8.0D, 0.5D, 9.8D, 11.5D, 1.0D)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
         case EAST:
            return VoxelShapes.func_216384_a(Block.func_208617_a(13.0D, 10.0D, 5.8D, 11.0D, 12.0D, 10.3D), Block.func_208617_a(4.5D, 0.0D, 8.8D, 2.5D, 2.5D, 10.8D), Block.func_208617_a(10.5D, 0.0D, 8.8D, 8.5D, 2.5D, 10.8D), Block.func_208617_a(4.5D, 0.0D, 5.3D, 2.5D, 2.5D, 7.3D), Block.func_208617_a(10.5D, 0.0D, 5.3D, 8.5D, 2.5D, 7.3D), Block.func_208617_a(5.0D, 2.5D, 8.3D, 2.0D, 4.5D, 11.3D), Block.func_208617_a(11.0D, 2.5D, 8.3D, 8.0D, 4.5D, 11.3D), Block.func_208617_a(5.0D, 2.5D, 4.8D, 2.0D, 4.5D, 7.8D), Block.func_208617_a(13.0D, 4.5D, 4.8D, 1.5D, 10.0D, 11.3D), Block.func_208617_a(15.0D, 7.5D, 5.8D, 13.0D, 12.0D, 10.3D), Block.func_208617_a(15.5D, 8.0D, 6.3D, 15.0D, 11.5D, 9.8D)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
         case WEST:
            return VoxelShapes.func_216384_a(Block.func_208617_a(3.0D, 10.0D, 10.2D, 5.0D, 12.0D, 5.7D), Block.func_208617_a(11.5D, 0.0D, 7.2D, 13.5D, 2.5D, 5.2D), Block.func_208617_a(5.5D, 0.0D, 7.2D, 7.5D, 2.5D, 5.2D), Block.func_208617_a(11.5D, 0.0D, 10.7D, 13.5D, 2.5D, 8.7D), Block.func_208617_a(5.5D, 0.0D, 10.7D, 7.5D, 2.5D, 8.7D), Block.func_208617_a(11.0D, 2.5D, 7.7D, 14.0D, 4.5D, 4.7D), Block.func_208617_a(5.0D, 2.5D, 7.7D, 8.0D, 4.5D, 4.7D), Block.func_208617_a(11.0D, 2.5D, 11.2D, 14.0D, 4.5D, 8.2D), Block.func_208617_a(3.0D, 4.5D, 11.2D, 14.5D, 10.0D, 4.7D), Block.func_208617_a(1.0D, 7.5D, 10.2D, 3.0D, 12.0D, 5.7D), Block.func_208617_a(0.5D, 8.0D, 9.7D, 1.0D, 11.5D, 6.2D)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
         // Catches every facing not listed above, SOUTH among them.
         default:
            return VoxelShapes.func_216384_a(Block.func_208617_a(10.2D, 10.0D, 13.0D, 5.7D, 12.0D, 11.0D), Block.func_208617_a(7.2D, 0.0D, 4.5D, 5.2D, 2.5D, 2.5D), Block.func_208617_a(7.2D, 0.0D, 10.5D, 5.2D, 2.5D, 8.5D), Block.func_208617_a(10.7D, 0.0D, 4.5D, 8.7D, 2.5D, 2.5D), Block.func_208617_a(10.7D, 0.0D, 10.5D, 8.7D, 2.5D, 8.5D), Block.func_208617_a(7.7D, 2.5D, 5.0D, 4.7D, 4.5D, 2.0D), Block.func_208617_a(7.7D, 2.5D, 11.0D, 4.7D, 4.5D, 8.0D), Block.func_208617_a(11.2D, 2.5D, 5.0D, 8.2D, 4.5D, 2.0D), Block.func_208617_a(11.2D, 4.5D, 13.0D, 4.7D, 10.0D, 1.5D), Block.func_208617_a(10.2D, 7.5D, 15.0D, 5.7D, 12.0D, 13.0D), Block.func_208617_a(9.7D, 8.0D, 15.5D, 6.2D, 11.5D, 15.0D)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
         }
      }

      protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
         // Lists both properties on the state container. Without them the default state in the
         // constructor and each update of FACING or WATERLOGGED could not be set.
         builder.func_206894_a(FACING, WATERLOGGED);
      }

      public BlockState func_185499_a(BlockState state, Rotation rot) {
         // Rotates only FACING, by passing the stored facing through rot. The waterlogged flag is
         // kept.
         return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
      }

      public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
         // Rather than setting FACING itself, this derives a value from mirrorIn and the stored
         // facing and has the state apply it.
         return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
      }

      /**
       * waterlogged is true only when the fluid at the placement position is that exact Fluids instance.
       * Any other fluid, or no fluid, places the block dry.
       */
      public BlockState func_196258_a(BlockItemUseContext context) {
         boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
         // Both properties are set on the default state: FACING from the context's direction after
         // func_176734_d, and WATERLOGGED from the fluid check above.
         return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, waterlogged);
      }

      @Override
      public FluidState func_204507_t(BlockState blockstate) {
         // When WATERLOGGED is true the result is the fluid state from Fluids.field_204546_a with
         // argument false. Otherwise the superclass decides.
         return blockstate.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(blockstate);
      }

      @Override
      public BlockState func_196271_a(BlockState blockstate, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
         // A dry state skips this branch. A waterlogged one registers that fluid at currentPos
         // with a world-derived value before the superclass result is returned.
         if (blockstate.func_177229_b(WATERLOGGED)) {
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
         }

         return super.func_196271_a(blockstate, facing, facingState, world, currentPos, facingPos);
      }

      @Override
      public List<ItemStack> func_220076_a(BlockState state, net.minecraft.loot.LootContext.Builder builder) {
         // Loot table drops win whenever there are any, whether or not they include this block. An
         // empty list is the only case that falls back.
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
         } else {
            // No loot table drops: fall back to dropping the block itself
            return Collections.singletonList(new ItemStack(this, 1));
         }
      }

      static {
         // The static initializer runs before the first CustomBlock is created, so both properties
         // are set before the constructor and the state builder use them.
         FACING = HorizontalBlock.field_185512_D;
         WATERLOGGED = BlockStateProperties.field_208198_y;
      }
   }
}
