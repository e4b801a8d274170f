/*
 * Defines a waterloggable block whose every state carries a FACING direction and a WATERLOGGED
 * flag, defaulting to NORTH and false. m_5573_ fills both when the block is placed: FACING from
 * the context's direction and WATERLOGGED from the fluid at the target position. m_6843_ and
 * m_6943_ transform FACING, while m_5888_ and m_7417_ act on WATERLOGGED. m_5940_ picks one of
 * four six-box shapes by FACING. m_7381_ falls back to dropping one of the block itself, and the
 * client-only registerRenderLayer sets the layer predicate for the CHAIR_ACACIA entry.
 */
package net.alretor.toycraft.block;

import java.util.Collections;
import java.util.List;

import net.alretor.toycraft.init.ToycraftModBlocks;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Every m_61124_ call in this class sets FACING or WATERLOGGED, so both must stay listed in
 * m_7926_.
 */
public class ChairAcaciaBlock extends Block implements SimpleWaterloggedBlock {

    /**
     * Holds the same property object as HorizontalDirectionalBlock.f_54117_ rather than a new one.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * The lambda returns false for every state, getter and position it gets; the NORTH,
     * not-waterlogged state set below is what m_49966_ returns in m_5573_.
     */
    public ChairAcaciaBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76320_)
                .m_60918_(SoundType.f_56736_)
                .m_60913_(1f, 10f)
                .m_60955_()
                .m_60924_((bs, br, bp) -> false));

        this.m_49959_((BlockState) ((BlockState) ((BlockState) this.f_49792_.m_61090_())
                .m_61124_(FACING, Direction.NORTH))
                .m_61124_(WATERLOGGED,false));
    }

    /**
     * Returns true for any state, position and fluid, whether WATERLOGGED is set or not.
     */
    @Override
    public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
        return true;
    }

    /**
     * The result depends only on the state argument; reader and pos are unused.
     */
    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return state.m_60819_().m_76178_();
    }

    /**
     * Constant 0 for every state and position.
     */
    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    /**
     * One shape for every state: FACING is ignored here, unlike in m_5940_.
     */
    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        VoxelShape shape;
        // The default branch takes every FACING other than NORTH, EAST and WEST. In all four
        // branches the first five argument sets are the same five, only reordered, so an edit to
        // them must be made in every branch; only the sixth set differs. The layers stack: the
        // first four span 0 to 8 in the second and fifth arguments, the fifth spans 8 to 10, and
        // the sixth spans 10 to 20.
        switch (state.m_61143_(FACING)) {
            case NORTH:
                // Sixth set is only one unit deep in its third and sixth arguments, 12 to 13.
                shape = Shapes.m_83124_(
                       m_49796_(3,0,11,5,8,13),
                       m_49796_(3,0,3,5,8,5),
                       m_49796_(11,0,11,13,8,13),
                       m_49796_(11,0,3,13,8,5),
                       m_49796_(3,8,3,13,10,13),
                       m_49796_(3,10,12,13,20,13)

                );
                break;
            case EAST:
                // Sixth set is thin in its first and fourth arguments instead, 3 to 4.
                shape = Shapes.m_83124_(
                        m_49796_(3,0,3,5,8,5),
                        m_49796_(11,0,3,13,8,5),
                        m_49796_(3,0,11,5,8,13),
                        m_49796_(11,0,11,13,8,13),
                        m_49796_(3,8,3,13,10,13),
                        m_49796_(3,10,3,4,20,13)
                );
                break;
            case WEST:
                // Sixth set is the mirror of EAST's, 12 to 13 in the first and fourth arguments.
                shape = Shapes.m_83124_(
                        m_49796_(11,0,11,13,8,13),
                        m_49796_(3,0,11,5,8,13),
                        m_49796_(11,0,3,13,8,5),
                        m_49796_(3,0,3,5,8,5),
                        m_49796_(3,8,3,13,10,13),
                        m_49796_(12,10,3,13,20,13)
                );
                break;
            default:
                // Sixth set is the mirror of NORTH's, 3 to 4 in the third and sixth arguments.
                shape = Shapes.m_83124_(
                        m_49796_(11,0,3,13,8,5),
                        m_49796_(11,0,11,13,8,13),
                        m_49796_(3,0,3,5,8,5),
                        m_49796_(3,0,11,5,8,13),
                        m_49796_(3,8,3,13,10,13),
                        m_49796_(3,10,3,13,20,4)
                );
                break;
        }
        return shape;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // True only when the fluid already at the placement position is Fluids.f_76193_, the same
        // fluid that m_5888_ returns when WATERLOGGED is set.
        boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        // A direction on the Y axis (UP or DOWN) falls back to NORTH, so only a non-Y direction
        // reaches FACING. For example, EAST gives FACING EAST, and UP gives NORTH.
        if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
            return m_49966_().m_61124_(FACING,Direction.NORTH).m_61124_(WATERLOGGED,flag);
        }
        return (BlockState)this.m_49966_().m_61124_(FACING,context.m_43719_()).m_61124_(WATERLOGGED,flag);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only FACING is replaced on the existing state, so WATERLOGGED carries over unchanged.
        return state.m_61124_(FACING,rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged state reports Fluids.f_76193_ with argument false; any other state uses
        // the parent result.
        return (Boolean)state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        // While waterlogged, a fluid tick is scheduled at this position with the fluid's own
        // m_6718_ delay. The returned state always comes from super, whatever WATERLOGGED is.
        if ((Boolean)state.m_61143_(WATERLOGGED)) {
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
        // If super yields at least one stack, that list is returned untouched and nothing is
        // added. Only an empty list is replaced by an immutable list of one stack of this block,
        // so a drop is guaranteed.
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }

    /**
     * Must be called from client code only. It acts on the instance held by
     * ToycraftModBlocks.CHAIR_ACACIA, not on any particular object, and accepts exactly one render
     * type: RenderType.m_110463_().
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        ItemBlockRenderTypes.setRenderLayer(ToycraftModBlocks.CHAIR_ACACIA.get(), renderType -> {
            return renderType == RenderType.m_110463_();
        });
    }
}
