/*
 * Deferred register for the mod's block entity types, holding the single ore_generator entry.
 * SimpleOreGeneratorsMod attaches it to the mod bus. The entry's supplier reads the T1 and T4
 * blocks, so it must run only after blocks are registered; m_58966_ receives null as its data
 * fixer type.
 */
package net.beldenia.simpleoregenerators.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.beldenia.simpleoregenerators.block.entity.OreGeneratorBlockEntity;

public class SimpleOreGeneratorsModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "simple_ore_generators");
	/**
	 * One type serves both generator blocks.
	 */
	public static final RegistryObject<BlockEntityType<?>> ORE_GENERATOR = REGISTRY.register("ore_generator",
			() -> BlockEntityType.Builder.m_155273_(OreGeneratorBlockEntity::new, SimpleOreGeneratorsModBlocks.T1_ORE_GEN.get(), SimpleOreGeneratorsModBlocks.T4_ORE_GEN.get()).m_58966_(null));
}
