/*
 * Declares the blocks added under the "toycraft" namespace and, on the client only, runs a
 * per-block render setup step for them. Each static field passes a name and a constructor lambda
 * to one shared DeferredRegister, which builds the blocks later, when Forge fires the block
 * registry event, and then fills the returned RegistryObject holders. Forge finds the nested
 * handler through its annotation and attaches it to the mod event bus. Its client setup method
 * runs after those holders are filled. The field list and the setup calls follow the same order,
 * HIM aside, so a block added to one list usually needs a matching line in the other.
 */
package net.alretor.toycraft.init;

import net.alretor.toycraft.block.ChairAcaciaBlock;
import net.alretor.toycraft.block.ChairBirchBlock;
import net.alretor.toycraft.block.ChairCherryBlock;
import net.alretor.toycraft.block.ChairDarkOakBlock;
import net.alretor.toycraft.block.ChairJungleBlock;
import net.alretor.toycraft.block.ChairMangroveBlock;
import net.alretor.toycraft.block.ChairOakBlock;
import net.alretor.toycraft.block.ChairSpruceBlock;
import net.alretor.toycraft.block.CreeperBlock;
import net.alretor.toycraft.block.CrewmateDeadRedBlock;
import net.alretor.toycraft.block.CrewmateSitBananaBlock;
import net.alretor.toycraft.block.CrewmateSitBlackBlock;
import net.alretor.toycraft.block.CrewmateSitBlueBlock;
import net.alretor.toycraft.block.CrewmateSitBrownBlock;
import net.alretor.toycraft.block.CrewmateSitCoralBlock;
import net.alretor.toycraft.block.CrewmateSitCyanBlock;
import net.alretor.toycraft.block.CrewmateSitGrayBlock;
import net.alretor.toycraft.block.CrewmateSitGreenBlock;
import net.alretor.toycraft.block.CrewmateSitLimeBlock;
import net.alretor.toycraft.block.CrewmateSitMaroonBlock;
import net.alretor.toycraft.block.CrewmateSitOrangeBlock;
import net.alretor.toycraft.block.CrewmateSitPinkBlock;
import net.alretor.toycraft.block.CrewmateSitPurpleBlock;
import net.alretor.toycraft.block.CrewmateSitRedBlock;
import net.alretor.toycraft.block.CrewmateSitRoseBlock;
import net.alretor.toycraft.block.CrewmateSitTanBlock;
import net.alretor.toycraft.block.CrewmateSitWhiteBlock;
import net.alretor.toycraft.block.CrewmateSitYellowBlock;
import net.alretor.toycraft.block.CrewmateStandBananaBlock;
import net.alretor.toycraft.block.CrewmateStandBlackBlock;
import net.alretor.toycraft.block.CrewmateStandBlueBlock;
import net.alretor.toycraft.block.CrewmateStandBrownBlock;
import net.alretor.toycraft.block.CrewmateStandCoralBlock;
import net.alretor.toycraft.block.CrewmateStandCyanBlock;
import net.alretor.toycraft.block.CrewmateStandGrayBlock;
import net.alretor.toycraft.block.CrewmateStandGreenBlock;
import net.alretor.toycraft.block.CrewmateStandLimeBlock;
import net.alretor.toycraft.block.CrewmateStandMaroonBlock;
import net.alretor.toycraft.block.CrewmateStandOrangeBlock;
import net.alretor.toycraft.block.CrewmateStandPinkBlock;
import net.alretor.toycraft.block.CrewmateStandPurpleBlock;
import net.alretor.toycraft.block.CrewmateStandRedBlock;
import net.alretor.toycraft.block.CrewmateStandRoseBlock;
import net.alretor.toycraft.block.CrewmateStandTanBlock;
import net.alretor.toycraft.block.CrewmateStandWhiteBlock;
import net.alretor.toycraft.block.CrewmateStandYellowBlock;
import net.alretor.toycraft.block.HIMBlock;
import net.alretor.toycraft.block.MinfendoOuiBlock;
import net.alretor.toycraft.block.PhonyES2Block;
import net.alretor.toycraft.block.SheepBlackBlock;
import net.alretor.toycraft.block.SheepBlueBlock;
import net.alretor.toycraft.block.SheepBlueLightBlock;
import net.alretor.toycraft.block.SheepBrownBlock;
import net.alretor.toycraft.block.SheepCyanBlock;
import net.alretor.toycraft.block.SheepGrayBlock;
import net.alretor.toycraft.block.SheepGrayLightBlock;
import net.alretor.toycraft.block.SheepGreenBlock;
import net.alretor.toycraft.block.SheepLimeBlock;
import net.alretor.toycraft.block.SheepMagentaBlock;
import net.alretor.toycraft.block.SheepOrangeBlock;
import net.alretor.toycraft.block.SheepPinkBlock;
import net.alretor.toycraft.block.SheepPurpleBlock;
import net.alretor.toycraft.block.SheepRedBlock;
import net.alretor.toycraft.block.SheepWhiteBlock;
import net.alretor.toycraft.block.SheepYellowBlock;
import net.alretor.toycraft.block.SlimeBlock;
import net.alretor.toycraft.block.SpaceshipBlock;
import net.alretor.toycraft.block.TVSmallBlock;
import net.alretor.toycraft.block.TableAcaciaBlock;
import net.alretor.toycraft.block.TableBirchBlock;
import net.alretor.toycraft.block.TableCherryBlock;
import net.alretor.toycraft.block.TableDarkOakBlock;
import net.alretor.toycraft.block.TableJungleBlock;
import net.alretor.toycraft.block.TableMangroveBlock;
import net.alretor.toycraft.block.TableOakBlock;
import net.alretor.toycraft.block.TableSpruceBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, which Java initialises when the class is first touched; every register
 * call below runs at that moment, in declaration order, while the block constructors themselves
 * wait for the registry event.
 */
