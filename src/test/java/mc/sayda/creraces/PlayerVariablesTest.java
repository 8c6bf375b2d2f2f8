/*
 * Checks that capability values survive a rejoin with saved data and a respawn, and that screens
 * show them.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class PlayerVariablesTest {
	@Test
	void savedDataIsReadThroughTheStorageAndReachesTheClient() throws Exception {
		Game game = new Game();
		// load rejoins with saved data, so the shop shows the stored 2000.
		List<String> lines = game.run("load Coins 2000\nload HasChoosenRace true\nkey item_shop\nscreen");
		assertEquals(2000, game.variables().Coins);
		assertTrue(game.variables().HasChoosenRace);
		assertTrue(lines.contains("text \"Coins: 2000\" at 105, 62"));
	}

	@Test
	void theRaceOutlivesDeath() throws Exception {
		Game game = new Game();
		// << from the Human selector reaches the Giant, race 11, whose respawn command sets max
		// health 32.
		game.run("give creraces:race_select\nuse creraces:race_select\nclick <<\nclick Select");
		List<String> lines = game.run("respawn\nkey item_storage\nscreen");
		assertTrue(lines.contains("[command] attribute @p minecraft:generic.max_health base set 32"));
		assertTrue(lines.contains("text \"Race: 11\" at 6, 62"));
		assertEquals(11, game.variables().IsRace);
	}
}
