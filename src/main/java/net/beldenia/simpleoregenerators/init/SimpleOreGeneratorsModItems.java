/*
 * Registers one BlockItem per generator block, under the same path as its block, and places each
 * in the mining machines tab. The tab field is read when this class initializes, so
 * SimpleOreGeneratorsModTabs.load() has to run first. Otherwise every item is given a null tab.
 */
package net.beldenia.simpleoregenerators.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimpleOreGeneratorsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "simple_ore_generators");
	public static final RegistryObject<Item> T1_ORE_GEN = block(SimpleOreGeneratorsModBlocks.T1_ORE_GEN, SimpleOreGeneratorsModTabs.TAB_MINING_MACHINES);
	public static final RegistryObject<Item> T2_ORE_GEN = block(SimpleOreGeneratorsModBlocks.T2_ORE_GEN, SimpleOreGeneratorsModTabs.TAB_MINING_MACHINES);
	public static final RegistryObject<Item> T3_ORE_GEN = block(SimpleOreGeneratorsModBlocks.T3_ORE_GEN, SimpleOreGeneratorsModTabs.TAB_MINING_MACHINES);
	public static final RegistryObject<Item> T4_ORE_GEN = block(SimpleOreGeneratorsModBlocks.T4_ORE_GEN, SimpleOreGeneratorsModTabs.TAB_MINING_MACHINES);

	/**
	 * getId() is available before registration, so the block's path can be reused at declaration.
	 * block.get() stays inside the supplier because the block only exists once block registration
	 * has run, and Forge runs it before items.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
