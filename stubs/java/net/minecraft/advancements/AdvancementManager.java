/* Stand-in of Minecraft's AdvancementManager: reads data/<namespace>/advancements/*.json from the class path. */
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public AdvancementManager() {
		try {
			Enumeration<URL> roots = getClass().getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				Path data = Paths.get(roots.nextElement().toURI());
				try (Stream<Path> files = Files.walk(data)) {
					files.filter(f -> f.toString().endsWith(".json") && data.relativize(f).getNameCount() >= 3
							&& data.relativize(f).getName(1).toString().equals("advancements")).forEach(f -> load(data.relativize(f), f));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException(e);
		}
	}

	private void load(Path relative, Path file) {
		String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
		ResourceLocation id = new ResourceLocation(relative.getName(0).toString(), path.substring(0, path.length() - 5));
		try (Reader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			// Keeps only criterion names; Minecraft also reads the parent, display, rewards and
			// requirements.
			advancements.put(id, new Advancement(id, new ArrayList<>(json.getAsJsonObject("criteria").keySet())));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}
}
