/*
 * Builds the creative-menu ItemGroup "tabtoycraft" when initElements runs and exposes it through
 * the static tab field, which is null until then. The icon is made from LMBBlock.block, and the
 * search bar is disabled.
 */
package net.alretor.toycraft.itemgroup;

import net.alretor.toycraft.ToycraftModElements;
import net.alretor.toycraft.block.LMBBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ToycraftModElements.ModElement.Tag
public class ToycraftItemGroup extends ToycraftModElements.ModElement {

	public ToycraftItemGroup(ToycraftModElements instance) {

		super(instance, 3);

	}

	@Override
	public void initElements() {
		
		tab = new ItemGroup("tabtoycraft") {

			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {

				// A fresh icon stack is built on each call, so it reflects LMBBlock.block's value
				// at that moment.
				return new ItemStack(LMBBlock.block);

			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {

				return false;

			}

		};

	}

	public static ItemGroup tab;

}
