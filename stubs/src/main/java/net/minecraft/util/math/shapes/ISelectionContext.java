package net.minecraft.util.math.shapes;

/**
 * Stand-in for Minecraft 1.16.5's ISelectionContext: who asks for a shape.
 */
public interface ISelectionContext {
}
