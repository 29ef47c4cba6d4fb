// Stand-in for Forge's IForgeRegistry, with what its implementation does: entries by id, tags read from data/<namespace>/tags/<folder>/.
package net.minecraftforge.registries;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final String tagFolder;

	// tagFolder is null for a registry without tags.
	IForgeRegistry(String tagFolder) {
		this.tagFolder = tagFolder;
	}

	public void register(ResourceLocation key, V value) {
		entries.put(key, value);
	}

	/**
	 * A missing id gives null here; Forge's block and item registries give their default entry
	 * instead.
	 */
	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	public ResourceLocation getKey(V value) {
		for (Map.Entry<ResourceLocation, V> entry : entries.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		return null;
	}

	public Set<ResourceLocation> getKeys() {
		return entries.keySet();
	}

	public Collection<V> getValues() {
		return entries.values();
	}

	public ITagManager<V> tags() {
		return tagFolder == null ? null : this::readTag;
	}

	// A missing tag file gives an empty tag.
	private ITag<V> readTag(TagKey<V> key) {
		ResourceLocation id = key.f_203868_();
		String path = "data/" + id.m_135827_() + "/tags/" + tagFolder + "/" + id.m_135815_() + ".json";
		List<V> values = new ArrayList<>();
		try (InputStream in = IForgeRegistry.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null)
				for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
					values.add(getValue(new ResourceLocation(value.getAsString())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return random -> values.isEmpty() ? Optional.empty() : Optional.of(values.get(random.m_188503_(values.size())));
	}
}