public class ToycraftModBlocks {
	/**
	 * Binds all entries to the block registry under the "toycraft" namespace, so the name
	 * "creeper" becomes the id toycraft:creeper. The suppliers only run if REGISTRY itself is
	 * attached to the mod event bus; until then none of these blocks exist.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"toycraft");
	/**
	 * Pattern shared by every field: the string is the block's permanent id path and must be a
	 * valid lowercase resource path, and the lambda delays construction until the registry event.
	 * Calling get() on a holder before that event has filled it fails, and registering the same
	 * name twice makes DeferredRegister throw.
	 */
	public static final RegistryObject<Block> CREWMATE_SIT_RED = REGISTRY.register("crewmate_sit_red",
			() -> new CrewmateSitRedBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_BLUE = REGISTRY.register("crewmate_sit_blue",
			() -> new CrewmateSitBlueBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_GREEN = REGISTRY.register("crewmate_sit_green",
			() -> new CrewmateSitGreenBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_PINK = REGISTRY.register("crewmate_sit_pink",
			() -> new CrewmateSitPinkBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_ORANGE = REGISTRY.register("crewmate_sit_orange",
			() -> new CrewmateSitOrangeBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_YELLOW = REGISTRY.register("crewmate_sit_yellow",
			() -> new CrewmateSitYellowBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_BLACK = REGISTRY.register("crewmate_sit_black",
			() -> new CrewmateSitBlackBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_WHITE = REGISTRY.register("crewmate_sit_white",
			() -> new CrewmateSitWhiteBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_PURPLE = REGISTRY.register("crewmate_sit_purple",
			() -> new CrewmateSitPurpleBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_BROWN = REGISTRY.register("crewmate_sit_brown",
			() -> new CrewmateSitBrownBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_CYAN = REGISTRY.register("crewmate_sit_cyan",
			() -> new CrewmateSitCyanBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_LIME = REGISTRY.register("crewmate_sit_lime",
			() -> new CrewmateSitLimeBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_MAROON = REGISTRY.register("crewmate_sit_maroon",
			() -> new CrewmateSitMaroonBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_ROSE = REGISTRY.register("crewmate_sit_rose",
			() -> new CrewmateSitRoseBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_BANANA = REGISTRY.register("crewmate_sit_banana",
			() -> new CrewmateSitBananaBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_GRAY = REGISTRY.register("crewmate_sit_gray",
			() -> new CrewmateSitGrayBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_TAN = REGISTRY.register("crewmate_sit_tan",
			() -> new CrewmateSitTanBlock());
	public static final RegistryObject<Block> CREWMATE_SIT_CORAL = REGISTRY.register("crewmate_sit_coral",
			() -> new CrewmateSitCoralBlock());
	/**
	 * The red standing figure sits here, apart from the other standing colours that begin further
	 * down. The id string, not the field's position, identifies the block, so moving it only
	 * changes when its supplier runs.
	 */
	public static final RegistryObject<Block> CREWMATE_STAND_RED = REGISTRY.register("crewmate_stand_red",
			() -> new CrewmateStandRedBlock());
	/**
	 * The only "dead" variant, and it exists for red alone; its render call sits in the same
	 * position in clientSetup.
	 */
	public static final RegistryObject<Block> CREWMATE_DEAD_RED = REGISTRY.register("crewmate_dead_red",
			() -> new CrewmateDeadRedBlock());
	/**
	 * Same pattern squeezed onto one line; formatting differs only because of line length, not
	 * behaviour.
	 */
	public static final RegistryObject<Block> CREEPER = REGISTRY.register("creeper", () -> new CreeperBlock());
	public static final RegistryObject<Block> SLIME = REGISTRY.register("slime", () -> new SlimeBlock());
	/**
	 * Starts a run of 16 sheep colours, white through yellow, each with its own block class rather
	 * than one class with a colour property.
	 */
	public static final RegistryObject<Block> SHEEP_WHITE = REGISTRY.register("sheep_white",
			() -> new SheepWhiteBlock());
	public static final RegistryObject<Block> SHEEP_BLACK = REGISTRY.register("sheep_black",
			() -> new SheepBlackBlock());
	public static final RegistryObject<Block> SHEEP_BLUE = REGISTRY.register("sheep_blue", () -> new SheepBlueBlock());
	/**
	 * Lighter shades put "_light" after the colour ("sheep_blue_light"), and the field name is the
	 * id upper-cased, so SHEEP_BLUE_LIGHT maps to sheep_blue_light; keeping that mirror makes a
	 * field easy to find from an id.
	 */
	public static final RegistryObject<Block> SHEEP_BLUE_LIGHT = REGISTRY.register("sheep_blue_light",
			() -> new SheepBlueLightBlock());
	public static final RegistryObject<Block> SHEEP_BROWN = REGISTRY.register("sheep_brown",
			() -> new SheepBrownBlock());
	public static final RegistryObject<Block> SHEEP_CYAN = REGISTRY.register("sheep_cyan", () -> new SheepCyanBlock());
	public static final RegistryObject<Block> SHEEP_GRAY = REGISTRY.register("sheep_gray", () -> new SheepGrayBlock());
	public static final RegistryObject<Block> SHEEP_GRAY_LIGHT = REGISTRY.register("sheep_gray_light",
			() -> new SheepGrayLightBlock());
	public static final RegistryObject<Block> SHEEP_GREEN = REGISTRY.register("sheep_green",
			() -> new SheepGreenBlock());
	public static final RegistryObject<Block> SHEEP_LIME = REGISTRY.register("sheep_lime",
			() -> new SheepLimeBlock());
	public static final RegistryObject<Block> SHEEP_MAGENTA = REGISTRY.register("sheep_magenta",
			() -> new SheepMagentaBlock());
	public static final RegistryObject<Block> SHEEP_ORANGE = REGISTRY.register("sheep_orange",
			() -> new SheepOrangeBlock());
	public static final RegistryObject<Block> SHEEP_PINK = REGISTRY.register("sheep_pink",
			() -> new SheepPinkBlock());
	public static final RegistryObject<Block> SHEEP_PURPLE = REGISTRY.register("sheep_purple",
			() -> new SheepPurpleBlock());
	public static final RegistryObject<Block> SHEEP_RED = REGISTRY.register("sheep_red", () -> new SheepRedBlock());
	public static final RegistryObject<Block> SHEEP_YELLOW = REGISTRY.register("sheep_yellow",
			() -> new SheepYellowBlock());
	/**
	 * Single block with no colour or wood variants; its render call follows the sheep block calls
	 * in clientSetup, matching this position.
	 */
	public static final RegistryObject<Block> SPACESHIP = REGISTRY.register("spaceship", () -> new SpaceshipBlock());
	/**
	 * Starts 8 table variants in the order oak, birch, cherry, jungle, mangrove, dark_oak, spruce,
	 * acacia, with dark oak spelled "dark_oak" in the id and DarkOak in the class.
	 */
	public static final RegistryObject<Block> TABLE_OAK = REGISTRY.register("table_oak", () -> new TableOakBlock());
	public static final RegistryObject<Block> TABLE_BIRCH = REGISTRY.register("table_birch",
			() -> new TableBirchBlock());
	public static final RegistryObject<Block> TABLE_CHERRY = REGISTRY.register("table_cherry",
			() -> new TableCherryBlock());
	public static final RegistryObject<Block> TABLE_JUNGLE = REGISTRY.register("table_jungle",
			() -> new TableJungleBlock());
	public static final RegistryObject<Block> TABLE_MANGROVE = REGISTRY.register("table_mangrove",
			() -> new TableMangroveBlock());
	public static final RegistryObject<Block> TABLE_DARK_OAK = REGISTRY.register("table_dark_oak",
			() -> new TableDarkOakBlock());
	public static final RegistryObject<Block> TABLE_SPRUCE = REGISTRY.register("table_spruce",
			() -> new TableSpruceBlock());
	public static final RegistryObject<Block> TABLE_ACACIA = REGISTRY.register("table_acacia",
			() -> new TableAcaciaBlock());
	/**
	 * The chair run repeats the table run's eight wood types in exactly the same order, so a wood
	 * added to one set fits naturally in the same slot of the other.
	 */
	public static final RegistryObject<Block> CHAIR_OAK = REGISTRY.register("chair_oak", () -> new ChairOakBlock());
	public static final RegistryObject<Block> CHAIR_BIRCH = REGISTRY.register("chair_birch",
			() -> new ChairBirchBlock());
	public static final RegistryObject<Block> CHAIR_CHERRY = REGISTRY.register("chair_cherry",
			() -> new ChairCherryBlock());
	public static final RegistryObject<Block> CHAIR_JUNGLE = REGISTRY.register("chair_jungle",
			() -> new ChairJungleBlock());
	public static final RegistryObject<Block> CHAIR_MANGROVE = REGISTRY.register("chair_mangrove",
			() -> new ChairMangroveBlock());
	public static final RegistryObject<Block> CHAIR_DARK_OAK = REGISTRY.register("chair_dark_oak",
			() -> new ChairDarkOakBlock());
	public static final RegistryObject<Block> CHAIR_SPRUCE = REGISTRY.register("chair_spruce",
			() -> new ChairSpruceBlock());
	public static final RegistryObject<Block> CHAIR_ACACIA = REGISTRY.register("chair_acacia",
			() -> new ChairAcaciaBlock());
	/**
	 * Starts four standalone blocks, each a single variant; their ids are used as they stand.
	 */
	public static final RegistryObject<Block> MINFENDO_OUI = REGISTRY.register("minfendo_oui",
			() -> new MinfendoOuiBlock());
	/**
	 * A digit in the path is valid in a resource id; the field name splits it as PHONY_ES_2 while
	 * the class is PhonyES2Block, so the class name cannot be derived mechanically from the id.
	 */
	public static final RegistryObject<Block> PHONY_ES_2 = REGISTRY.register("phony_es_2",
			() -> new PhonyES2Block());
	public static final RegistryObject<Block> TV_SMALL = REGISTRY.register("tv_small", () -> new TVSmallBlock());
	/**
	 * The one registered block that has no registerRenderLayer call in clientSetup; every other
	 * field here has a matching call.
	 */
	public static final RegistryObject<Block> HIM = REGISTRY.register("him", () -> new HIMBlock());
	/**
	 * Begins the remaining 17 standing colours; together with the red one registered earlier they
	 * cover the same 18 colours as the sitting set, though yellow comes before orange here while
	 * the sitting set lists orange first.
	 */
	public static final RegistryObject<Block> CREWMATE_STAND_BLUE = REGISTRY.register("crewmate_stand_blue",
			() -> new CrewmateStandBlueBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_GREEN = REGISTRY.register("crewmate_stand_green",
			() -> new CrewmateStandGreenBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_PINK = REGISTRY.register("crewmate_stand_pink",
			() -> new CrewmateStandPinkBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_YELLOW = REGISTRY.register("crewmate_stand_yellow",
			() -> new CrewmateStandYellowBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_ORANGE = REGISTRY.register("crewmate_stand_orange",
			() -> new CrewmateStandOrangeBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_BLACK = REGISTRY.register("crewmate_stand_black",
			() -> new CrewmateStandBlackBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_WHITE = REGISTRY.register("crewmate_stand_white",
			() -> new CrewmateStandWhiteBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_PURPLE = REGISTRY.register("crewmate_stand_purple",
			() -> new CrewmateStandPurpleBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_BROWN = REGISTRY.register("crewmate_stand_brown",
			() -> new CrewmateStandBrownBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_CYAN = REGISTRY.register("crewmate_stand_cyan",
			() -> new CrewmateStandCyanBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_LIME = REGISTRY.register("crewmate_stand_lime",
			() -> new CrewmateStandLimeBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_MAROON = REGISTRY.register("crewmate_stand_maroon",
			() -> new CrewmateStandMaroonBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_ROSE = REGISTRY.register("crewmate_stand_rose",
			() -> new CrewmateStandRoseBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_BANANA = REGISTRY.register("crewmate_stand_banana",
			() -> new CrewmateStandBananaBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_GRAY = REGISTRY.register("crewmate_stand_gray",
			() -> new CrewmateStandGrayBlock());
	public static final RegistryObject<Block> CREWMATE_STAND_TAN = REGISTRY.register("crewmate_stand_tan",
			() -> new CrewmateStandTanBlock());
	/**
	 * Last entry; a block appended after it also needs its render call added to the end of
	 * clientSetup if its class provides one, to keep both lists in step.
	 */
	public static final RegistryObject<Block> CREWMATE_STAND_CORAL = REGISTRY.register("crewmate_stand_coral",
			() -> new CrewmateStandCoralBlock());

	/**
	 * MOD bus plus CLIENT distribution means Forge attaches this class only in the client
	 * environment, so a dedicated server never loads it or the render setup it triggers.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
	public static class ClientSideHandler {
		// Must stay static: annotation-driven subscription registers the class itself rather than
		// an instance, so only static handler methods are called.
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Calls run in the same order as the field declarations, sitting colours first; 75
			// calls cover the 76 registered blocks, HIM being the one without a call.
			CrewmateSitRedBlock.registerRenderLayer();
			CrewmateSitBlueBlock.registerRenderLayer();
			CrewmateSitGreenBlock.registerRenderLayer();
			CrewmateSitPinkBlock.registerRenderLayer();
			CrewmateSitOrangeBlock.registerRenderLayer();
			CrewmateSitYellowBlock.registerRenderLayer();
			CrewmateSitBlackBlock.registerRenderLayer();
			CrewmateSitWhiteBlock.registerRenderLayer();
			CrewmateSitPurpleBlock.registerRenderLayer();
			CrewmateSitBrownBlock.registerRenderLayer();
			CrewmateSitCyanBlock.registerRenderLayer();
			CrewmateSitLimeBlock.registerRenderLayer();
			CrewmateSitMaroonBlock.registerRenderLayer();
			CrewmateSitRoseBlock.registerRenderLayer();
			CrewmateSitBananaBlock.registerRenderLayer();
			CrewmateSitGrayBlock.registerRenderLayer();
			CrewmateSitTanBlock.registerRenderLayer();
			CrewmateSitCoralBlock.registerRenderLayer();
			// Mirrors the early placement of the red standing and dead figures among the fields,
			// right after the sitting colours.
			CrewmateStandRedBlock.registerRenderLayer();
			CrewmateDeadRedBlock.registerRenderLayer();
			CreeperBlock.registerRenderLayer();
			SlimeBlock.registerRenderLayer();
			SheepWhiteBlock.registerRenderLayer();
			SheepBlackBlock.registerRenderLayer();
			SheepBlueBlock.registerRenderLayer();
			SheepBlueLightBlock.registerRenderLayer();
			SheepBrownBlock.registerRenderLayer();
			SheepCyanBlock.registerRenderLayer();
			SheepGrayBlock.registerRenderLayer();
			SheepGrayLightBlock.registerRenderLayer();
			SheepGreenBlock.registerRenderLayer();
			SheepLimeBlock.registerRenderLayer();
			SheepMagentaBlock.registerRenderLayer();
			SheepOrangeBlock.registerRenderLayer();
			SheepPinkBlock.registerRenderLayer();
			SheepPurpleBlock.registerRenderLayer();
			SheepRedBlock.registerRenderLayer();
			SheepYellowBlock.registerRenderLayer();
			// Sheep calls end here and the spaceship, tables and chairs follow, matching the field
			// order between SPACESHIP and CHAIR_ACACIA.
			SpaceshipBlock.registerRenderLayer();
			TableOakBlock.registerRenderLayer();
			TableBirchBlock.registerRenderLayer();
			TableCherryBlock.registerRenderLayer();
			TableJungleBlock.registerRenderLayer();
			TableMangroveBlock.registerRenderLayer();
			TableDarkOakBlock.registerRenderLayer();
			TableSpruceBlock.registerRenderLayer();
			TableAcaciaBlock.registerRenderLayer();
			ChairOakBlock.registerRenderLayer();
			ChairBirchBlock.registerRenderLayer();
			ChairCherryBlock.registerRenderLayer();
			ChairJungleBlock.registerRenderLayer();
			ChairMangroveBlock.registerRenderLayer();
			ChairDarkOakBlock.registerRenderLayer();
			ChairSpruceBlock.registerRenderLayer();
			ChairAcaciaBlock.registerRenderLayer();
			MinfendoOuiBlock.registerRenderLayer();
			PhonyES2Block.registerRenderLayer();
			// The next call jumps straight to the standing colours, because HIM, declared between
			// TV_SMALL and CREWMATE_STAND_BLUE, has no call in this list.
			TVSmallBlock.registerRenderLayer();
			CrewmateStandBlueBlock.registerRenderLayer();
			CrewmateStandGreenBlock.registerRenderLayer();
			CrewmateStandPinkBlock.registerRenderLayer();
			CrewmateStandYellowBlock.registerRenderLayer();
			CrewmateStandOrangeBlock.registerRenderLayer();
			CrewmateStandBlackBlock.registerRenderLayer();
			CrewmateStandWhiteBlock.registerRenderLayer();
			CrewmateStandPurpleBlock.registerRenderLayer();
			CrewmateStandBrownBlock.registerRenderLayer();
			CrewmateStandCyanBlock.registerRenderLayer();
			CrewmateStandLimeBlock.registerRenderLayer();
			CrewmateStandMaroonBlock.registerRenderLayer();
			CrewmateStandRoseBlock.registerRenderLayer();
			CrewmateStandBananaBlock.registerRenderLayer();
			CrewmateStandGrayBlock.registerRenderLayer();
			CrewmateStandTanBlock.registerRenderLayer();
			// Last call, matching the last declared field CREWMATE_STAND_CORAL; a newly appended
			// block's call would go after it.
			CrewmateStandCoralBlock.registerRenderLayer();
		}
	}
}
