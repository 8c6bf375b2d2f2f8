/*
 * Checks that the capture net and death ray each spawn an entity drawn by SpriteRenderer, and that
 * one tick moves each 1.5 along z.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class ProjectileTest {
	@Test
	void eachProjectileFlysFromItsItemAsASprite() throws Exception {
		List<String> lines = new Game().run("tp 0 64 0\ngive creraces:capture_net\nuse creraces:capture_net\ngive creraces:death_ray\nuse creraces:death_ray\n"
				+ "entities\ntick\nentities");
		// The list must match exactly, so tp, give and use print nothing, and entities are listed
		// in spawn order.
		assertEquals(List.of("creraces:capture_net at 0.00, 65.52, 0.00 renderer SpriteRenderer", "creraces:death_ray at 0.00, 65.52, 0.00 renderer SpriteRenderer",
				"creraces:capture_net at 0.00, 65.52, 1.50 renderer SpriteRenderer", "creraces:death_ray at 0.00, 65.52, 1.50 renderer SpriteRenderer"), lines);
	}
}
