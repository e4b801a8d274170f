package net.minecraft.world;

/**
 * Stand-in for Minecraft 1.16.5's IBlockDisplayReader: a reader that blocks are drawn from.
 */
public interface IBlockDisplayReader extends IBlockReader {
}
