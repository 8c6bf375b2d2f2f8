/* Stand-in of Minecraft's PlayerAdvancements: a player's progress; completing an advancement is printed. */
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria));
	}

	public boolean func_192750_a(Advancement advancement, String criterion) {
		AdvancementProgress p = func_192747_a(advancement);
		if (p.func_192105_a() || !p.grant(criterion))
			return false;
		// Completion only prints the id; Minecraft also gives the rewards here.
		if (p.func_192105_a())
			System.out.println("[advancement] " + advancement.func_192067_g());
		return true;
	}
}
