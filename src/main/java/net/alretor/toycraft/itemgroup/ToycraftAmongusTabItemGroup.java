/*
 * Builds the creative-menu ItemGroup "tabtoycraft_amongus_tab" when initElements runs and
 * publishes it through the static tab field. The field stays null until then, so readers must wait
 * for initialization. The tab's icon is CrewmateSitRedBlock.block, and the search bar is turned
 * off.
 */
package net.alretor.toycraft.itemgroup;

import net.alretor.toycraft.ToycraftModElements;
import net.alretor.toycraft.block.CrewmateSitRedBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ToycraftModElements.ModElement.Tag
public class ToycraftAmongusTabItemGroup extends ToycraftModElements.ModElement {

	public ToycraftAmongusTabItemGroup(ToycraftModElements instance) {

		super(instance, 23);

	}

	@Override
	public void initElements() {
		
		tab = new ItemGroup("tabtoycraft_amongus_tab") {

			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {

				return new ItemStack(CrewmateSitRedBlock.block);

			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {

				return false;

			}

		};

	}

	/**
	 * Holds null until initElements assigns it, and each call replaces it with a new group.
	 */
	public static ItemGroup tab;

}
