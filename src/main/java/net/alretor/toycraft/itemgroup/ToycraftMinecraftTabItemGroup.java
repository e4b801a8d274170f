/*
 * Builds the creative-menu ItemGroup "tabtoycraft_minecraft_tab" when initElements runs and
 * publishes it through the static tab field. ZombieBlock's item reads that field, so initElements
 * here must run before that item is created. The icon is SheepWhiteBlock.block, and the search bar
 * is off.
 */
package net.alretor.toycraft.itemgroup;

import net.alretor.toycraft.ToycraftModElements;
import net.alretor.toycraft.block.SheepWhiteBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ToycraftModElements.ModElement.Tag
public class ToycraftMinecraftTabItemGroup extends ToycraftModElements.ModElement {

	public ToycraftMinecraftTabItemGroup(ToycraftModElements instance) {

		super(instance, 22);

	}

	@Override
	public void initElements() {

		tab = new ItemGroup("tabtoycraft_minecraft_tab") {

			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {

				return new ItemStack(SheepWhiteBlock.block);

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
