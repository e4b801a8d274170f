package net.minecraft.block;

/**
 * Stand-in for Minecraft 1.16.5's SoundType: the sounds that the mod's blocks make.
 */
public final class SoundType {
	public static final SoundType field_185848_a = new SoundType();
	public static final SoundType field_185849_b = new SoundType();
	public static final SoundType field_185854_g = new SoundType();
}
