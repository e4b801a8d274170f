/*
 * Holds the four creative tabs that ToycraftModItems assigns its items to; the tabs are created
 * only when load is called. Each tab is an anonymous CreativeModeTab whose m_6976_ builds a stack
 * of one mod block, and whose hasSearchBar is false except on the electronics tab.
 */
package net.alretor.toycraft.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ToycraftModTabs {
	/**
	 * These fields stay null until load runs. ToycraftModItems copies them during its own
	 * initialization, so load must come first.
	 */
	public static CreativeModeTab TAB_AMONG_US_CT;
	public static CreativeModeTab TAB_MINECRAFT_CT;
	public static CreativeModeTab TAB_TOYCRAFT_CT;
	public static CreativeModeTab TAB_ELECTRONICS_CT;

	public static void load() {
		TAB_AMONG_US_CT = new CreativeModeTab("tabamong_us_ct") {
			@Override
			public ItemStack m_6976_() {
				// The block is read on each call, so it only needs to be registered by the time
				// m_6976_ runs, not when load runs.
				return new ItemStack(ToycraftModBlocks.CREWMATE_SIT_RED.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_MINECRAFT_CT = new CreativeModeTab("tabminecraft_ct") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(ToycraftModBlocks.CREEPER.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_TOYCRAFT_CT = new CreativeModeTab("tabtoycraft_ct") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(ToycraftModBlocks.TABLE_OAK.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_ELECTRONICS_CT = new CreativeModeTab("tabelectronics_ct") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(ToycraftModBlocks.TV_SMALL.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.m_40779_("item_search.png");
	}
}
