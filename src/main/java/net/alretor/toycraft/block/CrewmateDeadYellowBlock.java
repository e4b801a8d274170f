/*
 * Registers a decorative yellow figure block and its inventory item, gives it a shape that turns
 * with the way it faces, and lets it hold fluid. initElements queues suppliers for the block and
 * the item. The item supplier reads the block from the static field that the object-holder
 * annotation fills once the block exists. CustomBlock keeps two state properties: placement sets
 * them and the shape, rotation, mirror, fluid and neighbour-update code reads them. When the loot
 * roll comes back empty, a single item of the block drops instead.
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
public class CrewmateDeadYellowBlock extends ToycraftModElements.ModElement {
    /**
     * Left as null at compile time; the object-holder annotation fills it once a block is
     * registered under this name, so read it only after block registration.
     */
    @ObjectHolder("toycraft:crewmate_dead_yellow")
    public static final Block block = null;

    public CrewmateDeadYellowBlock(ToycraftModElements instance) {
        super(instance, 73);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CrewmateDeadYellowBlock.CustomBlock());
        // The item lambda reads block only when the supplier runs, so it must run after the block
        // is registered and the holder filled, or the item would wrap null.
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftAmongusTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        // Runs on the client only, since render layers do not exist on a dedicated server.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    /**
     * Every state carries a horizontal FACING and a WATERLOGGED flag, so the block can show
     * several fluid-holding orientations.
     */
    public static class CustomBlock extends Block implements IWaterLoggable {
        public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
        public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

        public CustomBlock() {
            // The s -> 0 lambda returns 0 for every state, and the (bs, br, bp) -> false predicate
            // answers false for every state and position.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 10f)
                    .func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
            // The default state faces NORTH and holds no fluid; placement overrides both values
            // from the use context.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
            setRegistryName("crewmate_dead_yellow");
        }

        public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
            return true;
        }

        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            // The answer is taken from the block's current fluid state, so it changes with
            // WATERLOGGED instead of being fixed.
            return state.func_204520_s().func_206888_e();
        }

        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            // Returns 0 for every state and position.
            return 0;
        }

        /**
         * Builds the shape from fourteen boxes in 0–16 pixel units, picked by FACING and then
         * shifted by the state's offset vector for this position.
         */
        public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
            Vector3d offset = state.func_191059_e(world, pos);
            switch (state.func_177229_b(FACING)) {
                case NORTH:
                    // NORTH holds the base boxes; the other three cases are the same boxes turned
                    // about the block centre.
                    return VoxelShapes.func_216384_a(func_208617_a(5, 0, 7.4, 7, 2, 9.4),
                            func_208617_a(9.0, 0.0, 7.4, 11.0, 2.0, 9.4), func_208617_a(5.0, 2.0, 6.4, 11.0, 3.0, 9.4), func_208617_a(6.0, 3.0, 7.4, 10.0, 6.0, 9.4),
                                    func_208617_a(7.0, 6.0, 7.4, 9.0, 8.0, 9.4), func_208617_a(6.0, 8.0, 7.4, 8.0, 10.0, 9.4), func_208617_a(6.0, 8.0, 7.4, 10.0, 10.0, 9.4),
                                    func_208617_a(5.0, 3.0, 9.4, 11.0, 6.0, 10.4), func_208617_a(5.0, 3.0, 7.4, 6.0, 6.0, 9.4), func_208617_a(10.0, 3.0, 7.4, 11.0, 6.0, 9.4),
                                    func_208617_a(5.0, 3.0, 6.4, 11.0, 6.0, 7.4), func_208617_a(6.0, 5.0, 5.4, 10.0, 6.0, 6.4), func_208617_a(6.0, 6.0, 5.4, 7.0, 7.0, 6.4),
                                    func_208617_a(9.0, 6.0, 5.4, 10.0, 7.0, 6.4))
                            .func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
                case EAST:
                    // EAST maps each NORTH point (x, z) to (16 − z, x). For example, the first
                    // box's z span 7.4–9.4 becomes an x span of 8.6–6.6.
                    return VoxelShapes.func_216384_a(func_208617_a(8.6, 0.0, 5, 6.6, 2.0, 7),
                            func_208617_a(8.6, 0.0, 9.0, 6.6, 2.0, 11.0), func_208617_a(9.6, 2.0, 5.0, 6.6, 3.0, 11.0), func_208617_a(8.6, 3.0, 6.0, 6.6, 6.0, 10.0),
                                    func_208617_a(8.6, 6.0, 7.0, 6.6, 8.0, 9.0), func_208617_a(8.6, 8.0, 6.0, 6.6, 10.0, 8.0), func_208617_a(8.6, 8.0, 6.0, 6.6, 10.0, 10.0),
                                    func_208617_a(6.6, 3.0, 5.0, 5.6, 6.0, 11.0), func_208617_a(8.6, 3.0, 5.0, 6.6, 6.0, 6.0), func_208617_a(8.6, 3.0, 10.0, 6.6, 6.0, 11.0),
                                    func_208617_a(9.6, 3.0, 5.0, 8.6, 6.0, 11.0), func_208617_a(10.6, 5.0, 6.0, 9.6, 6.0, 10.0), func_208617_a(10.6, 6.0, 6.0, 9.6, 7.0, 7.0),
                                    func_208617_a(10.6, 6.0, 9.0, 9.6, 7.0, 10.0))
                            .func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
                case WEST:
                    // WEST maps (x, z) to (z, 16 − x). For example, the first box's x span 5–7
                    // becomes a z span of 11–9.
                    return VoxelShapes.func_216384_a(func_208617_a(7.4, 0.0, 11.0, 9.4, 2.0, 9.0),
                            func_208617_a(7.4, 0.0, 7.0, 9.4, 2.0, 5.0), func_208617_a(6.4, 2.0, 11.0, 9.4, 3.0, 5.0), func_208617_a(7.4, 3.0, 10.0, 9.4, 6.0, 6.0),
                                    func_208617_a(7.4, 6.0, 9.0, 9.4, 8.0, 7.0), func_208617_a(7.4, 8.0, 10.0, 9.4, 10.0, 8.0), func_208617_a(7.4, 8.0, 10.0, 9.4, 10.0, 6.0),
                                    func_208617_a(9.4, 3.0, 11.0, 10.4, 6.0, 5.0), func_208617_a(7.4, 3.0, 11.0, 9.4, 6.0, 10.0), func_208617_a(7.4, 3.0, 6.0, 9.4, 6.0, 5.0),
                                    func_208617_a(6.4, 3.0, 11.0, 7.4, 6.0, 5.0), func_208617_a(5.4, 5.0, 10.0, 6.4, 6.0, 6.0), func_208617_a(5.4, 6.0, 10.0, 6.4, 7.0, 9.0),
                                    func_208617_a(5.4, 6.0, 7.0, 6.4, 7.0, 6.0))
                            .func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
                case SOUTH:
                // Any FACING value other than the three cases above falls through to the SOUTH
                // shape, which maps (x, z) to (16 − x, 16 − z).
                default:
                    return VoxelShapes.func_216384_a(func_208617_a(11.0, 0.0, 8.6, 9.0, 2.0, 6.6),
                            func_208617_a(7.0, 0.0, 8.6, 5.0, 2.0, 6.6), func_208617_a(11.0, 2.0, 9.6, 5.0, 3.0, 6.6), func_208617_a(10.0, 3.0, 8.6, 6.0, 6.0, 6.6),
                                    func_208617_a(9.0, 6.0, 8.6, 7.0, 8.0, 6.6), func_208617_a(10.0, 8.0, 8.6, 8.0, 10.0, 6.6), func_208617_a(10.0, 8.0, 8.6, 6.0, 10.0, 6.6),
                                    func_208617_a(11.0, 3.0, 6.6, 5.0, 6.0, 5.6), func_208617_a(11.0, 3.0, 8.6, 10.0, 6.0, 6.6), func_208617_a(6.0, 3.0, 8.6, 5.0, 6.0, 6.6),
                                    func_208617_a(11.0, 3.0, 9.6, 5.0, 6.0, 8.6), func_208617_a(10.0, 5.0, 10.6, 6.0, 6.0, 9.6), func_208617_a(10.0, 6.0, 10.6, 9.0, 7.0, 9.6),
                                    func_208617_a(7.0, 6.0, 10.6, 6.0, 7.0, 9.6))
                            .func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
            }
        }

        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // FACING and WATERLOGGED must both be declared here, because the constructor and the
            // placement code set both of them on this block's states.
            builder.func_206894_a(FACING, WATERLOGGED);
        }

        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Only FACING turns; the WATERLOGGED flag is kept as it was.
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            // The mirror's answer for the current facing is applied back to the state, so a
            // mirrored figure changes only its facing.
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        public BlockState func_196258_a(BlockItemUseContext context) {
            // The flag is true only when the fluid already at the placement position is
            // Fluids.field_204546_a, so placing into that fluid keeps it held.
            boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
            // A horizontal direction from the context becomes FACING; for example, EAST gives a
            // state facing EAST.
            if (!(context.func_196000_l() == Direction.UP || context.func_196000_l() == Direction.DOWN)) {
                return this.func_176223_P().func_206870_a(FACING, context.func_196000_l()).func_206870_a(WATERLOGGED, waterlogged);
            }
            // UP or DOWN cannot be stored in the horizontal FACING property, so those contexts
            // fall back to NORTH.
            return this.func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, waterlogged);
        }

        @Override
        public FluidState func_204507_t(BlockState state) {
            // A waterlogged state reports the state of Fluids.field_204546_a; otherwise the parent
            // decides, so WATERLOGGED alone drives what fluid the block shows.
            return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
        }

        @Override
        public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
            // While waterlogged, each neighbour change passes this position, the fluid and the
            // fluid's value for this world to the world's fluid scheduler before the parent
            // computes the returned state.
            if (state.func_177229_b(WATERLOGGED)) {
                world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
            }
            return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty loot result is returned as it is, so a loot table, when present, always
            // wins.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // With nothing rolled, exactly one item of this block drops, so breaking it never
            // leaves nothing behind.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
