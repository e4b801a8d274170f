package net.alretor.toycraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every class of the mod tagged {@link ModElement.Tag}, found in the mod file's scan data,
 * and runs their initElements in sort-id order. The elements fill blocks and items, which
 * ToycraftMod registers when the registry events come.
 */
public class ToycraftModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	final List<ModElement> elements = new ArrayList<>();

	public ToycraftModElements() {
		for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("toycraft").getFile().getScanResult().getAnnotations()) {
			if (!annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
				continue;
			try {
				elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(ToycraftModElements.class)
						.newInstance(this));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot build the mod element " + annotation.getClassType().getClassName(), e);
			}
		}
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	/**
	 * One part of the mod: a block, a tab. Its initElements adds what it registers to the lists of
	 * the elements; clientLoad runs on client setup.
	 */
	public static class ModElement {
		/**
		 * Marks a class that the elements build.
		 */
		public @interface Tag {
		}

		protected final ToycraftModElements elements;
		protected final int sortid;

		public ModElement(ToycraftModElements instance, int sortid) {
			this.elements = instance;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}
	}
}
