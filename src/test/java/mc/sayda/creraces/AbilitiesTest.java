/*
 * Plays race abilities through Game and checks printed console lines, health and capability
 * values. Each test starts a new Game. It sets a race with load IsRace and drives play with the
 * tick, time, key and effect commands. The effects command prints each effect's name followed by
 * two numbers, which hasEffect relies on.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class AbilitiesTest {
	private static boolean hasEffect(List<String> lines, String effect) {
		// The trailing space stops a name from matching a longer name that begins with it.
		return lines.stream().anyMatch(l -> l.startsWith(effect + " "));
	}

	@Test
	void theElementsStrengthenAnElementalist() throws Exception {
		Game game = new Game();
		assertFalse(hasEffect(game.run("effect creraces:fire_element_effect 5\ntick\neffects"), "minecraft:fire_resistance"), "only an Elementalist");
		// The effect command takes seconds and the host multiplies by 20, so 5 gives 100 ticks.
		List<String> lines = game.run("load IsRace 7\neffect creraces:fire_element_effect 5\ntick\neffects");
		assertTrue(lines.containsAll(List.of("[command] attribute @p minecraft:generic.max_health base set 16", "[command] scale set 1.1 @p")));
		assertTrue(hasEffect(lines, "minecraft:fire_resistance"));
		Game water = new Game();
		water.run("load IsRace 7");
		// Health starts at 5 so the gain shows: after the 100 ticks it must read exactly 7.
		water.player().func_70606_j(5);
		water.run("effect creraces:water_element_effect 10\ntick 100");
		assertEquals(7, water.player().func_110143_aJ(), "the water element heals");
	}

	@Test
	void aWerewolfChangesAtNight() throws Exception {
		Game game = new Game();
		// 18000 is the middle of the night. After 1000, a daytime, the scale reset is the only
		// printed line.
		List<String> night = game.run("load IsRace 10\ntime 18000\ntick\neffects");
		assertTrue(night.contains("[command] scale set 1.2 @p"));
		assertTrue(hasEffect(night, "minecraft:night_vision") && hasEffect(night, "creraces:life_steal_effect"));
		assertEquals(List.of("[command] scale set 1 @p"), game.run("time 1000\ntick"));
		game.player().func_70606_j(5);
		// 42000 = 24000 + 18000, the same night hour on the next day, whose moon phase is the
		// second.
		game.run("time 42000\ntick 100");
		assertEquals(7, game.player().func_110143_aJ(), "the second moon phase heals");
	}

	@Test
	void theTrollCurseSlowsOthersAndSpeedsTrolls() throws Exception {
		Game game = new Game();
		List<String> other = game.run("effect creraces:troll_curse 3\ntick\neffects");
		assertTrue(hasEffect(other, "minecraft:slowness") && hasEffect(other, "minecraft:weakness") && !hasEffect(other, "minecraft:speed"));
		// The curse of 3 seconds lasts 60 ticks. One tick already ran, so tick 60 passes its end.
		List<String> troll = game.run("load IsRace 15\neffect creraces:troll_curse 3\ntick\neffects");
		assertTrue(hasEffect(troll, "minecraft:speed") && !hasEffect(troll, "minecraft:slowness"));
		assertFalse(hasEffect(game.run("tick 60\neffects"), "creraces:troll_curse"), "the curse ends");
	}

	@Test
	void unstoppableForceClearsLeavesAndWaitsForItsCooldown() throws Exception {
		Game game = new Game();
		// The player stands at 0, 64, 0. Oak and birch leaves around it are cleared, while the
		// stone at 0 65 2 stays. The second ability_2 press, one tick after the first, only
		// reports the remaining wait.
		List<String> lines = game.run("load IsRace 11\nsetblock 1 65 -1 minecraft:oak_leaves\nsetblock 0 65 1 minecraft:oak_leaves\n"
				+ "setblock 0 66 1 minecraft:birch_leaves\nsetblock -1 62 1 minecraft:oak_leaves\nsetblock 0 65 2 minecraft:stone\n"
				+ "setblock 0 62 1 minecraft:oak_leaves\nsetblock 0 63 1 minecraft:oak_leaves\nsetblock 0 67 1 minecraft:oak_leaves\n"
				+ "setblock 0 68 1 minecraft:oak_leaves\nkey ability_2\ntick\nblock 1 65 -1\nblock 0 65 1\nblock 0 66 1\nblock -1 62 1\n"
				+ "block 0 65 2\nblock 0 62 1\nblock 0 63 1\nblock 0 67 1\nblock 0 68 1\neffects\nkey ability_2");
		assertTrue(lines.containsAll(List.of("block 1 65 -1 minecraft:air", "block 0 65 1 minecraft:air", "block 0 66 1 minecraft:air",
				"block -1 62 1 minecraft:air", "block 0 65 2 minecraft:stone", "block 0 62 1 minecraft:air", "block 0 63 1 minecraft:air",
				"block 0 67 1 minecraft:air", "block 0 68 1 minecraft:air", "minecraft:speed 0 359",
				"[actionbar] Wait 1199.0ticks before you can use A2 again!")));
		// Trace: activation sets 1200, the first tick gives 1199, and 359 more give 840, the last
		// value of the window. The next tick gives 839, so the new leaves survive.
		assertFalse(game.run("tick 359\nsetblock 1 65 0 minecraft:oak_leaves\ntick\nblock 1 65 0").contains("block 1 65 0 minecraft:air"),
				"the force lasts 360 ticks");
		// 839 more ticks bring the counter to 0, so the key fires again with a fresh 360-tick
		// Speed.
		assertTrue(game.run("tick 839\nkey ability_2\neffects").contains("minecraft:speed 0 360"));
		assertEquals(1200, game.variables().UltimateCooldown2);
		assertEquals(List.of("[actionbar] A2 is ready!"), new Game().run("key ability_2"));
	}

	@Test
	void theTestKeyReportsOrSetsVariablesByPose() throws Exception {
		Game game = new Game();
		List<String> plain = game.run("key test");
		assertTrue(plain.containsAll(List.of("[chat] IsRace: 0.0", "[chat] Mana: 0.0")));
		// With no pose the test key reports values; sprinting and sneaking make it set them.
		assertTrue(game.run("pose sprint\nkey test").containsAll(List.of("[chat] PredatorStacks = 25", "[chat] + 10 AP/AD")));
		assertTrue(game.run("pose sneak\nkey test").containsAll(List.of("[chat] Mana = 1000", "[chat] - 10 AP/AD")));
		// AP rose by 10 while sprinting and fell by 10 while sneaking, so it ends at 0.
		assertEquals(0, game.variables().AP);
	}
}
