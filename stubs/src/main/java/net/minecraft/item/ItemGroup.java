package net.minecraft.item;

import java.util.Arrays;

/**
 * Stand-in for Minecraft 1.16.5's ItemGroup: a creative tab. Every tab made joins the list of
 * tabs.
 */
public abstract class ItemGroup {
	public static ItemGroup[] field_78032_a = new ItemGroup[0];

	private final String label;

	public ItemGroup(String label) {
		this.label = label;
		field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
		field_78032_a[field_78032_a.length - 1] = this;
	}

	/** getPath: the tab's label. */
	public String func_200300_c() {
		return label;
	}

	/** createIcon */
	public abstract ItemStack func_78016_d();

	/** Forge: whether the tab has a search bar. */
	public boolean hasSearchBar() {
		return false;
	}
}
