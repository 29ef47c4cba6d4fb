/*
 * Declares the mod's block registry and its four generator blocks. Each supplier builds its block
 * only when the registry fires. The RegistryObject fields are the handles that other code, such as
 * the item and tab setup, reads through get().
 */
package net.beldenia.simpleoregenerators.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.beldenia.simpleoregenerators.block.Chunkminertier1Block;
import net.beldenia.simpleoregenerators.block.Miningmachinetier2Block;
import net.beldenia.simpleoregenerators.block.T3oregenBlock;
import net.beldenia.simpleoregenerators.block.T4oregenBlock;

public class SimpleOreGeneratorsModBlocks {
	/**
	 * Every entry registers under the namespace "simple_ore_generators". The item registry uses
	 * the same namespace, so each item id matches its block id.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "simple_ore_generators");
	public static final RegistryObject<Block> T1_ORE_GEN = REGISTRY.register("t1_ore_gen", () -> new Chunkminertier1Block());
	public static final RegistryObject<Block> T2_ORE_GEN = REGISTRY.register("t2_ore_gen", () -> new Miningmachinetier2Block());
	public static final RegistryObject<Block> T3_ORE_GEN = REGISTRY.register("t3_ore_gen", () -> new T3oregenBlock());
	public static final RegistryObject<Block> T4_ORE_GEN = REGISTRY.register("t4_ore_gen", () -> new T4oregenBlock());
}
