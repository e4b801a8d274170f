/*
 * Registers one block together with a block item that places it, and sets that block's render
 * layer on the client. initElements queues a supplier for each; the item supplier reads the static
 * block field, which @ObjectHolder fills from the registry entry that CustomBlock's constructor
 * names. CustomBlock keeps a facing and a waterlogged flag in each state. Placement sets both,
 * rotation and mirroring change only the facing, and the shape method picks one of four box sets
 * by facing. The waterlogged flag decides the reported fluid state and whether a fluid tick is
 * scheduled when neighbors update.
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
public class CrewmateDeadBlueBlock extends ToycraftModElements.ModElement {
   /**
    * Filled from the registry entry toycraft:crewmate_dead_blue, so this string and the name set
    * in CustomBlock's constructor must change together or the field will not be filled.
    */
   @ObjectHolder("toycraft:crewmate_dead_blue")
   public static final Block block = null;

   public CrewmateDeadBlueBlock(ToycraftModElements instance) {
      super(instance, 64);
   }

   public void initElements() {
      // Suppliers defer construction, so the block is built only when the queued lists are
      // consumed, not when initElements runs.
      this.elements.blocks.add(() -> {
         return new CustomBlock();
      });
      // The lambda reads block when the item is built, not when it is queued, so it depends on the
      // holder above already holding the registered block; the item's registry name is copied from
      // the block so the two share one name.
      this.elements.items.add(() -> {
         return new BlockItem(block, new Item.Properties().func_200916_a(ToycraftAmongusTabItemGroup.tab)).setRegistryName(block.getRegistryName());
      });
   }

   @OnlyIn(Dist.CLIENT)
   public void clientLoad(FMLClientSetupEvent event) {
      // Runs only on the client side, because of @OnlyIn, and uses the same static block field as
      // the item supplier.
      RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
   }

   /**
    * Both properties are registered in func_206840_a, and every state of this block pairs one
    * facing with one waterlogged value.
    */
   public static class CustomBlock extends Block implements IWaterLoggable {
      public static final DirectionProperty FACING;
      public static final BooleanProperty WATERLOGGED;

      public CustomBlock() {
         // The two lambdas return 0 and false for every state, reader and position, so neither
         // result varies with FACING or WATERLOGGED.
         super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1.0F, 10.0F).func_235838_a_((bs) -> {
            return 0;
         }).func_226896_b_().func_235828_a_((bs, br, bp) -> {
            return false;
         }));
         // The default state faces NORTH and is dry; func_196258_a overwrites both values when the
         // block is placed from an item.
         this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
         this.setRegistryName("crewmate_dead_blue");
      }

      public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
         return true;
      }

      /**
       * The result depends only on the fluid state carried by the block state, so it changes when
       * WATERLOGGED flips.
       */
      public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
         return state.func_204520_s().func_206888_e();
      }

      public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
         return 0;
      }

      // Hitbox per facing, shifted by the block state's offset.
      public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
         // The offset is computed once per call and applied at the end, so all four facing cases
         // are shifted by the same amount.
         Vector3d offset = state.func_191059_e(world, pos);
         VoxelShape shape;
         switch(state.func_177229_b(FACING)) {
         case NORTH:
            // Fourteen boxes are joined into one shape, and none of them rises above 10 on the
            // vertical axis; the other three cases reuse these same boxes, turned to their facing.
            shape = VoxelShapes.func_216384_a(func_208617_a(5.0D, 0.0D, 7.4D, 7.0D, 2.0D, 9.4D),
                  func_208617_a(9.0D, 0.0D, 7.4D, 11.0D, 2.0D, 9.4D),
                  func_208617_a(5.0D, 2.0D, 6.4D, 11.0D, 3.0D, 9.4D),
                  func_208617_a(6.0D, 3.0D, 7.4D, 10.0D, 6.0D, 9.4D),
                  func_208617_a(7.0D, 6.0D, 7.4D, 9.0D, 8.0D, 9.4D),
                  func_208617_a(6.0D, 8.0D, 7.4D, 8.0D, 10.0D, 9.4D),
                  func_208617_a(6.0D, 8.0D, 7.4D, 10.0D, 10.0D, 9.4D),
                  func_208617_a(5.0D, 3.0D, 9.4D, 11.0D, 6.0D, 10.4D),
                  func_208617_a(5.0D, 3.0D, 7.4D, 6.0D, 6.0D, 9.4D),
                  func_208617_a(10.0D, 3.0D, 7.4D, 11.0D, 6.0D, 9.4D),
                  func_208617_a(5.0D, 3.0D, 6.4D, 11.0D, 6.0D, 7.4D),
                  func_208617_a(6.0D, 5.0D, 5.4D, 10.0D, 6.0D, 6.4D),
                  func_208617_a(6.0D, 6.0D, 5.4D, 7.0D, 7.0D, 6.4D),
                  func_208617_a(9.0D, 6.0D, 5.4D, 10.0D, 7.0D, 6.4D));
            break;
         case EAST:
            // Each box is the NORTH box with x replaced by 16 minus z and z replaced by x; for
            // example NORTH's first box, x 5 to 7 and z 7.4 to 9.4, becomes x 8.6 to 6.6 and z 5
            // to 7.
            shape = VoxelShapes.func_216384_a(func_208617_a(8.6D, 0.0D, 5.0D, 6.6D, 2.0D, 7.0D),
                  func_208617_a(8.6D, 0.0D, 9.0D, 6.6D, 2.0D, 11.0D),
                  func_208617_a(9.6D, 2.0D, 5.0D, 6.6D, 3.0D, 11.0D),
                  func_208617_a(8.6D, 3.0D, 6.0D, 6.6D, 6.0D, 10.0D),
                  func_208617_a(8.6D, 6.0D, 7.0D, 6.6D, 8.0D, 9.0D),
                  func_208617_a(8.6D, 8.0D, 6.0D, 6.6D, 10.0D, 8.0D),
                  func_208617_a(8.6D, 8.0D, 6.0D, 6.6D, 10.0D, 10.0D),
                  func_208617_a(6.6D, 3.0D, 5.0D, 5.6D, 6.0D, 11.0D),
                  func_208617_a(8.6D, 3.0D, 5.0D, 6.6D, 6.0D, 6.0D),
                  func_208617_a(8.6D, 3.0D, 10.0D, 6.6D, 6.0D, 11.0D),
                  func_208617_a(9.6D, 3.0D, 5.0D, 8.6D, 6.0D, 11.0D),
                  func_208617_a(10.6D, 5.0D, 6.0D, 9.6D, 6.0D, 10.0D),
                  func_208617_a(10.6D, 6.0D, 6.0D, 9.6D, 7.0D, 7.0D),
                  func_208617_a(10.6D, 6.0D, 9.0D, 9.6D, 7.0D, 10.0D));
            break;
         case WEST:
            // Each box is the NORTH box with x replaced by z and z replaced by 16 minus x; NORTH's
            // first box, x 5 to 7 and z 7.4 to 9.4, becomes x 7.4 to 9.4 and z 11 to 9.
            shape = VoxelShapes.func_216384_a(func_208617_a(7.4D, 0.0D, 11.0D, 9.4D, 2.0D, 9.0D),
                  func_208617_a(7.4D, 0.0D, 7.0D, 9.4D, 2.0D, 5.0D),
                  func_208617_a(6.4D, 2.0D, 11.0D, 9.4D, 3.0D, 5.0D),
                  func_208617_a(7.4D, 3.0D, 10.0D, 9.4D, 6.0D, 6.0D),
                  func_208617_a(7.4D, 6.0D, 9.0D, 9.4D, 8.0D, 7.0D),
                  func_208617_a(7.4D, 8.0D, 10.0D, 9.4D, 10.0D, 8.0D),
                  func_208617_a(7.4D, 8.0D, 10.0D, 9.4D, 10.0D, 6.0D),
                  func_208617_a(9.4D, 3.0D, 11.0D, 10.4D, 6.0D, 5.0D),
                  func_208617_a(7.4D, 3.0D, 11.0D, 9.4D, 6.0D, 10.0D),
                  func_208617_a(7.4D, 3.0D, 6.0D, 9.4D, 6.0D, 5.0D),
                  func_208617_a(6.4D, 3.0D, 11.0D, 7.4D, 6.0D, 5.0D),
                  func_208617_a(5.4D, 5.0D, 10.0D, 6.4D, 6.0D, 6.0D),
                  func_208617_a(5.4D, 6.0D, 10.0D, 6.4D, 7.0D, 9.0D),
                  func_208617_a(5.4D, 6.0D, 7.0D, 6.4D, 7.0D, 6.0D));
            break;
         default:
            // SOUTH lands here, and its boxes are the NORTH boxes turned half way round, with x
            // becoming 16 minus x and z becoming 16 minus z; NORTH's first box becomes x 11 to 9
            // and z 8.6 to 6.6.
            shape = VoxelShapes.func_216384_a(func_208617_a(11.0D, 0.0D, 8.6D, 9.0D, 2.0D, 6.6D),
                  func_208617_a(7.0D, 0.0D, 8.6D, 5.0D, 2.0D, 6.6D),
                  func_208617_a(11.0D, 2.0D, 9.6D, 5.0D, 3.0D, 6.6D),
                  func_208617_a(10.0D, 3.0D, 8.6D, 6.0D, 6.0D, 6.6D),
                  func_208617_a(9.0D, 6.0D, 8.6D, 7.0D, 8.0D, 6.6D),
                  func_208617_a(10.0D, 8.0D, 8.6D, 8.0D, 10.0D, 6.6D),
                  func_208617_a(10.0D, 8.0D, 8.6D, 6.0D, 10.0D, 6.6D),
                  func_208617_a(11.0D, 3.0D, 6.6D, 5.0D, 6.0D, 5.6D),
                  func_208617_a(11.0D, 3.0D, 8.6D, 10.0D, 6.0D, 6.6D),
                  func_208617_a(6.0D, 3.0D, 8.6D, 5.0D, 6.0D, 6.6D),
                  func_208617_a(11.0D, 3.0D, 9.6D, 5.0D, 6.0D, 8.6D),
                  func_208617_a(10.0D, 5.0D, 10.6D, 6.0D, 6.0D, 9.6D),
                  func_208617_a(10.0D, 6.0D, 10.6D, 9.0D, 7.0D, 9.6D),
                  func_208617_a(7.0D, 6.0D, 10.6D, 6.0D, 7.0D, 9.6D));
         }

         // The shift applies to the shape already chosen by facing, so changing a box set above
         // never needs a change to the offset.
         return shape.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
      }

      protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
         // FACING and WATERLOGGED are set or read throughout this class, so both must stay listed
         // here.
         builder.func_206894_a(FACING, WATERLOGGED);
      }

      public BlockState func_185499_a(BlockState state, Rotation rot) {
         // Only FACING is replaced, by the given rotation applied to the current facing, and
         // WATERLOGGED carries over from the old state unchanged.
         return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
      }

      public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
         // The mirror becomes a Rotation worked out from the current FACING, and that rotation is
         // then applied to the whole state.
         return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
      }

      public BlockState func_196258_a(BlockItemUseContext context) {
         // This is true only when the fluid at the placement position is exactly
         // Fluids.field_204546_a, the same fluid used by func_204507_t and func_196271_a.
         boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
         // An UP or DOWN direction falls back to NORTH, so placement only ever stores a facing
         // that the shape switch lists or that reaches its default case. WATERLOGGED takes the
         // same value on both paths.
         return context.func_196000_l() != Direction.UP && context.func_196000_l() != Direction.DOWN ? this.func_176223_P().func_206870_a(FACING, context.func_196000_l()).func_206870_a(WATERLOGGED, waterlogged) : this.func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, waterlogged);
      }

      public FluidState func_204507_t(BlockState state) {
         // A waterlogged state reports a fluid state built from Fluids.field_204546_a with false
         // as its argument; a dry state falls back to the parent's result.
         return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
      }

      public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
         // When the state is waterlogged, a tick for Fluids.field_204546_a is scheduled at this
         // block's own position, with a delay that the fluid computes from the world.
         if (state.func_177229_b(WATERLOGGED)) {
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
         }

         // The state is returned as the parent computes it, so FACING and WATERLOGGED are never
         // changed by a neighbor update here.
         return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
      }

      // Drops the block itself when the loot table yields nothing.
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         // Any non-empty list from the parent is returned unchanged, even if it does not contain
         // this block.
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
         } else {
            // The fallback is always exactly one item of this block, whatever the state's facing
            // or waterlogged value.
            return Collections.singletonList(new ItemStack(this, 1));
         }
      }

      static {
         // The constructor reads these, so they must be assigned in this static block, which
         // runs before any instance exists.
         FACING = HorizontalBlock.field_185512_D;
         // Both fields refer to shared property objects from the library, so states of this block
         // use the same facing and waterlogged properties that other blocks use.
         WATERLOGGED = BlockStateProperties.field_208198_y;
      }
   }
}
