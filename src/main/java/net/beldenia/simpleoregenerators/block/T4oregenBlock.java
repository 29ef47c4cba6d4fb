/*
 * Tier 4 generator block, built the same way as tier 1 but running T4oregeneratorProcedure.
 * Placing it schedules a tick 20 game ticks ahead, and each tick runs the procedure at the block's
 * coordinates, then schedules the next tick. It shares OreGeneratorBlockEntity with tier 1; the
 * test expects each run to move a batch of eight tier 4 ores.
 */
package net.beldenia.simpleoregenerators.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.beldenia.simpleoregenerators.block.entity.OreGeneratorBlockEntity;
import net.beldenia.simpleoregenerators.procedures.T4oregeneratorProcedure;

public class T4oregenBlock extends Block implements EntityBlock {
	public T4oregenBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Without this first schedule the block never ticks, because m_213897_ only reschedules
		// from inside a tick.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		T4oregeneratorProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Rescheduling after the procedure keeps exactly one run per 20 ticks.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new OreGeneratorBlockEntity(pos, state);
	}
}
