// Stand-in for Minecraft's ChestBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.CompoundContainer;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.InvWrapper;

public class ChestBlockEntity extends BaseContainerBlockEntity {
	public ChestBlockEntity(BlockPos pos, BlockState state) {
		super(null, pos, state);
	}

	// A LEFT half pairs with the chest at x+1, a RIGHT half with the one at x-1.
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		BlockPos pos = m_58899_();
		ChestType type = m_58904_().m_8055_(pos).m_61143_(ChestBlock.f_51479_);
		// Pairs only along the x axis, ignoring facing, whereas Minecraft finds the partner from
		// facing; Forge also caches the handler.
		if (cap == ForgeCapabilities.ITEM_HANDLER && type != ChestType.SINGLE
				&& m_58904_().m_7702_(new BlockPos(pos.m_123341_() + (type == ChestType.LEFT ? 1 : -1), pos.m_123342_(), pos.m_123343_())) instanceof ChestBlockEntity partner)
			return LazyOptional.of(() -> new InvWrapper(new CompoundContainer(this, partner))).cast();
		return super.getCapability(cap, side);
	}
}
