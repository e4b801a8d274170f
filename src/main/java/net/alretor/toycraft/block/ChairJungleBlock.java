/*
 * Defines a chair block whose state holds a horizontal FACING and a WATERLOGGED flag. Both are set
 * at placement from the context's direction and the fluid at the target position. The selection
 * shape is rebuilt from six boxes on each call according to FACING, while the collision shape is
 * the same for every facing. WATERLOGGED decides which fluid the state reports and whether an
 * extra world call is made when neighbours change. Drops fall back to one item of this block when
 * the parent yields none, and registerRenderLayer assigns a render type to the CHAIR_JUNGLE entry
 * on the client only.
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

public class ChairJungleBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * FACING and WATERLOGGED refer to the property objects exposed by the library classes named,
     * so this block's states use those same properties.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Every new state starts as NORTH and not waterlogged, and the last lambda passed returns
     * false for every state, reader and position.
     */
    public ChairJungleBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_
                ().m_60924_((bs, br, bp) -> false));
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }



    @Override
    public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState
            fluidstate) {
        // Returns true for any state, world, position and fluid, ignoring all of its arguments.
        return true;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // The result depends only on the fluid held by the state, so reader and pos play no part.
        return state.m_60819_().m_76178_();
    }

    @Override
    public int m_7753_(BlockState iblockstate, BlockGetter iblockreader, BlockPos pos) {
        // Always 0, whatever the state or position.
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // The same shape is returned for every facing, unlike the facing-dependent shape built
        // below.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Each case combines four 2 by 2 legs from y 0 to 8 at corners 3..5 and 11..13, a seat box
        // from y 8 to 10 spanning 3..13 on both horizontal axes, and a back panel one unit thick
        // from y 10 to 20, so only the back panel's position depends on FACING.
        VoxelShape shape;
        switch (state.m_61143_(FACING)) {
            // NORTH puts the back panel at z 12..13, so a chair facing north has its tall box on
            // the high-z side.
            case NORTH:
                shape = Shapes.m_83124_(
                        m_49796_(3, 0, 11, 5, 8, 13),
                        m_49796_(3, 0, 3, 5, 8, 5),
                        m_49796_(11, 0, 11, 13, 8, 13),
                        m_49796_(11, 0, 3, 13, 8, 5),
                        m_49796_(3, 8, 3, 13, 10, 13),
                        m_49796_(3, 10, 12, 13, 20, 13)
                );
                break;
            // EAST puts the back panel at x 3..4.
            case EAST:
                shape = Shapes.m_83124_(
                        m_49796_(3, 0, 3, 5, 8, 5),
                        m_49796_(11, 0, 3, 13, 8, 5),
                        m_49796_(3, 0, 11, 5, 8, 13),
                        m_49796_(11, 0, 11, 13, 8, 13),
                        m_49796_(3, 8, 3, 13, 10, 13),
                        m_49796_(3, 10, 3, 4, 20, 13)
                );
                break;
            // WEST puts the back panel at x 12..13.
            case WEST:
                shape = Shapes.m_83124_(
                        m_49796_(11, 0, 11, 13, 8, 13),
                        m_49796_(3, 0, 11, 5, 8, 13),
                        m_49796_(11, 0, 3, 13, 8, 5),
                        m_49796_(3, 0, 3, 5, 8, 5),
                        m_49796_(3, 8, 3, 13, 10, 13),
                        m_49796_(12, 10, 3, 13, 20, 13)
                );
                break;
            // Since FACING is horizontal, the only remaining value is SOUTH, which puts the back
            // panel at z 3..4.
            default:
                shape = Shapes.m_83124_(
                        m_49796_(11, 0, 3, 13, 8, 5),
                        m_49796_(11, 0, 11, 13, 8, 13),
                        m_49796_(3, 0, 3, 5, 8, 5),
                        m_49796_(3, 0, 11, 5, 8, 13),
                        m_49796_(3, 8, 3, 13, 10, 13),
                        m_49796_(3, 10, 3, 13, 20, 4)
                );
                break;
        }
        return shape;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here because the constructor and the placement method
        // set them on states.
        builder.m_61104_(FACING, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // flag is true only when the fluid at the target position is exactly Fluids.f_76193_, so
        // any other fluid or none leaves the chair dry.
        boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        // A direction on the Y axis cannot be a horizontal FACING, so that case falls back to
        // NORTH; otherwise FACING copies the direction, for example EAST gives the back panel at x
        // 3..4.
        return context.m_43719_().m_122434_() == Direction.Axis.Y ? this.m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, flag) : this.m_49966_()
                .m_61124_(FACING, context.m_43719_()).m_61124_(WATERLOGGED, flag);

    }

    
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only FACING changes; WATERLOGGED carries over unchanged.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    
    public FluidState m_5888_(BlockState state) {
        // A waterlogged state reports a fluid built from Fluids.f_76193_, while a dry one reports
        // whatever the parent gives.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    
    public BlockState m_7417_(BlockState stateIn, Direction facing, BlockState facingState, LevelAccessor worldIn,
                                BlockPos currentPos,
                                BlockPos facingPos) {
        // The extra call on worldIn is made only for waterlogged states, passing this position,
        // the fluid and a value that fluid derives from worldIn; the returned state still comes
        // from the parent.
        if (stateIn.m_61143_(WATERLOGGED)) {
            worldIn.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(worldIn));
        }
        return super.m_7417_(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
        // A non-empty list from the parent is returned as is; only an empty one is replaced, so
        // breaking then yields a list with one stack of count 1.
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }

    /**
     * Client-side only; it resolves the block through ToycraftModBlocks.CHAIR_JUNGLE, and the
     * predicate accepts exactly one render type, the one RenderType.m_110463_() returns.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        ItemBlockRenderTypes.setRenderLayer((Block)ToycraftModBlocks.CHAIR_JUNGLE.get(), renderType -> renderType ==
                RenderType.m_110463_());

    }
}
