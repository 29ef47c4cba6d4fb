/*
 * Block entity shared by the tier 1 and tier 4 generators. It holds a one-slot item inventory and
 * exposes it through Forge's item handler capability; every other capability falls through to
 * BlockEntity.
 */
package net.beldenia.simpleoregenerators.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.beldenia.simpleoregenerators.init.SimpleOreGeneratorsModBlockEntities;

public class OreGeneratorBlockEntity extends BlockEntity {
	/**
	 * Slot 0, which the generator procedures fill and empty.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(1);
	/**
	 * The supplier returns the same field each time, so every getCapability caller works on one
	 * shared ItemStackHandler.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public OreGeneratorBlockEntity(BlockPos pos, BlockState state) {
		// The type comes from a RegistryObject, so this constructor can only run after block
		// entity registration has filled it.
		super(SimpleOreGeneratorsModBlockEntities.ORE_GENERATOR.get(), pos, state);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// The facing is not checked, so every side, and null as the test passes, gets the same
		// inventory.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
