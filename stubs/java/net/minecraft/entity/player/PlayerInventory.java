/* Stand-in of Minecraft's PlayerInventory: 36 slots and the selected one. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory implements IInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final PlayerEntity field_70458_d;
	public int field_70461_c;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** Adds to stacks of the same item first, then to empty slots; false if any is left over. */
	public boolean func_70441_a(ItemStack stack) {
		for (ItemStack s : field_70462_a) {
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b()) {
				int moved = Math.min(stack.func_190916_E(), s.func_77973_b().func_77639_j() - s.func_190916_E());
				s.func_190917_f(moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				int moved = Math.min(stack.func_190916_E(), stack.func_77973_b().func_77639_j());
				field_70462_a.set(i, new ItemStack(stack.func_77973_b(), moved));
				stack.func_190918_g(moved);
			}
		}
		return stack.func_190926_b();
	}

	public boolean func_70431_c(ItemStack stack) {
		for (ItemStack s : field_70462_a) {
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b())
				return true;
		}
		return false;
	}

	/** Removes up to count matching items (all of them when count is negative) and returns how many. */
	public int func_234564_a_(Predicate<ItemStack> match, int count, IInventory craftingInventory) {
		int removed = 0;
		for (ItemStack s : field_70462_a) {
			if (count >= 0 && removed >= count)
				break;
			if (!s.func_190926_b() && match.test(s)) {
				int take = count < 0 ? s.func_190916_E() : Math.min(count - removed, s.func_190916_E());
				s.func_190918_g(take);
				removed += take;
			}
		}
		return removed;
	}
}
