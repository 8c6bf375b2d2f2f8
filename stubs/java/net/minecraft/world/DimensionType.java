/* Stand-in of Minecraft's DimensionType: the moon phase follows the day. */
package net.minecraft.world;

public class DimensionType {
	public static final DimensionType OVERWORLD = new DimensionType();

	public int func_236035_c_(long dayTime) {
		return (int) (dayTime / 24000L % 8L + 8L) % 8;
	}
}
