/* Stand-in of Minecraft's AdvancementProgress: done when every criterion is granted. */
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

public class AdvancementProgress {
	private final List<String> remaining;

	AdvancementProgress(List<String> criteria) {
		this.remaining = new ArrayList<>(criteria);
	}

	/**
	 * Every criterion must be granted; Minecraft's requirement groups are ignored.
	 */
	public boolean func_192105_a() {
		return remaining.isEmpty();
	}

	public Iterable<String> func_192107_d() {
		return new ArrayList<>(remaining);
	}

	boolean grant(String criterion) {
		return remaining.remove(criterion);
	}
}
