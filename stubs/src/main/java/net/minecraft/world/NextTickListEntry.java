package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for Minecraft 1.16.5's NextTickListEntry: one scheduled tick.
 */
public class NextTickListEntry<T> {
	public final BlockPos field_180282_a;
	private final T target;
	public final long field_235017_b_;

	public NextTickListEntry(BlockPos pos, T target, long scheduledTime) {
		this.field_180282_a = pos;
		this.target = target;
		this.field_235017_b_ = scheduledTime;
	}

	/** getTarget */
	public T func_151351_a() {
		return target;
	}

	/**
	 * Unlike Minecraft's, entries with equal position and target are not equal here.
	 */
	@Override
	public String toString() {
		return target + " at " + field_180282_a + " in " + field_235017_b_ + " ticks";
	}
}
