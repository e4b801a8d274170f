/*
 * Loads the mod once through the host and checks what loading leaves: element and registry sizes,
 * static block holders, registration order, item-to-block pairing, tab contents and icons, and
 * render layers. Tab elements are told apart by a package name ending in itemgroup, since they
 * have no block holder.
 */
package net.alretor.toycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.alretor.toycraft.itemgroup.ToycraftAmongusTabItemGroup;
import net.alretor.toycraft.itemgroup.ToycraftItemGroup;
import net.alretor.toycraft.itemgroup.ToycraftMinecraftTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loading the mod as the host does: its elements, registries, tabs and client setup.
 */
class ToycraftModTest {
	static List<ToycraftModElements.ModElement> elements;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
		// Reads the package-private list from the mod object Forge built, so the tests see the
		// elements that registered.
		elements = ModList.get().<ToycraftMod>getModObjectById("toycraft").get().elements.elements;
	}

	static Block holder(ToycraftModElements.ModElement element) throws ReflectiveOperationException {
		// get(null) works because the field is static; an element without it throws
		// NoSuchFieldException, which is why tab elements are skipped.
		Field block = element.getClass().getField("block");
		return (Block) block.get(null);
	}

	@Test
	void loadRegistersEveryBlockAndItemAndFillsEveryHolder() throws Exception {
		// 77 elements against 74 blocks leaves the 3 tab elements.
		assertEquals(77, elements.size());
		assertEquals(74, ForgeRegistries.BLOCKS.getValues().size());
		assertEquals(74, ForgeRegistries.ITEMS.getValues().size());
		for (ToycraftModElements.ModElement element : elements) {
			if (element.getClass().getPackage().getName().endsWith("itemgroup"))
				continue;
			Block block = holder(element);
			assertNotNull(block, element.getClass().getSimpleName());
			assertEquals("toycraft", block.getRegistryName().func_110624_b());
			// The holder must be the very object in the registry, not one from another call of the
			// supplier.
			assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
		}
	}

	@Test
	void elementsRunInSortIdOrder() throws Exception {
		List<Block> holders = new ArrayList<>();
		for (int i = 0; i < elements.size(); i++) {
			// Equal sort ids pass; only a drop between neighbours fails.
			if (i > 0)
				assertFalse(elements.get(i - 1).sortid > elements.get(i).sortid, "sort ids out of order at " + elements.get(i).getClass());
			if (!elements.get(i).getClass().getPackage().getName().endsWith("itemgroup"))
				holders.add(holder(elements.get(i)));
		}
		// initElements fills the supplier list in sort order and registration walks it, so
		// registry order must match element order.
		assertEquals(holders, new ArrayList<>(ForgeRegistries.BLOCKS.getValues()));
	}

	@Test
	void eachItemPlacesTheBlockOfItsName() {
		// The cast fails on any item that is not a BlockItem.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertSame(ForgeRegistries.BLOCKS.getValue(item.getRegistryName()), ((BlockItem) item).func_179223_d(), item.toString());
	}

	@Test
	void tabsListTheirItemsWithTheirIcons() {
		// 2 + 18 + 54 = 74, so every item sits in exactly one tab.
		assertTab(ToycraftItemGroup.tab, "tabtoycraft", "lmb", 2);
		assertTab(ToycraftMinecraftTabItemGroup.tab, "tabtoycraft_minecraft_tab", "sheep_white", 18);
		assertTab(ToycraftAmongusTabItemGroup.tab, "tabtoycraft_amongus_tab", "crewmate_sit_red", 54);
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			String name = item.getRegistryName().func_110623_a();
			ItemGroup tab = name.startsWith("crewmate_") ? ToycraftAmongusTabItemGroup.tab
					: name.equals("table") || name.equals("lmb") ? ToycraftItemGroup.tab : ToycraftMinecraftTabItemGroup.tab;
			assertSame(tab, item.func_77640_w(), name);
		}
	}

	private static void assertTab(ItemGroup tab, String label, String icon, int items) {
		assertEquals(label, tab.func_200300_c());
		assertEquals("toycraft:" + icon, tab.func_78016_d().func_77973_b().getRegistryName().toString());
		assertFalse(tab.hasSearchBar());
		assertEquals(items, ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.func_77640_w() == tab).count());
	}

	@Test
	void clientSetupPutsEveryFigureAndTheTableInTheCutoutLayer() {
		// lmb alone stays solid: the lookup falls back to solid and nothing sets its layer.
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			assertEquals(!block.getRegistryName().func_110623_a().equals("lmb"),
					RenderTypeLookup.canRenderInLayer(block.func_176223_P(), RenderType.func_228643_e_()), block.toString());
	}
}
