/*
 * Links the entity type in DeathRayItem.arrow to a SpriteRenderer when models are registered on
 * the client, so that entity appears as a flat item image built with the client's item renderer.
 */
package mc.sayda.creraces.entity.renderer;

import mc.sayda.creraces.item.DeathRayItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DeathRayRenderer {
	public static class ModelRegisterHandler {
		/**
		 * This is an instance method, so an object of this handler must be on the event bus for
		 * the registration to happen.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DeathRayItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
