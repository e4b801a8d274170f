package net.minecraft.state;

import net.minecraft.util.Direction;

/**
 * Stand-in for Minecraft 1.16.5's DirectionProperty.
 */
public class DirectionProperty extends Property<Direction> {
	/**
	 * Public here and taking the values directly; in Minecraft this constructor is protected and
	 * instances come from its static create methods.
	 */
	public DirectionProperty(String name, Direction... allowedValues) {
		super(name, allowedValues);
	}
}
