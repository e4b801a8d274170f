package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;

/**
 * Stand-in for Minecraft 1.16.5's BlockStateProperties: the shared properties the mod uses.
 */
public class BlockStateProperties {
	public static final BooleanProperty field_208198_y = new BooleanProperty("waterlogged");
}
