/* Stand-in of Minecraft's ActionResultType. */
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL
}
