/* Stand-in of Minecraft's FoodStats: food level and saturation, private as in the game. */
package net.minecraft.util;

public class FoodStats {
	private float field_75125_b = 5.0F;
}
