/* Stand-in of Minecraft's EffectType. */
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, HARMFUL, NEUTRAL
}
