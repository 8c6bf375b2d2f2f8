/* Stand-in of Minecraft's CraftingInventory: the player's 2 by 2 grid, empty here. */
package net.minecraft.inventory;

public class CraftingInventory implements IInventory {
}
