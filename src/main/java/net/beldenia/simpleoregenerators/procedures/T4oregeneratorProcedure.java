/*
 * Fills slot 0 of the block entity at the given position with 8 ores picked at random from one of
 * two item tags, then tries to move that batch into the container directly above. The slots above
 * are tried in order. The first that is empty, or that holds the same item with at most 56, gets
 * the 8 added, and slot 0 below is reduced by 8. All state lives in the two item handlers reached
 * through Forge capabilities and is read afresh at each step, while slot_id tracks the slot being
 * tried. If no slot qualifies, the batch stays in slot 0 until the next run overwrites it.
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

public class T4oregeneratorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Index of the slot above being tried. It stays in step with index0 because it grows by
		// one only on a skipped slot, and every other path breaks out of the loop.
		double slot_id = 0;
		// Roughly one in ten runs produces rare ores instead of the regular ones
		if (Mth.m_216263_(RandomSource.m_216327_(), 0.0, 10.0) <= 1) {
			{
				// Slot 0 is replaced outright, so anything it held before, such as a batch that
				// could not be moved on the previous run, is lost. If the tag has no entries the
				// fallback item is used. Nothing is written if the block entity has no modifiable
				// item handler.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				if (_ent != null) {
					int _slotid = 0;
					int _amount = 8;
					ItemStack _setstack = new ItemStack(
							ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("simple_ore_generators:tier_4oresrare"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_));
					_setstack.m_41764_(_amount);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
			}
		} else {
			{
				// Same as the rare branch but drawing from the regular tier 4 tag.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				if (_ent != null) {
					int _slotid = 0;
					int _amount = 8;
					ItemStack _setstack = new ItemStack(
							ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("simple_ore_generators:tier_4_ores"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					_setstack.m_41764_(_amount);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
			}
		}
		// The loop bound below is evaluated again on every pass. For any block other than a chest
		// or trapped chest it is the container's slot count, or 0 when there is no container
		// above, in which case nothing moves. For a chest whose type property reads SINGLE the
		// count is doubled, so a count of 27 becomes 54. Any other type, or a missing type
		// property, gives the plain count.
		slot_id = 0;
		// Walk the slots of the container above (double chests count twice) and move the generated ores into it
		for (int index0 = 0; index0 < (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() != Blocks.f_50087_ && world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() != Blocks.f_50325_
				? new Object() {
					// Returns the slot count only for a BaseContainerBlockEntity; any other block
					// entity, or none, yields 0.
					public int getAmount(LevelAccessor world, BlockPos pos) {
						BlockEntity _blockEntity = world.m_7702_(new BlockPos(x, (y + 1), z));
						if (_blockEntity instanceof BaseContainerBlockEntity _basecontainerblockentity) {
							return _basecontainerblockentity.m_6643_();
						}
						return 0;
					}
				}.getAmount(world, new BlockPos(x, (y + 1), z))
				: !(world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_().m_49965_().m_61081_("type") instanceof EnumProperty _getp ? world.m_8055_(new BlockPos(x, (y + 1), z)).m_61143_(_getp).toString() : "")
						.equals("SINGLE")
								? new Object() {
									public int getAmount(LevelAccessor world, BlockPos pos) {
										BlockEntity _blockEntity = world.m_7702_(new BlockPos(x, (y + 1), z));
										if (_blockEntity instanceof BaseContainerBlockEntity _basecontainerblockentity) {
											return _basecontainerblockentity.m_6643_();
										}
										return 0;
									}
								}.getAmount(world, new BlockPos(x, (y + 1), z)) * 2
								: new Object() {
									public int getAmount(LevelAccessor world, BlockPos pos) {
										BlockEntity _blockEntity = world.m_7702_(new BlockPos(x, (y + 1), z));
										if (_blockEntity instanceof BaseContainerBlockEntity _basecontainerblockentity) {
											return _basecontainerblockentity.m_6643_();
										}
										return 0;
									}
								}.getAmount(world, new BlockPos(x, (y + 1), z))); index0++) {
			// An empty target slot takes the batch as a fresh stack. This test runs before the
			// match test, so the first slot that is either empty or matching wins.
			if (new Object() {
				// Returns 0 both for an empty slot and when the block has no item handler.
				public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicInteger _retval = new AtomicInteger(0);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, (y + 1), z), (int) slot_id) == 0) {
				{
					BlockEntity _ent = world.m_7702_(new BlockPos(x, (y + 1), z));
					if (_ent != null) {
						int _slotid = (int) slot_id;
						// The stack placed above is a copy of generator slot 0, not of the target,
						// and its count is forced to 8 whatever slot 0 actually holds.
						ItemStack _setstack = new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(world, new BlockPos(x, y, z), 0);
						_setstack.m_41764_(8);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Removes the moved 8 from generator slot 0, working on a copy and writing it
					// back through setStackInSlot. With exactly 8 in slot 0 the result is an empty
					// stack.
					BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
					if (_ent != null) {
						int _slotid = 0;
						int _amount = 8;
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
								ItemStack _stk = _modHandlerEnt.getStackInSlot(_slotid).m_41777_();
								_stk.m_41774_(_amount);
								_modHandlerEnt.setStackInSlot(_slotid, _stk);
							}
						});
					}
				}
				// Stopping here means each run moves at most one batch.
				break;
			}
			// The slot is skipped if it holds a different item or has no room for the whole batch of 8.
			if ((new Object() {
				// Items are compared by identity, so stacks of the same item match whatever other
				// data they carry. The limit of 56 leaves room for exactly 8 below 64: 56 plus 8
				// gives 64, while 57 would give 65.
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, new BlockPos(x, (y + 1), z), (int) slot_id)).m_41720_() != (new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, new BlockPos(x, y, z), 0)).m_41720_()
					|| new Object() {
						public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicInteger _retval = new AtomicInteger(0);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
							return _retval.get();
						}
					}.getAmount(world, new BlockPos(x, (y + 1), z), (int) slot_id) > 56) {
				// Moves on to the next slot above. index0 advances too, so the scan ends after the
				// last slot.
				slot_id = slot_id + 1;
			} else {
				{
					// The new stack is built from a copy of generator slot 0 rather than the
					// target, since the test above required both to hold the same item.
					BlockEntity _ent = world.m_7702_(new BlockPos(x, (y + 1), z));
					if (_ent != null) {
						int _slotid = (int) slot_id;
						ItemStack _setstack = new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(world, new BlockPos(x, y, z), 0);
						// This tops up a matching stack, for example 20 becomes 28.
						_setstack.m_41764_(new Object() {
							public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, (y + 1), z), _slotid) + 8);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Same removal of 8 from generator slot 0 as in the empty-slot branch.
					BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
					if (_ent != null) {
						int _slotid = 0;
						int _amount = 8;
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
								ItemStack _stk = _modHandlerEnt.getStackInSlot(_slotid).m_41777_();
								_stk.m_41774_(_amount);
								_modHandlerEnt.setStackInSlot(_slotid, _stk);
							}
						});
					}
				}
				// Ends the scan after a single top-up.
				break;
			}
		}
	}
}
