/*
 * Loads the mod once and splits its registered blocks into crewmate figures and the other figures,
 * then checks each rule on every block of its group. Expected states come from state(), built on
 * the default state, and actual ones from the blocks' own placement, shape, rotation, update and
 * drop methods. Outlines are compared as sets of boxes in sixteenths, turned by sixteenths() so
 * that one facing can be checked against another.
 */
package net.alretor.toycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.alretor.toycraft.block.TableBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.NextTickListEntry;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The figures and the table as the loaded mod registers them: placing, outline, turning, water and
 * drops. Each block is a class of its own, so each rule is checked on every one.
 */
class FigureBlocksTest {
	static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	/**
	 * Clockwise order, so index + n is n quarter turns clockwise; the rotate and mirror test
	 * relies on it.
	 */
	static final Direction[] HORIZONTAL = { Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST };
	static final BlockPos POS = new BlockPos(3, 64, -7);
	static final List<Block> crewmates = new ArrayList<>();
	static final List<Block> others = new ArrayList<>();
	static final List<Block> figures = new ArrayList<>();

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			String name = block.getRegistryName().func_110623_a();
			// lmb is skipped as a plain block with no facing or water; every other name not
			// starting with crewmate_ goes to others.
			if (!name.equals("lmb"))
				(name.startsWith("crewmate_") ? crewmates : others).add(block);
		}
		figures.addAll(crewmates);
		figures.addAll(others);
		// 73 figures plus lmb make the 74 blocks that ToycraftModTest expects; adding a figure
		// means changing one of these counts.
		assertEquals(54, crewmates.size());
		assertEquals(19, others.size());
	}

	/**
	 * A fresh world on each call; with water, a still source sits at POS, so placing there sees
	 * water.
	 */
	static World world(boolean water) {
		World world = new World();
		if (water)
			world.setFluid(POS, Fluids.field_204546_a.func_207204_a(false));
		return world;
	}

	static BlockState place(Block block, Direction side, Direction look, boolean water) {
		return block.func_196258_a(new BlockItemUseContext(world(water), POS, side, look));
	}

	static BlockState state(Block block, Direction facing, boolean waterlogged) {
		// The default state with both properties set, so any other property must keep its default.
		return block.func_176223_P().func_206870_a(FACING, facing).func_206870_a(WATERLOGGED, waterlogged);
	}

	@Test
	void crewmateFacesTheClickedSideOrNorthFromTopAndBottomAndIsWaterloggedInWater() {
		for (Block block : crewmates)
			for (Direction side : Direction.values()) {
				// The look is fixed to WEST, so the facing must come from the clicked side alone;
				// UP and DOWN fall back to NORTH.
				BlockState placed = place(block, side, Direction.WEST, true);
				Direction expected = side == Direction.UP || side == Direction.DOWN ? Direction.NORTH : side;
				assertEquals(state(block, expected, true), placed, block + " clicked " + side);
			}
	}

	@Test
	void creeperZombieSheepAndTableFaceThePlayerAndAreWaterloggedInWater() {
		for (Block block : others)
			for (Direction look : HORIZONTAL)
				assertEquals(state(block, look.func_176734_d(), true), place(block, Direction.UP, look, true), block + " looking " + look);
	}

	@Test
	void aDryPositionPlacesEveryFigureDry() {
		for (Block block : figures)
			assertFalse(place(block, Direction.SOUTH, Direction.EAST, false).func_177229_b(WATERLOGGED), block.toString());
	}

	/** The boxes of a shape in sixteenths, each turned about the block's centre from NORTH to the facing. */
	static Set<List<Double>> sixteenths(VoxelShape shape, Direction turnTo) {
		// A set, so box order does not matter and identical boxes count once.
		Set<List<Double>> boxes = new HashSet<>();
		for (AxisAlignedBB box : shape.func_197756_d()) {
			double x1 = box.field_72340_a * 16, z1 = box.field_72339_c * 16, x2 = box.field_72336_d * 16, z2 = box.field_72334_f * 16;
			// Only x and z turn about the centre: for EAST a north box x 2..4, z 2..4 becomes x
			// 16-4..16-2 = 12..14, z 2..4; SOUTH is two such turns, WEST three, and any other
			// direction leaves the box as it is.
			double[] xz = turnTo == Direction.EAST ? new double[] { 16 - z2, 16 - z1, x1, x2 }
					: turnTo == Direction.SOUTH ? new double[] { 16 - x2, 16 - x1, 16 - z2, 16 - z1 }
							: turnTo == Direction.WEST ? new double[] { z1, z2, 16 - x2, 16 - x1 } : new double[] { x1, x2, z1, z2 };
			// Ordered x1, y1, z1, x2, y2, z2, as makeCuboidShape takes them.
			boxes.add(Arrays.asList(round(xz[0]), round(box.field_72338_b * 16), round(xz[2]), round(xz[1]), round(box.field_72337_e * 16),
					round(xz[3])));
		}
		return boxes;
	}

	static double round(double sixteenths) {
		// Rounds to thousandths so float error from scaling does not split equal boxes: 13.9999999
		// gives 14.0.
		return Math.round(sixteenths * 1000) / 1000.0;
	}

	@Test
	void outlineOfEachFacingIsTheNorthOutlineTurned() {
		for (Block block : figures) {
			VoxelShape north = block.func_220053_a(state(block, Direction.NORTH, false), world(false), POS, null);
			// An empty outline would make every turned comparison pass.
			assertFalse(north.func_197756_d().isEmpty());
			for (Direction facing : HORIZONTAL)
				assertEquals(sixteenths(north, facing),
						sixteenths(block.func_220053_a(state(block, facing, false), world(false), POS, null), Direction.NORTH),
						block + " facing " + facing);
		}
	}

	@Test
	void tableStandsOnFourLegsOfTwoByTwoUnderItsTop() {
		Block table = TableBlock.block;
		// Legs run from y 0 to 14 at x and z 2..4 or 12..14; the top spans 1..15 and y 14..16.
		assertEquals(new HashSet<>(Arrays.asList(Arrays.asList(2.0, 0.0, 2.0, 4.0, 14.0, 4.0), Arrays.asList(12.0, 0.0, 2.0, 14.0, 14.0, 4.0),
				Arrays.asList(12.0, 0.0, 12.0, 14.0, 14.0, 14.0), Arrays.asList(2.0, 0.0, 12.0, 4.0, 14.0, 14.0),
				Arrays.asList(1.0, 14.0, 1.0, 15.0, 16.0, 15.0))),
				sixteenths(table.func_220053_a(state(table, Direction.NORTH, false), world(false), POS, null), Direction.NORTH));
	}

	@Test
	void outlineMovesWithTheStateOffset() {
		for (Block block : figures)
			for (Direction facing : HORIZONTAL) {
				Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
				values.put(FACING, facing);
				values.put(WATERLOGGED, false);
				// Built outside the block's own states and differing only in its offset, so the
				// block must take the offset from the state it is given.
				BlockState offsetState = new BlockState(block, values) {
					@Override
					public Vector3d func_191059_e(IBlockReader world, BlockPos pos) {
						// In sixteenths that is 4 along x, 8 up and -2 along z; the expected shape
						// is the plain one moved by the same vector.
						return new Vector3d(0.25, 0.5, -0.125);
					}
				};
				VoxelShape shape = block.func_220053_a(state(block, facing, false), world(false), POS, null);
				assertEquals(sixteenths(shape.func_197751_a(0.25, 0.5, -0.125), Direction.NORTH),
						sixteenths(block.func_220053_a(offsetState, world(false), POS, null), Direction.NORTH), block + " facing " + facing);
			}
	}

	@Test
	void rotateAndMirrorTurnFacingAndKeepWaterlogged() {
		for (Block block : figures)
			for (int f = 0; f < HORIZONTAL.length; f++)
				for (boolean waterlogged : new boolean[] { false, true }) {
					BlockState state = state(block, HORIZONTAL[f], waterlogged);
					// Ordinals run NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90, so
					// adding one steps clockwise: EAST (1) turned 180 (2) gives index 3, WEST.
					for (Rotation rotation : Rotation.values())
						assertEquals(state(block, HORIZONTAL[(f + rotation.ordinal()) % 4], waterlogged), state.func_185907_a(rotation),
								block + " " + state + " " + rotation);
					assertEquals(state, block.func_185471_a(state, Mirror.NONE));
					// LEFT_RIGHT swaps NORTH and SOUTH, the even indexes, and keeps EAST and WEST;
					// FRONT_BACK does the reverse.
					assertEquals(state(block, f % 2 == 0 ? HORIZONTAL[f].func_176734_d() : HORIZONTAL[f], waterlogged),
							block.func_185471_a(state, Mirror.LEFT_RIGHT), block + " " + state);
					assertEquals(state(block, f % 2 == 1 ? HORIZONTAL[f].func_176734_d() : HORIZONTAL[f], waterlogged),
							block.func_185471_a(state, Mirror.FRONT_BACK), block + " " + state);
				}
	}

	@Test
	void waterloggedFigureHoldsWaterAndSchedulesAWaterTickOnANeighbourChange() {
		for (Block block : figures) {
			World world = world(true);
			// place() builds its own world, so this world's tick list starts empty and only the
			// update call can fill it.
			BlockState placed = place(block, Direction.NORTH, Direction.NORTH, true);
			assertSame(Fluids.field_204546_a, placed.func_204520_s().func_206886_c(), block.toString());
			// The update must hand back the very same state, not a changed copy.
			assertSame(placed, block.func_196271_a(placed, Direction.UP, block.func_176223_P(), world, POS, POS.func_177984_a()));
			assertEquals(1, world.getScheduledFluidTicks().size(), block.toString());
			NextTickListEntry<?> tick = world.getScheduledFluidTicks().get(0);
			assertEquals(POS, tick.field_180282_a);
			assertSame(Fluids.field_204546_a, tick.func_151351_a());
			// 5 is the tick rate water is built with.
			assertEquals(5, tick.field_235017_b_);
			// Holding water, the figure must block skylight yet report opacity 0.
			assertFalse(block.func_200123_i(placed, world, POS), block.toString());
			assertEquals(0, block.func_200011_d(placed, world, POS));
		}
	}

	@Test
	void dryFigureHoldsNoWaterSchedulesNothingAndLetsSkylightThrough() {
		for (Block block : figures) {
			World world = world(false);
			BlockState placed = place(block, Direction.NORTH, Direction.NORTH, false);
			assertTrue(placed.func_204520_s().func_206888_e(), block.toString());
			assertSame(placed, block.func_196271_a(placed, Direction.UP, block.func_176223_P(), world, POS, POS.func_177984_a()));
			assertTrue(world.getScheduledFluidTicks().isEmpty(), block.toString());
			// Dry, the figure lets skylight down; opacity is 0 either way.
			assertTrue(block.func_200123_i(placed, world, POS), block.toString());
			assertEquals(0, block.func_200011_d(placed, world, POS));
		}
	}

	@Test
	void breakingAFigureDropsOneOfItsOwnItem() {
		for (Block block : figures) {
			// The builder carries no tool, player or position, so the drop must not need them.
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder());
			assertEquals(1, drops.size(), block.toString());
			// asItem finds the block's registered BlockItem, and the single stack must hold that
			// item.
			assertSame(block.func_199767_j(), drops.get(0).func_77973_b());
			assertEquals(1, drops.get(0).func_190916_E());
		}
	}
}
