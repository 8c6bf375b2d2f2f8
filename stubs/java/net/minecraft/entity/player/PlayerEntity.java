/* Stand-in of Minecraft's PlayerEntity: inventory, open container, status messages and the player tick events. */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	public Container field_71070_bA = field_71069_bz;
	private final FoodStats foodStats = new FoodStats();

	protected PlayerEntity(World world) {
		super(EntityType.field_200729_aH, world);
		// Every player starts at 0, 64, 0 here, while Minecraft's player starts at the spawn
		// position it is given.
		func_70107_b(0, 64, 0);
	}

	/** Closes the open container; each side also closes the other's. */
	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		System.out.println((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public ItemStack func_184586_b(Hand hand) {
		// The off hand always gives the empty stack here, while Minecraft returns the item in the
		// off-hand slot.
		return hand == Hand.MAIN_HAND ? field_71071_by.func_70448_g() : ItemStack.field_190927_a;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent("Player");
	}

	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
