/*
 * Adds one block and its item to the element lists at sort id 4; it keeps the base clientLoad, so
 * nothing sets its render layer.
 */
package net.alretor.toycraft.block;

import net.alretor.toycraft.ToycraftModElements;
import net.alretor.toycraft.itemgroup.ToycraftItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Block registered as "toycraft:lmb", a plain block, and its item in the toycraft tab, whose icon
 * it is.
 */
@ToycraftModElements.ModElement.Tag
public class LMBBlock extends ToycraftModElements.ModElement {
	/**
	 * Null until Forge fills it with the registered block; the item supplier below reads it.
	 */
	@ObjectHolder("toycraft:lmb")
	public static final Block block = null;

	public LMBBlock(ToycraftModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)).setRegistryName("lmb"));
		// This runs only after block registration, so block is the registered instance and the
		// item takes its registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ToycraftItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
