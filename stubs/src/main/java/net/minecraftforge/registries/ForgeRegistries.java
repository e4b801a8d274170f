package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Forge's ForgeRegistries: the block and item registries, in the order of
 * registration.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new Registry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new Registry<>(Item.class);

	private static class Registry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
		private final Class<V> type;
		private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

		Registry(Class<V> type) {
			this.type = type;
		}

		@Override
		public void register(V value) {
			if (value.getRegistryName() == null)
				throw new NullPointerException("Can't use a null-name for the registry, object " + value);
			values.put(value.getRegistryName(), value);
		}

		@Override
		public V getValue(ResourceLocation name) {
			// An unknown name gives null in this stub, unlike Forge, whose block and item
			// registries return their default entry, air, instead.
			return values.get(name);
		}

		@Override
		public Collection<V> getValues() {
			return Collections.unmodifiableCollection(values.values());
		}

		@Override
		public Class<V> getRegistrySuperType() {
			return type;
		}
	}
}
