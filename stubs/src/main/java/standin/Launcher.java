package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The stand-in's start. It loads the mods on the class path as the client does and prints what
 * was registered and each creative tab. Then, for each block named on the command line, it
 * places the block in a stand-in world and prints the placed state, its outline, fluid, the
 * fluid ticks that a neighbour change schedules, skylight and opacity, drops, tab and render
 * layer.
 *
 * Four arguments a block: its name in the toycraft namespace, the side the player clicks (north,
 * south, east, west, up or down), the way the player looks (north, south, east or west), and
 * water or dry for what the position holds.
 */
public class Launcher {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		System.out.println(ForgeRegistries.BLOCKS.getValues().size() + " blocks and " + ForgeRegistries.ITEMS.getValues().size()
				+ " items registered");
		for (ItemGroup tab : ItemGroup.field_78032_a) {
			List<String> items = new ArrayList<>();
			for (Item item : ForgeRegistries.ITEMS.getValues())
				if (item.func_77640_w() == tab)
					items.add(item.getRegistryName().func_110623_a());
			System.out.println("tab " + tab.func_200300_c() + " (icon " + tab.func_78016_d().func_77973_b() + ", "
					+ (tab.hasSearchBar() ? "search bar" : "no search bar") + "): " + String.join(", ", items));
		}
		if (args.length % 4 != 0)
			System.out.println("Give four arguments a block: name, clicked side, look direction, water or dry");
		for (int i = 0; i + 3 < args.length; i += 4) {
			try {
				place(args[i], args[i + 1], args[i + 2], args[i + 3]);
			} catch (IllegalArgumentException e) {
				System.out.println("  cannot place " + args[i] + ": " + e.getMessage());
			}
		}
	}

	private static void place(String name, String side, String look, String fluid) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("toycraft", name));
		if (block == null) {
			System.out.println("unknown block: " + name);
			return;
		}
		if (!fluid.equals("water") && !fluid.equals("dry"))
			throw new IllegalArgumentException("the position holds water or is dry, not " + fluid);
		System.out.println(block.getRegistryName() + ", clicked " + side + ", looking " + look + ", " + fluid + ":");
		World world = new World();
		BlockPos pos = new BlockPos(0, 64, 0);
		if (fluid.equals("water"))
			world.setFluid(pos, Fluids.field_204546_a.func_207204_a(false));
		BlockState state = block.func_196258_a(new BlockItemUseContext(world, pos, Direction.valueOf(side.toUpperCase(Locale.ROOT)),
				Direction.valueOf(look.toUpperCase(Locale.ROOT))));
		System.out.println("  placed " + state);
		AxisAlignedBB bounds = block.func_220053_a(state, world, pos, null).func_197752_a();
		System.out.println("  outline in sixteenths: x " + sixteenths(bounds.field_72340_a) + ".." + sixteenths(bounds.field_72336_d) + ", y "
				+ sixteenths(bounds.field_72338_b) + ".." + sixteenths(bounds.field_72337_e) + ", z " + sixteenths(bounds.field_72339_c) + ".."
				+ sixteenths(bounds.field_72334_f));
		System.out.println("  fluid: " + state.func_204520_s());
		block.func_196271_a(state, Direction.UP, block.func_176223_P(), world, pos, pos.func_177984_a());
		System.out.println("  fluid ticks after a neighbour change above: " + world.getScheduledFluidTicks());
		System.out.println("  skylight " + (block.func_200123_i(state, world, pos) ? "passes" : "is blocked") + ", opacity "
				+ block.func_200011_d(state, world, pos));
		System.out.println("  drops: " + block.func_220076_a(state, new LootContext.Builder()));
		System.out.println("  tab " + block.func_199767_j().func_77640_w().func_200300_c() + ", render layer "
				+ (RenderTypeLookup.canRenderInLayer(state, RenderType.func_228643_e_()) ? RenderType.func_228643_e_() : RenderType.func_228639_c_()));
	}

	private static String sixteenths(double blocks) {
		return new BigDecimal(blocks * 16).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}
}
