package net.minecraftforge.fml;

import java.io.Reader;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Stand-in for Forge's mod loading on the client. It finds each mod on the class path through its
 * META-INF/mods.toml, constructs the mod's {@link Mod} class while that mod is the one being
 * loaded, then posts on each mod bus the block and the item registry events, filling every
 * {@link ObjectHolder} field after each, and then client setup. A mod's state is static, as in the
 * game, so mods load once per JVM and later calls do nothing.
 */
public final class ModLoader {
	private static final List<IForgeRegistry<?>> REGISTRIES = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS);
	private static final Map<String, IEventBus> modEventBuses = new LinkedHashMap<>();

	public static synchronized void load() throws Exception {
		if (!modEventBuses.isEmpty())
			return;
		ClassLoader loader = ModLoader.class.getClassLoader();
		for (Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml"); tomls.hasMoreElements();) {
			Path toml = Paths.get(tomls.nextElement().toURI());
			ModFileInfo file = new ModFileInfo(new ModFile(toml.getParent().getParent()));
			try (Reader reader = Files.newBufferedReader(toml)) {
				for (Config mod : new TomlParser().parse(reader).<List<Config>>get("mods")) {
					String modId = mod.get("modId");
					IEventBus bus = new EventBus();
					ModList.get().files.put(modId, file);
					modEventBuses.put(modId, bus);
					ModLoadingContext.get().setActive(modId, new FMLJavaModLoadingContext(bus));
					ModList.get().mods.put(modId, Class.forName(modClass(file, modId), true, loader).newInstance());
				}
			}
		}
		post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		fillObjectHolders(loader);
		post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		fillObjectHolders(loader);
		post(new FMLClientSetupEvent());
	}

	private static String modClass(ModFileInfo file, String modId) {
		for (ModFileScanData.AnnotationData annotation : file.getFile().getScanResult().getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(annotation.getAnnotationData().get("value")))
				return annotation.getClassType().getClassName();
		throw new IllegalStateException("No class is annotated @Mod(\"" + modId + "\")");
	}

	private static void post(Event event) {
		for (Map.Entry<String, IEventBus> bus : modEventBuses.entrySet()) {
			ModLoadingContext.get().setActive(bus.getKey(), new FMLJavaModLoadingContext(bus.getValue()));
			bus.getValue().post(event);
		}
		ModLoadingContext.get().setActive("minecraft", null);
	}

	/** Writes the registered objects into the static final holder fields, as Forge does. */
	private static void fillObjectHolders(ClassLoader loader) throws Exception {
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		for (ModFileInfo file : ModList.get().files.values())
			for (ModFileScanData.AnnotationData annotation : file.getFile().getScanResult().getAnnotations()) {
				if (annotation.getTargetType() != ElementType.FIELD || !annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					continue;
				Field field = Class.forName(annotation.getClassType().getClassName(), true, loader).getDeclaredField(annotation.getMemberName());
				for (IForgeRegistry<?> registry : REGISTRIES) {
					Object value = registry.getValue(new ResourceLocation((String) annotation.getAnnotationData().get("value")));
					if (value != null && registry.getRegistrySuperType().isAssignableFrom(field.getType()))
						unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
				}
			}
	}
}
