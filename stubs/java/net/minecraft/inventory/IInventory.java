/* Stand-in of Minecraft's IInventory. */
package net.minecraft.inventory;

public interface IInventory {
}
