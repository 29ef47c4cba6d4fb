/*
 * Tier 2 block with only material properties: it schedules no tick and has no block entity, so no
 * generator procedure runs for it.
 */
package net.beldenia.simpleoregenerators.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Miningmachinetier2Block extends Block {
	public Miningmachinetier2Block() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}
}
