package net.minecraft.block;

/**
 * Stand-in for Minecraft 1.16.5's SoundType: the sounds that the mod's blocks make.
 */
public final class SoundType {
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType field_185849_b = new SoundType("ground");
	public static final SoundType field_185854_g = new SoundType("cloth");

	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
