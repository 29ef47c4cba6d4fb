// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Map<String, Property<?>> properties;

	public StateDefinition(Builder<O, S> builder) {
		this.properties = Map.copyOf(builder.properties);
	}

	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}

	public static class Builder<O, S> {
		private final Map<String, Property<?>> properties = new HashMap<>();

		public Builder<O, S> m_61104_(Property<?>... properties) {
			// A repeated name overwrites the earlier property here; Minecraft's builder throws.
			for (Property<?> property : properties)
				this.properties.put(property.m_61708_(), property);
			return this;
		}
	}
}
