/*
 * Walks the screens by button and key presses and compares the sequence of opened screens. screens
 * keeps only [screen] lines, so [host] messages from clicks that open nothing drop out. repeat
 * builds n copies of one command.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ScreensTest {
	private static List<String> screens(List<String> lines) {
		// substring(9) drops "[screen] ", so "[screen] HumanSelectorGUIGuiWindow" becomes
		// "HumanSelectorGUI".
		return lines.stream().filter(l -> l.startsWith("[screen] ")).map(l -> l.substring(9).replace("GuiWindow", "")).collect(Collectors.toList());
	}

	private static String repeat(String command, int times) {
		return String.join("\n", Collections.nCopies(times, command));
	}

	@Test
	void selectorsGoAroundTheRing() throws Exception {
		Game game = new Game();
		game.run("give creraces:race_select\nuse creraces:race_select");
		// Sixteen >> from the Human selector visit all sixteen selectors and end on the Human
		// again; << then goes back to the Giant.
		List<String> ring = screens(game.run(repeat("click >>", 16) + "\nclick <<"));
		assertEquals(Arrays.asList("MermaidSelectorGUI", "OrcSelectorGUI", "TrollSelectorGUI", "UndeadSelectorGUI", "ValkyrieSelectorGUI",
				"VeloxSelectorGUI", "WerewolfSelectorGUI", "AndroidSelectorGUI", "DragonbornSelectorGUI", "DryadSelectorGUI", "DwarfSelectorGUI",
				"ElementalistSelectorGUI", "ElfSelectorGUI", "FairySelectorGUI", "GiantSelectorGUI", "HumanSelectorGUI", "GiantSelectorGUI"), ring);
		// From the Giant, >> twice reaches Human and then Mermaid, and << returns to Human.
		assertEquals(Arrays.asList("HumanSelectorGUI", "MermaidSelectorGUI", "HumanSelectorGUI"), screens(game.run("click >>\nclick >>\nclick >\nclick <<")),
				"Mermaid's buttons have other ids; its > has no page");
	}

	@Test
	void infoPagesAndBack() throws Exception {
		Game game = new Game();
		game.run("give creraces:race_select\nuse creraces:race_select\nclick <<");
		List<String> giant = game.run("click >\nscreen\nclick < Back");
		assertTrue(giant.contains("text \"Tectonic Smash\" at 56, -11"));
		assertEquals(Arrays.asList("GiantInfoGUI", "GiantSelectorGUI"), screens(giant));
		// Eight >> from the Giant pass Human, Mermaid, Orc, Troll, Undead, Valkyrie and Velox to
		// the Werewolf. So indices 7 to 11 hold the Werewolf selector, its two info pages and the
		// two steps back.
		assertEquals(Arrays.asList("WerewolfSelectorGUI", "WerewolfInfoGUI", "WerewolfMoonInfoGUI", "WerewolfInfoGUI", "WerewolfSelectorGUI"),
				screens(game.run(repeat("click >>", 8) + "\nclick >\nclick ^\nclick < Back\nclick < Back")).subList(7, 12));
		// From the Werewolf, six >> reach Android, Dragonborn, Dryad, Dwarf, Elementalist and Elf,
		// one screen each.
		List<String> elf = screens(game.run(repeat("click >>", 6) + "\nclick >"));
		assertEquals(Arrays.asList("ElfSelectorGUI", 6), Arrays.asList(elf.get(elf.size() - 1), elf.size()), "the Elf has no info page");
	}

	@Test
	void recipeBookAndStorage() throws Exception {
		// none and Runes add no [screen] line; only Runic Altar, Back and the keys change the
		// screen.
		List<String> lines = new Game().run("key recipe_book\nclick none\nclick Runes\nclick Runic Altar\nclick < Back\nkey escape\nkey item_storage\nkey escape");
		assertEquals(Arrays.asList("RecipeBookGUI", "RunicAltarGuide", "RecipeBookGUI", "closed", "ItemStorageGUI", "closed"), screens(lines));
	}

	@Test
	void shopPagesGoAroundWithNextAndPrev() throws Exception {
		// Fifteen Next go from the shop over fourteen item pages and back to the shop; - adds
		// nothing, and Prev wraps to the last page.
		List<String> lines = screens(new Game().run("key item_shop\n" + repeat("click Next", 15) + "\nclick -\nclick Prev"));
		assertEquals(Arrays.asList("ItemShopGUI", "AncientKeyShopGUI", "AncientShardShopGUI", "BattleAxeShopGUI", "BrokenBladeShopGUI", "CrystalRoseShopGUI",
				"CursedTomeShopGUI", "DevilTearShopGUI", "HellfireOrbShopGUI", "MagmaRodShopGUI", "MysteriousDeviceShopGUI", "PlasmaWandShopGUI",
				"RohansCandleShopGUI", "ScorpionChainShopGUI", "VoidTearShopGUI", "ItemShopGUI", "VoidTearShopGUI"), lines);
	}

	@Test
	void keysOpenScreensOnlyWhileNoneIsOpen() throws Exception {
		Game game = new Game();
		// While the shop is open, recipe_book and item_storage open nothing.
		assertEquals(Arrays.asList("ItemShopGUI"), screens(game.run("key item_shop\nkey recipe_book\nkey item_storage")));
		assertEquals(Arrays.asList("closed", "ItemStorageGUI"), screens(game.run("key escape\nkey item_storage")));
		assertEquals("creraces:itemstoragegui", game.player().field_71070_bA.func_216957_a().getRegistryName().toString());
	}
}
