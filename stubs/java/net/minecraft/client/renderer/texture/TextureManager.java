/* Stand-in of Minecraft's TextureManager: binds a texture, warning when the resource is missing. */
package net.minecraft.client.renderer.texture;

import org.apache.logging.log4j.LogManager;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation texture) {
		bound = texture;
		if (getClass().getClassLoader().getResource("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) == null)
			LogManager.getLogger().warn("Failed to load texture: " + texture);
	}
}
