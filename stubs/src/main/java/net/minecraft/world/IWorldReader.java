package net.minecraft.world;

/**
 * Stand-in for Minecraft 1.16.5's IWorldReader.
 */
public interface IWorldReader extends IBlockDisplayReader {
}
