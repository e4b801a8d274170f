package net.minecraftforge.fml.loading.moddiscovery;

/**
 * Stand-in for Forge's ModFileInfo: what a mod file's META-INF/mods.toml describes.
 */
public class ModFileInfo {
	private final ModFile file;

	public ModFileInfo(ModFile file) {
		this.file = file;
	}

	public ModFile getFile() {
		return file;
	}
}
