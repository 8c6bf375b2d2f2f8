/*
 * Checks buying in the item shop: the price leaves the coins, the item arrives, and a buy without
 * enough coins changes nothing.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ShopTest {
	@Test
	void buyPaysForOneItemAndIsRefusedWithoutEnoughCoins() throws Exception {
		Game game = new Game();
		List<String> key = game.run("load Coins 2000\nkey item_shop\nclick Next\nclick Buy\nscreen\ninv");
		assertTrue(key.containsAll(List.of("text \"Coins: 1400\" at 105, 62", "creraces:ancient_key x1")));
		// Prev twice wraps past the shop to the Void Tear page, whose buys take the coins from
		// 1400 to 0.
		List<String> tear = game.run("click Prev\nclick Prev\nclick Buy\nclick Buy\nscreen\ninv");
		assertTrue(tear.containsAll(List.of("text \"Coins: 0\" at 105, 62", "creraces:ancient_key x1", "creraces:void_tear x1")));
		assertEquals(0, game.variables().Coins);
		List<String> shard = game.run("load Coins 999\nkey item_shop\nclick Next\nclick Next\nclick Buy\ninv");
		assertTrue(shard.stream().noneMatch(l -> l.startsWith("creraces:ancient_shard")));
		assertEquals(999, game.variables().Coins);
	}
}
