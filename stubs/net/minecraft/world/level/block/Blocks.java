// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these four blocks exist here; Minecraft registers every vanilla block.
 */
public class Blocks {
	public static final Block f_50016_ = register("air", new Block(properties()));
	public static final Block f_50087_ = register("chest", new ChestBlock(properties()));
	public static final Block f_50325_ = register("trapped_chest", new ChestBlock(properties()));
	public static final Block f_50618_ = register("barrel", new BarrelBlock(properties()));

	private static BlockBehaviour.Properties properties() {
		return BlockBehaviour.Properties.m_60939_(Material.f_76278_);
	}

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
