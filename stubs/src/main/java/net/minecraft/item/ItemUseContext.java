package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.16.5's ItemUseContext: a player using an item on a block's side.
 */
public class ItemUseContext {
	private final World world;
	private final BlockPos pos;
	private final Direction face;
	private final Direction playerFacing;

	/** Stand-in only: the world, the position, the side clicked and the way the player looks. */
	public ItemUseContext(World world, BlockPos pos, Direction face, Direction playerFacing) {
		this.world = world;
		this.pos = pos;
		this.face = face;
		this.playerFacing = playerFacing;
	}

	/** getWorld */
	public World func_195991_k() {
		return world;
	}

	/** getPos */
	public BlockPos func_195995_a() {
		return pos;
	}

	/** getFace: the side of the block that the player clicked. */
	public Direction func_196000_l() {
		return face;
	}

	/** getPlacementHorizontalFacing: the way the player looks, horizontally. */
	public Direction func_195992_f() {
		return playerFacing;
	}
}
