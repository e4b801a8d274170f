package net.minecraft.state;

/**
 * Stand-in for Minecraft 1.16.5's BooleanProperty.
 */
public class BooleanProperty extends Property<Boolean> {
	public BooleanProperty(String name) {
		super(name, true, false);
	}
}
