/*
 * Refills a generator's slot 0 with one random ore from an item tag, then hands that item to the
 * inventory directly above. A random draw picks the rare or the common tag, and the result
 * overwrites whatever slot 0 held when the generator exposes a modifiable handler. The container
 * above is then scanned from slot 0. The first slot that is empty, or that holds the same item
 * below 64, gains one, and the generator's slot 0 is then reduced by one via m_41774_. If the
 * block above is no container, or no slot matches, the new item stays in slot 0 and is replaced on
 * the next call.
 */
package net.beldenia.simpleoregenerators.procedures;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class T1oregeneratorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Slot of the container above that is being examined. It only advances when a slot is
		// skipped, so it equals index0 until the loop breaks.
		double index = 0;
		// The draw uses bounds 0 and 10. Only the result 1 selects the tier_1oresrare tag; any
		// other result selects tier_1_ores.
		if (Mth.m_216271_(RandomSource.m_216327_(), 0, 10) == 1) {
			{
				BlockEntity _blockEntity = world.m_7702_(new BlockPos(x, y, z));
				if (_blockEntity != null)
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						int slotid = 0;
						// getRandomElement gives an empty Optional when the tag has no members,
						// and the stack is then built from Items.f_41852_.
						ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("simple_ore_generators:tier_1oresrare"))).getRandomElement(
								RandomSource.m_216327_())).orElse(Items.f_41852_));
						_setstack.m_41764_(1);
						// Only a modifiable handler is written. With any other handler, slot 0
						// keeps its old contents.
						if (capability instanceof IItemHandlerModifiable _modHandler)
							_modHandler.setStackInSlot(slotid, _setstack);
					});
			}
		} else {
			{
				BlockEntity _blockEntity = world.m_7702_(new BlockPos(x, y, z));
				if (_blockEntity != null)
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						int slotid = 0;
						ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("simple_ore_generators:tier_1_ores"))).getRandomElement(
								RandomSource.m_216327_())).orElse(Items.f_41852_));
						_setstack.m_41764_(1);
						if (capability instanceof IItemHandlerModifiable _modHandler)
							_modHandler.setStackInSlot(slotid, _setstack);
					});
			}
		}
		index = 0;
		// Move one generated item into the first slot above that is empty or holds the same item below 64;
		// chests that are not single count twice the block entity's slots
		for (int index0 = 0; index0 < (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50087_
				&& world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50325_
						? new Object() {
							// The pos argument is ignored; the block entity at the captured y + 1
							// is queried instead. Anything that is not a BaseContainerBlockEntity
							// yields 0, so the loop never runs and nothing moves.
							public int getAmount(LevelAccessor world, BlockPos pos) {
								BlockEntity _ent = world.m_7702_(new BlockPos(x, y + 1, z));
								if (_ent instanceof BaseContainerBlockEntity container) {
									return container.m_6643_();
								}
								return 0;
							}
						}.getAmount(world, new BlockPos(x, y + 1, z))
						: !(world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_().m_49965_().m_61081_("type") instanceof EnumProperty _getp
								? world.m_8055_(new BlockPos(x, y + 1, z)).m_61143_(_getp).toString()
								: "").equals("SINGLE") ? new Object() {
									// Reached for either chest block whose type is not SINGLE, or
									// that has no enum "type" property, since the string is then
									// empty. For example, a reported 27 slots gives 54 passes.
									public int getAmount(LevelAccessor world, BlockPos pos) {
										BlockEntity _ent = world.m_7702_(new BlockPos(x, y + 1, z));
										if (_ent instanceof BaseContainerBlockEntity container) {
											return container.m_6643_();
										}
										return 0;
									}
								}.getAmount(world, new BlockPos(x, y + 1, z)) * 2 : new Object() {
									// Used when the type is SINGLE: one pass per reported slot.
									public int getAmount(LevelAccessor world, BlockPos pos) {
										BlockEntity _ent = world.m_7702_(new BlockPos(x, y + 1, z));
										if (_ent instanceof BaseContainerBlockEntity container) {
											return container.m_6643_();
										}
										return 0;
									}
								}.getAmount(world, new BlockPos(x, y + 1, z))); index0++) {
			// Empty-slot case: the slot at index above reports an amount of 0 from m_41613_.
			if (new Object() {
				public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicInteger _retval = new AtomicInteger(0);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y + 1, z), (int) index) == 0) {
				{
					BlockEntity _blockEntity = world.m_7702_(new BlockPos(x, y + 1, z));
					if (_blockEntity != null) {
						int slotid = (int) index;
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							// The target slot receives the stack that m_41777_ returns for the
							// generator's slot 0, with m_41764_ called on it with 1.
							ItemStack _setstack = new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(world, new BlockPos(x, y, z), 0);
							_setstack.m_41764_(1);
							if (capability instanceof IItemHandlerModifiable _modHandler)
								_modHandler.setStackInSlot(slotid, _setstack);
						});
					}
				}
				{
					// Runs after the target has been written, so the stack handed up was read from
					// slot 0 before m_41774_(1) is applied here.
					BlockEntity _blockEntity = world.m_7702_(new BlockPos(x, y, z));
					if (_blockEntity != null)
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							int slotid = 0;
							int amount = 1;
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot) {
								ItemStack itemstack = capability.getStackInSlot(slotid).m_41777_();
								itemstack.m_41774_(amount);
								_modHandlerEntSlot.setStackInSlot(slotid, itemstack);
							}
						});
				}
				// Stop after the first placement, so at most one slot above gains an item per
				// call.
				break;
			}
			// The slot is skipped when its item differs from the generator's slot 0 item, compared
			// by reference, or when its amount is 64 or more. For example, a slot holding 64 of
			// the same ore sends the scan on to the next index.
			if (new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, new BlockPos(x, y + 1, z), (int) index).m_41720_() != new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, new BlockPos(x, y, z), 0).m_41720_() || new Object() {
				public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicInteger _retval = new AtomicInteger(0);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y + 1, z), (int) index) >= 64) {
				index = index + 1;
			} else {
				{
					// Reached only when the slot holds the same item with an amount below 64. It
					// is rewritten with the generator's stack.
					BlockEntity _blockEntity = world.m_7702_(new BlockPos(x, y + 1, z));
					if (_blockEntity != null) {
						int slotid = (int) index;
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							ItemStack _setstack = new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(world, new BlockPos(x, y, z), 0);
							// m_41764_ receives the slot's current amount plus one, so a slot at
							// 12 becomes 13.
							_setstack.m_41764_(new Object() {
								public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
									AtomicInteger _retval = new AtomicInteger(0);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y + 1, z), slotid) + 1);
							if (capability instanceof IItemHandlerModifiable _modHandler)
								_modHandler.setStackInSlot(slotid, _setstack);
						});
					}
				}
				{
					// As in the empty-slot case, the generator is reduced only after the target
					// slot has been written.
					BlockEntity _blockEntity = world.m_7702_(new BlockPos(x, y, z));
					if (_blockEntity != null)
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							int slotid = 0;
							int amount = 1;
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot) {
								ItemStack itemstack = capability.getStackInSlot(slotid).m_41777_();
								itemstack.m_41774_(amount);
								_modHandlerEntSlot.setStackInSlot(slotid, itemstack);
							}
						});
				}
				// Ends the scan after one transfer. If the loop bound is reached without a break,
				// slot 0 keeps the generated item.
				break;
			}
		}
	}
}
