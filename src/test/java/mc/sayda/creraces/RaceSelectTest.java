/*
 * Drives the race selectors through the console host and checks printed commands, advancements,
 * inventory and the stored IsRace and HasChoosenRace.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class RaceSelectTest {
	@Test
	void selectNeedsARaceSelectItem() throws Exception {
		Game game = new Game();
		List<String> lines = game.run("give creraces:race_select\nuse creraces:race_select\nclear creraces:race_select\nscreen\nclick Select");
		// No [host] line appears, so a Select button is still found and pressed though not drawn,
		// and pressing it leaves both variables unchanged.
		assertTrue(lines.stream().noneMatch(l -> l.startsWith("button \"Select\"")));
		assertEquals(List.of("[screen] HumanSelectorGUIGuiWindow"), lines.stream().filter(l -> l.startsWith("[")).collect(Collectors.toList()));
		assertEquals(0, game.variables().IsRace);
		assertFalse(game.variables().HasChoosenRace);
	}

	@Test
	void theFirstChoiceIsAnnouncedAndEachTakesOneItem() throws Exception {
		Game game = new Game();
		List<String> mermaid = game.run("give creraces:race_select 2\nuse creraces:race_select\nclick >>\nclick Select\ninv");
		assertTrue(mermaid.containsAll(List.of("[advancement] creraces:played_mermaid", "[command] say is now a Mermaid",
				"[command] give @p mermaidtail:deep_sea_necklace", "[screen] closed", "creraces:race_select x1")));
		assertEquals(6, game.variables().IsRace);
		// Three << from the Human selector pass Giant and Fairy to reach the Elf, race 2.
		List<String> elf = game.run("use creraces:race_select\nclick <<\nclick <<\nclick <<\nclick Select\ninv\nkey item_storage\nscreen");
		assertTrue(elf.containsAll(List.of("[advancement] creraces:played_elf", "text \"Race: 2\" at 6, 62")));
		// The second choice prints no say line and uses up the second item, so no race select line
		// is left.
		assertTrue(elf.stream().noneMatch(l -> l.startsWith("[command] say") || l.startsWith("creraces:race_select")));
	}

	@Test
	void theOrcGetsItsPassiveWhenChosenAndOnRespawn() throws Exception {
		Game game = new Game();
		String[] passive = {"[command] attribute @p minecraft:generic.max_health base set 24", "[command] attribute @p minecraft:generic.attack_damage base set 2"};
		assertFalse(game.run("respawn").contains(passive[0]), "only an Orc");
		// Two >> go from Human past Mermaid to Orc.
		List<String> chosen = game.run("give creraces:race_select\nuse creraces:race_select\nclick >>\nclick >>\nclick Select");
		assertTrue(chosen.containsAll(List.of("[command] scale set 1.02 @p", passive[0], passive[1], "[command] say is now a Orc")));
		// A respawn as Orc prints exactly the two passive commands.
		assertEquals(List.of(passive[0], passive[1]), game.run("respawn"));
		assertEquals(16, game.variables().IsRace);
	}

	@Test
	void onlyTheMareCodeOpensTheMareSelector() throws Exception {
		Game game = new Game();
		game.run("give creraces:race_select\nuse creraces:race_select\nclick S");
		// S opened the special race page; a wrong code leaves it open and prints no [screen] line.
		List<String> wrong = game.run("type 1234\nclick Validate\nscreen");
		assertTrue(wrong.contains("text \"Enter a Special Race Code\" at 23, 10"));
		assertTrue(wrong.stream().noneMatch(l -> l.startsWith("[screen]")));
		// 7711 opens the Mare selector, and its Select stores race 17.
		List<String> right = game.run("type 7711\nclick Validate\nclick Select");
		assertEquals("[screen] MareSelectorGUIGuiWindow", right.get(0));
		assertEquals(17, game.variables().IsRace);
	}
}
