/*
 * Defines a small decorative block that faces one of four horizontal directions and can hold
 * water, plus the block item that places it and its client render layer. Registration is deferred:
 * initElements adds suppliers, and the item supplier reads the static block field that
 * @ObjectHolder fills after the block is registered. CustomBlock stores two state properties,
 * FACING and WATERLOGGED; placement, rotation and mirroring set FACING, and the collision shape is
 * chosen from it. WATERLOGGED drives the fluid the block reports and the fluid tick it schedules
 * on neighbour updates.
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
public class CrewmateStandBlackBlock extends ToycraftModElements.ModElement {
    @ObjectHolder("toycraft:crewmate_stand_black")
    public static final Block block = null;

    public CrewmateStandBlackBlock(ToycraftModElements instance) {
        // The number 52 is passed through to the base element unchanged.
        super(instance, 52);
    }

    public void initElements() {
        this.elements.blocks.add(() -> new CrewmateStandBlackBlock.CustomBlock());
        // The supplier reads block only when it is invoked, not when it is added, so the item is
        // built from whatever instance the holder injection has set by then.
        this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftAmongusTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    /**
     * A block that keeps a facing and a waterlogged flag in its state and derives its shape,
     * placement, fluid and drops from them.
     */
    public static class CustomBlock extends Block implements IWaterLoggable {
        public static final DirectionProperty FACING;
        public static final BooleanProperty WATERLOGGED;

        public CustomBlock() {
            // Both callbacks are constant: the first gives 0 for every state, the second gives
            // false for every state, reader and position.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1.0F, 10.0F).func_235838_a_((s) -> {
                return 0;
            }).func_226896_b_().func_235828_a_((bs, br, bp) -> {
                return false;
            }));
            // Works because func_206840_a has already registered FACING and WATERLOGGED on the
            // state container, and the static initializer has assigned them before any constructor
            // runs.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
            this.setRegistryName("crewmate_stand_black");
        }

        public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
            return true;
        }

        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            // True only when the state's fluid is empty, which is the case when WATERLOGGED is
            // false.
            return state.func_204520_s().func_206888_e();
        }

        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 0;
        }

        /**
         * The same 13 boxes are listed once per facing, each rotated about the block's centre,
         * with NORTH as the base. For example, NORTH's first box spans x 5 to 7 and z 7.4 to 9.4;
         * EAST uses x = 16 - z and z = x, giving x 8.6 to 6.6 and z 5 to 7.
         */
        public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
            // The union is moved by this offset on every branch, so the shape follows any offset
            // the state applies at this position.
            Vector3d offset = state.func_191059_e(world, pos);
            switch (state.func_177229_b(FACING)) {
                case NORTH:
                    return VoxelShapes.func_216384_a(this.func_208617_a(5.0, 0.0, 7.4, 7.0, 2.0, 9.4), this.func_208617_a(9.0, 0.0, 7.4, 11.0, 2.0, 9.4), this.func_208617_a(5.0, 2.0, 6.4, 11.0, 8.0, 9.4), this.func_208617_a(5.0, 3.0, 9.4, 11.0, 8.0, 10.4), this.func_208617_a(5.0, 8.0, 7.4, 11.0, 9.0, 9.4), this.func_208617_a(6.0, 9.0, 7.4, 10.0, 10.0, 9.4), this.func_208617_a(6.0, 8.0, 6.4, 10.0, 9.0, 7.4), this.func_208617_a(6.0, 8.0, 5.4, 10.0, 9.0, 6.4), this.func_208617_a(6.0, 5.0, 5.4, 10.0, 6.0, 6.4), this.func_208617_a(6.0, 6.0, 5.4, 10.0, 8.0, 6.4), this.func_208617_a(5.0, 6.0, 5.4, 6.0, 8.0, 6.4), this.func_208617_a(10.0, 6.0, 5.4, 11.0, 8.0, 6.4), this.func_208617_a(6.0, 8.0, 9.4, 10.0, 9.0, 10.4)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
                case EAST:
                    return VoxelShapes.func_216384_a(this.func_208617_a(8.6, 0.0, 5.0, 6.6, 2.0, 7.0), this.func_208617_a(8.6, 0.0, 9.0, 6.6, 2.0, 11.0), this.func_208617_a(9.6, 2.0, 5.0, 6.6, 8.0, 11.0), this.func_208617_a(6.6, 3.0, 5.0, 5.6, 8.0, 11.0), this.func_208617_a(8.6, 8.0, 5.0, 6.6, 9.0, 11.0), this.func_208617_a(8.6, 9.0, 6.0, 6.6, 10.0, 10.0), this.func_208617_a(9.6, 8.0, 6.0, 8.6, 9.0, 10.0), this.func_208617_a(10.6, 8.0, 6.0, 9.6, 9.0, 10.0), this.func_208617_a(10.6, 5.0, 6.0, 9.6, 6.0, 10.0), this.func_208617_a(10.6, 6.0, 6.0, 9.6, 8.0, 10.0), this.func_208617_a(10.6, 6.0, 5.0, 9.6, 8.0, 6.0), this.func_208617_a(10.6, 6.0, 10.0, 9.6, 8.0, 11.0), this.func_208617_a(6.6, 8.0, 6.0, 5.6, 9.0, 10.0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
                case WEST:
                    return VoxelShapes.func_216384_a(this.func_208617_a(7.4, 0.0, 11.0, 9.4, 2.0, 9.0), this.func_208617_a(7.4, 0.0, 7.0, 9.4, 2.0, 5.0), this.func_208617_a(6.4, 2.0, 11.0, 9.4, 8.0, 5.0), this.func_208617_a(9.4, 3.0, 11.0, 10.4, 8.0, 5.0), this.func_208617_a(7.4, 8.0, 11.0, 9.4, 9.0, 5.0), this.func_208617_a(7.4, 9.0, 10.0, 9.4, 10.0, 6.0), this.func_208617_a(6.4, 8.0, 10.0, 7.4, 9.0, 6.0), this.func_208617_a(5.4, 8.0, 10.0, 6.4, 9.0, 6.0), this.func_208617_a(5.4, 5.0, 10.0, 6.4, 6.0, 6.0), this.func_208617_a(5.4, 6.0, 10.0, 6.4, 8.0, 6.0), this.func_208617_a(5.4, 6.0, 11.0, 6.4, 8.0, 10.0), this.func_208617_a(5.4, 6.0, 6.0, 6.4, 8.0, 5.0), this.func_208617_a(9.4, 8.0, 10.0, 10.4, 9.0, 6.0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
                // Reached for SOUTH; placement only sets horizontal facings, so no vertical value
                // arrives here.
                default:
                    return VoxelShapes.func_216384_a(this.func_208617_a(11.0, 0.0, 8.6, 9.0, 2.0, 6.6), this.func_208617_a(7.0, 0.0, 8.6, 5.0, 2.0, 6.6), this.func_208617_a(11.0, 2.0, 9.6, 5.0, 8.0, 6.6), this.func_208617_a(11.0, 3.0, 6.6, 5.0, 8.0, 5.6), this.func_208617_a(11.0, 8.0, 8.6, 5.0, 9.0, 6.6), this.func_208617_a(10.0, 9.0, 8.6, 6.0, 10.0, 6.6), this.func_208617_a(10.0, 8.0, 9.6, 6.0, 9.0, 8.6), this.func_208617_a(10.0, 8.0, 10.6, 6.0, 9.0, 9.6), this.func_208617_a(10.0, 5.0, 10.6, 6.0, 6.0, 9.6), this.func_208617_a(10.0, 6.0, 10.6, 6.0, 8.0, 9.6), this.func_208617_a(11.0, 6.0, 10.6, 10.0, 8.0, 9.6), this.func_208617_a(6.0, 6.0, 10.6, 5.0, 8.0, 9.6), this.func_208617_a(10.0, 8.0, 6.6, 6.0, 9.0, 5.6)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
            }
        }

        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // Registering both properties here is what lets the constructor and placement set
            // them.
            builder.func_206894_a(FACING, WATERLOGGED);
        }

        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Rotation changes only FACING; WATERLOGGED is kept.
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            // The mirror is turned into a rotation for the current facing, and that rotation is
            // applied to the whole state.
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        public BlockState func_196258_a(BlockItemUseContext context) {
            // The flag is true when the fluid already at the placement position is the same fluid
            // constant used for the waterlogged state below, so placing the block into that fluid
            // keeps it filled.
            boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
            // The face taken from the context becomes FACING unless it is UP or DOWN. For example,
            // clicking the top of a block yields UP, so the block falls back to NORTH.
            return context.func_196000_l() != Direction.UP && context.func_196000_l() != Direction.DOWN ? this.func_176223_P().func_206870_a(FACING, context.func_196000_l()).func_206870_a(WATERLOGGED, waterlogged) : this.func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, waterlogged);
        }

        public FluidState func_204507_t(BlockState state) {
            // When waterlogged, the block reports that fluid's state; otherwise it defers to the
            // base behaviour.
            return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
        }

        public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
            // A waterlogged block schedules a tick of its fluid at its own position on every
            // neighbour update, so the held fluid can keep flowing. The delay comes from the fluid
            // itself.
            if (state.func_177229_b(WATERLOGGED)) {
                world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
            }

            return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
        }

        /**
         * Uses the loot table's drops when there are any. If the table yields nothing, it falls
         * back to one item of this block.
         */
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            } else {
                return Collections.singletonList(new ItemStack(this, 1));
            }
        }

        static {
            // Assigned in a static block so both fields are set before the first CustomBlock is
            // built.
            FACING = HorizontalBlock.field_185512_D;
            WATERLOGGED = BlockStateProperties.field_208198_y;
        }
    }
}
