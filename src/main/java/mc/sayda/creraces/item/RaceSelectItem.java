package mc.sayda.creraces.item;

import mc.sayda.creraces.gui.CreracesGui;
import mc.sayda.creraces.gui.HumanSelectorGUIGui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/** The Race Select item: using it opens the race selectors at the Human; choosing a race takes one. */
public class RaceSelectItem {
	public static final Item block = new Item(new Item.Properties().func_200917_a(1)) {
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			CreracesGui.open(entity, HumanSelectorGUIGui.class, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			return ActionResult.func_226248_a_(entity.func_184586_b(hand));
		}
	}.setRegistryName("race_select");
}
