/*
 * Registers a small decorative block with a horizontal facing and waterlogging, plus a matching
 * BlockItem placed in the Amongus creative tab. initElements queues suppliers for both; the item
 * supplier reads the injected block field, so it only works once the block has been registered. On
 * the client, clientLoad assigns the block a non-default render layer. The inner CustomBlock picks
 * its facing and water state at placement, builds a 13-box hitbox rotated per facing, and keeps
 * water flowing while waterlogged.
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
public class CrewmateStandRoseBlock extends ToycraftModElements.ModElement {
   /**
    * Forge fills this field from the registry under the name set in CustomBlock's constructor;
    * until then it is null.
    */
   @ObjectHolder("toycraft:crewmate_stand_rose")
   public static final Block block = null;

   public CrewmateStandRoseBlock(ToycraftModElements instance) {
      super(instance, 53);
   }

   public void initElements() {
      // Registration code runs these suppliers later, so the block is only constructed then.
      this.elements.blocks.add(() -> {
         return new CrewmateStandRoseBlock.CustomBlock();
      });
      this.elements.items.add(() -> {
         // The item takes its registry name from the block, so it resolves only after block has
         // been injected.
         return new BlockItem(block, new Item.Properties().func_200916_a(ToycraftAmongusTabItemGroup.tab)).setRegistryName(block.getRegistryName());
      });
   }

   @OnlyIn(Dist.CLIENT)
   public void clientLoad(FMLClientSetupEvent event) {
      RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
   }

   public static class CustomBlock extends Block implements IWaterLoggable {
      public static final DirectionProperty FACING;
      public static final BooleanProperty WATERLOGGED;

      public CustomBlock() {
         // The light lambda returns 0 for every state, and the trailing predicate returns false
         // for every state, position and reader.
         super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1.0F, 10.0F).func_235838_a_((bs) -> {
            return 0;
         }).func_226896_b_().func_235828_a_((bs, br, bp) -> {
            return false;
         }));
         // The default state is NORTH and not waterlogged; both properties must already be added
         // by func_206840_a for this to succeed.
         this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
         this.setRegistryName("crewmate_stand_rose");
      }

      public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
         return true;
      }

      /**
       * True only when the state's fluid state is empty, which func_204507_t makes the case
       * exactly when WATERLOGGED is false.
       */
      public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
         return state.func_204520_s().func_206888_e();
      }

      public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
         return 0;
      }

      /**
       * Each case lists the same 13 boxes, in 0–16 pixel units, rotated from NORTH around the
       * block centre. EAST maps (x, z) to (16 − z, x): the NORTH box x 5–7, z 7.4–9.4 becomes x
       * 6.6–8.6, z 5–7. WEST maps to (z, 16 − x) and SOUTH to (16 − x, 16 − z).
       */
      public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
         Vector3d offset = state.func_191059_e(world, pos);
         VoxelShape[] shape;
         switch(state.func_177229_b(FACING)) {
         case NORTH:
         // Sharing the NORTH case with default means any facing without its own case gets the
         // NORTH shape.
         default:
            shape = new VoxelShape[]{func_208617_a(5.0D, 0.0D, 7.4D, 7.0D, 2.0D, 9.4D), func_208617_a(9.0D, 0.0D, 7.4D, 11.0D, 2.0D, 9.4D), func_208617_a(5.0D, 2.0D, 6.4D, 11.0D, 8.0D, 9.4D), func_208617_a(5.0D, 3.0D, 9.4D, 11.0D, 8.0D, 10.4D), func_208617_a(5.0D, 8.0D, 7.4D, 11.0D, 9.0D, 9.4D), func_208617_a(6.0D, 9.0D, 7.4D, 10.0D, 10.0D, 9.4D), func_208617_a(6.0D, 8.0D, 6.4D, 10.0D, 9.0D, 7.4D), func_208617_a(6.0D, 8.0D, 5.4D, 10.0D, 9.0D, 6.4D), func_208617_a(6.0D, 5.0D, 5.4D, 10.0D, 6.0D, 6.4D), func_208617_a(6.0D, 6.0D, 5.4D, 10.0D, 8.0D, 6.4D), func_208617_a(5.0D, 6.0D, 5.4D, 6.0D, 8.0D, 6.4D), func_208617_a(10.0D, 6.0D, 5.4D, 11.0D, 8.0D, 6.4D), func_208617_a(6.0D, 8.0D, 9.4D, 10.0D, 9.0D, 10.4D)};
            break;
         case EAST:
            shape = new VoxelShape[]{func_208617_a(8.6D, 0.0D, 5.0D, 6.6D, 2.0D, 7.0D), func_208617_a(8.6D, 0.0D, 9.0D, 6.6D, 2.0D, 11.0D), func_208617_a(9.6D, 2.0D, 5.0D, 6.6D, 8.0D, 11.0D), func_208617_a(6.6D, 3.0D, 5.0D, 5.6D, 8.0D, 11.0D), func_208617_a(8.6D, 8.0D, 5.0D, 6.6D, 9.0D, 11.0D), func_208617_a(8.6D, 9.0D, 6.0D, 6.6D, 10.0D, 10.0D), func_208617_a(9.6D, 8.0D, 6.0D, 8.6D, 9.0D, 10.0D), func_208617_a(10.6D, 8.0D, 6.0D, 9.6D, 9.0D, 10.0D), func_208617_a(10.6D, 5.0D, 6.0D, 9.6D, 6.0D, 10.0D), func_208617_a(10.6D, 6.0D, 6.0D, 9.6D, 8.0D, 10.0D), func_208617_a(10.6D, 6.0D, 5.0D, 9.6D, 8.0D, 6.0D), func_208617_a(10.6D, 6.0D, 10.0D, 9.6D, 8.0D, 11.0D), func_208617_a(6.6D, 8.0D, 6.0D, 5.6D, 9.0D, 10.0D)};
            break;
         case WEST:
            shape = new VoxelShape[]{func_208617_a(7.4D, 0.0D, 11.0D, 9.4D, 2.0D, 9.0D), func_208617_a(7.4D, 0.0D, 7.0D, 9.4D, 2.0D, 5.0D), func_208617_a(6.4D, 2.0D, 11.0D, 9.4D, 8.0D, 5.0D), func_208617_a(9.4D, 3.0D, 11.0D, 10.4D, 8.0D, 5.0D), func_208617_a(7.4D, 8.0D, 11.0D, 9.4D, 9.0D, 5.0D), func_208617_a(7.4D, 9.0D, 10.0D, 9.4D, 10.0D, 6.0D), func_208617_a(6.4D, 8.0D, 10.0D, 7.4D, 9.0D, 6.0D), func_208617_a(5.4D, 8.0D, 10.0D, 6.4D, 9.0D, 6.0D), func_208617_a(5.4D, 5.0D, 10.0D, 6.4D, 6.0D, 6.0D), func_208617_a(5.4D, 6.0D, 10.0D, 6.4D, 8.0D, 6.0D), func_208617_a(5.4D, 6.0D, 11.0D, 6.4D, 8.0D, 10.0D), func_208617_a(5.4D, 6.0D, 6.0D, 6.4D, 8.0D, 5.0D), func_208617_a(9.4D, 8.0D, 10.0D, 10.4D, 9.0D, 6.0D)};
            break;
         case SOUTH:
            shape = new VoxelShape[]{func_208617_a(11.0D, 0.0D, 8.6D, 9.0D, 2.0D, 6.6D), func_208617_a(7.0D, 0.0D, 8.6D, 5.0D, 2.0D, 6.6D), func_208617_a(11.0D, 2.0D, 9.6D, 5.0D, 8.0D, 6.6D), func_208617_a(11.0D, 3.0D, 6.6D, 5.0D, 8.0D, 5.6D), func_208617_a(11.0D, 8.0D, 8.6D, 5.0D, 9.0D, 6.6D), func_208617_a(10.0D, 9.0D, 8.6D, 6.0D, 10.0D, 6.6D), func_208617_a(10.0D, 8.0D, 9.6D, 6.0D, 9.0D, 8.6D), func_208617_a(10.0D, 8.0D, 10.6D, 6.0D, 9.0D, 9.6D), func_208617_a(10.0D, 5.0D, 10.6D, 6.0D, 6.0D, 9.6D), func_208617_a(10.0D, 6.0D, 10.6D, 6.0D, 8.0D, 9.6D), func_208617_a(11.0D, 6.0D, 10.6D, 10.0D, 8.0D, 9.6D), func_208617_a(6.0D, 6.0D, 10.6D, 5.0D, 8.0D, 9.6D), func_208617_a(10.0D, 8.0D, 6.6D, 6.0D, 9.0D, 5.6D)};
         }

         // Exactly 13 boxes are read by index, so each case's array must hold 13 entries; a box
         // added to one case must be added to every case and here. The union is then moved by the
         // state's offset vector.
         return VoxelShapes.func_216384_a(shape[0], shape[1], shape[2], shape[3], shape[4], shape[5], shape[6], shape[7], shape[8], shape[9], shape[10], shape[11], shape[12]).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
      }

      protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
         // Both properties must be registered here, or the state changes in the constructor and
         // the other methods would fail.
         builder.func_206894_a(FACING, WATERLOGGED);
      }

      public BlockState func_185499_a(BlockState state, Rotation rot) {
         // Rotation only changes FACING; WATERLOGGED is carried over unchanged.
         return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
      }

      public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
         // Mirroring is done by turning the mirror into a rotation for the current facing and
         // rotating the whole state.
         return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
      }

      public BlockState func_196258_a(BlockItemUseContext context) {
         // The block starts waterlogged only when the fluid already at the placement position is
         // the same water constant used by func_204507_t and func_196271_a.
         boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
         // A horizontal clicked face becomes FACING. Clicking an UP or DOWN face falls back to
         // NORTH, so FACING only ever holds a horizontal direction. Either way, WATERLOGGED is
         // taken from waterlogged.
         return context.func_196000_l() != Direction.UP && context.func_196000_l() != Direction.DOWN ? this.func_176223_P().func_206870_a(FACING, context.func_196000_l()).func_206870_a(WATERLOGGED, waterlogged) : this.func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, waterlogged);
      }

      public FluidState func_204507_t(BlockState state) {
         // A waterlogged block reports a non-falling state of that water fluid; otherwise the
         // parent's fluid state is used.
         return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
      }

      public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
         // While waterlogged, any neighbour change schedules a fluid tick here with water's own
         // tick delay, so the held water can spread into changed neighbours.
         if (state.func_177229_b(WATERLOGGED)) {
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
         }

         return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
      }

      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         // Fall back to dropping the block itself when the loot table yields nothing
         return !dropsOriginal.isEmpty() ? dropsOriginal : Collections.singletonList(new ItemStack(this, 1));
      }

      static {
         // FACING reuses the shared horizontal facing property, so it can only hold the four
         // horizontal directions that the switch in func_220053_a handles.
         FACING = HorizontalBlock.field_185512_D;
         WATERLOGGED = BlockStateProperties.field_208198_y;
      }
   }
}
