/* Stand-in of Minecraft's INBT: a tag. */
package net.minecraft.nbt;

public interface INBT {
}
