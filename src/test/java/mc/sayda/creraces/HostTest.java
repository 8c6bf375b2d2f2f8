/*
 * Checks that using a race select item opens the Human selector, that the screen draws its images,
 * text and buttons, and that escape closes it.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class HostTest {
	@Test
	void raceSelectOpensTheHumanSelectorAndEscapeClosesIt() throws Exception {
		List<String> lines = new Game().run("give creraces:race_select\nuse creraces:race_select\nscreen\nkey escape");
		// The screen line comes first because give and use print nothing; each drawn element
		// prints its label followed by " at " and a position.
		assertEquals("[screen] HumanSelectorGUIGuiWindow", lines.get(0));
		for (String drawn : new String[]{"image stone_tablet", "image human_tablet", "image human_splash", "image human_text", "text \"The Default Minecraft\"",
				"button \"<<\"", "button \">>\"", "button \"Select\"", "button \"S\""})
			assertTrue(lines.stream().anyMatch(l -> l.startsWith(drawn + " at ")), drawn);
		assertEquals("[screen] closed", lines.get(lines.size() - 1));
		assertTrue(lines.stream().noneMatch(l -> l.startsWith("[warn]")), "every texture the screen binds is there");
	}
}
