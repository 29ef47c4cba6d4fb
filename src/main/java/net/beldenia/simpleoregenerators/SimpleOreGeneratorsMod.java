/*
 * Entry point that Forge constructs once for the mod. It loads the creative tab first, then
 * attaches the block, item and block entity deferred registers to the mod event bus, so their
 * entries are created only when Forge fires its registration events.
 */
package net.beldenia.simpleoregenerators;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.beldenia.simpleoregenerators.init.SimpleOreGeneratorsModBlockEntities;
import net.beldenia.simpleoregenerators.init.SimpleOreGeneratorsModBlocks;
import net.beldenia.simpleoregenerators.init.SimpleOreGeneratorsModItems;
import net.beldenia.simpleoregenerators.init.SimpleOreGeneratorsModTabs;

@Mod("simple_ore_generators")
public class SimpleOreGeneratorsMod {
	public SimpleOreGeneratorsMod() {
		// The tab must exist before SimpleOreGeneratorsModItems is first used.
		SimpleOreGeneratorsModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SimpleOreGeneratorsModBlocks.REGISTRY.register(bus);
		SimpleOreGeneratorsModItems.REGISTRY.register(bus);
		// The block entity type's supplier calls get() on two generator blocks, which works
		// because Forge fires block registration before block entity types.
		SimpleOreGeneratorsModBlockEntities.REGISTRY.register(bus);
	}
}
