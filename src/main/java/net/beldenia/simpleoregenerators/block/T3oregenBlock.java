/*
 * Tier 3 block built like tier 2: no scheduled tick and no block entity, so it runs no procedure.
 */
package net.beldenia.simpleoregenerators.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class T3oregenBlock extends Block {
	public T3oregenBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}
}
