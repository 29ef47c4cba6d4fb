/*
 * JUnit tests that start the mod the way Forge would. Each tick test places a generator with a
 * chosen block above it in a fresh ServerLevel, advances game time through run, and reads the
 * generator's slot and the container above through the helpers. Registration is checked for all
 * four tiers. Tick behaviour is checked only for tier 1 and tier 4, with a chest, a double chest,
 * a barrel and air above.
 */
package net.beldenia.simpleoregenerators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.GameData;
import net.beldenia.simpleoregenerators.block.Chunkminertier1Block;
import net.beldenia.simpleoregenerators.block.Miningmachinetier2Block;
import net.beldenia.simpleoregenerators.block.T3oregenBlock;
import net.beldenia.simpleoregenerators.block.T4oregenBlock;
import net.beldenia.simpleoregenerators.init.SimpleOreGeneratorsModBlocks;
import net.beldenia.simpleoregenerators.init.SimpleOreGeneratorsModItems;
import net.beldenia.simpleoregenerators.init.SimpleOreGeneratorsModTabs;

class SimpleOreGeneratorsModTest {
	/**
	 * Every helper uses this position; the block above it, at y 65, is the one that receives ore.
	 */
	private static final BlockPos GENERATOR = new BlockPos(0, 64, 0);

	@BeforeAll
	static void startAsForgeDoes() {
		new SimpleOreGeneratorsMod();
		// Constructing the mod only attaches the deferred registers. This call is what fires them,
		// so without it every registry lookup and RegistryObject.get in the tests would find
		// nothing.
		GameData.postRegisterEvents();
	}

	@Test
	void registersFourBlocksWithTheirItemsInOneTab() {
		CreativeModeTab tab = SimpleOreGeneratorsModTabs.TAB_MINING_MACHINES;
		assertNotNull(tab);
		List<Class<?>> classes = List.of(Chunkminertier1Block.class, Miningmachinetier2Block.class, T3oregenBlock.class, T4oregenBlock.class);
		// Ids run from t1_ore_gen to t4_ore_gen and the class list is indexed by tier - 1, so for
		// example t2_ore_gen must be a Miningmachinetier2Block.
		for (int tier = 1; tier <= 4; tier++) {
			ResourceLocation id = new ResourceLocation("simple_ore_generators:t" + tier + "_ore_gen");
			Block block = ForgeRegistries.BLOCKS.getValue(id);
			assertInstanceOf(classes.get(tier - 1), block);
			BlockItem item = assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(id));
			// Each item must be the BlockItem of that very block, and all four items must sit in
			// the one tab.
			assertSame(block, item.m_40614_());
			assertSame(tab, item.m_41471_());
		}
		// The stack from the tab's m_6976_ must hold the T1 generator item.
		assertSame(SimpleOreGeneratorsModItems.T1_ORE_GEN.get(), tab.m_6976_().m_41720_());
		assertFalse(tab.hasSearchBar());
	}

	@Test
	void t1MovesOneTier1OreARunIntoTheChestAbove() {
		ServerLevel level = place(SimpleOreGeneratorsModBlocks.T1_ORE_GEN.get(), Blocks.f_50087_.m_49966_());
		// Over 300 runs, at least one of the three ores reaches 100, past 64, so the later
		// stack-count check also covers ores spilling into new stacks.
		for (int runs = 1; runs <= 300; runs++) {
			run(level);
			// The slot must be empty after every run, so each ore the procedure makes has to move
			// up into the chest.
			assertTrue(generatorSlot(level).m_41619_());
			assertEquals(runs, countsAbove(level).stream().mapToInt(Integer::intValue).sum());
		}
		// Only tier 1 ores, the rare one too; each ore starts a new stack only once its others hold 64.
		Map<Item, Integer> ores = stacksAbove(level).stream().collect(Collectors.groupingBy(ItemStack::m_41720_, Collectors.summingInt(ItemStack::m_41613_)));
		assertEquals(Set.of(Items.f_42413_, Items.f_151050_, Items.f_42415_), ores.keySet());
		// Ceiling division gives the fewest stacks for each ore: 130 coal needs (130 + 63) / 64 =
		// 3. Equality therefore means no ore opened a new stack while an older stack of it still
		// had room.
		assertEquals(ores.values().stream().mapToInt(count -> (count + 63) / 64).sum(), stacksAbove(level).size());
	}

	@Test
	void t4MovesBatchesOfEightTier4OresIntoTheChestAbove() {
		ServerLevel level = place(SimpleOreGeneratorsModBlocks.T4_ORE_GEN.get(), Blocks.f_50087_.m_49966_());
		// After 20 runs of 8 the chest holds 160. Because the sum is checked after every run, each
		// batch must arrive whole.
		for (int runs = 1; runs <= 20; runs++) {
			run(level);
			assertTrue(generatorSlot(level).m_41619_());
			assertEquals(8 * runs, countsAbove(level).stream().mapToInt(Integer::intValue).sum());
		}
		// Stacks may mix the three tier 4 ores in any proportion, but nothing else may appear.
		stacksAbove(level).forEach(stack -> assertTrue(Set.of(Items.f_42415_, Items.f_42616_, Items.f_42419_).contains(stack.m_41720_())));
	}

	@Test
	void generatorRules() {
		// A slot at 64, or with another ore, is skipped.
		ServerLevel level = place(SimpleOreGeneratorsModBlocks.T1_ORE_GEN.get(), Blocks.f_50087_.m_49966_());
		above(level).m_6836_(0, new ItemStack(Items.f_42413_, 64));
		above(level).m_6836_(1, new ItemStack(Items.f_42616_, 5));
		// Slot 0 is full coal, and slot 1 holds emerald, which tier 1 never makes, so the single
		// new ore must land in slot 2, giving 64, 5, 1.
		run(level);
		assertEquals(List.of(64, 5, 1), countsAbove(level));

		// t4 skips a slot without room for its whole batch, so no slot passes 64.
		level = place(SimpleOreGeneratorsModBlocks.T4_ORE_GEN.get(), Blocks.f_50087_.m_49966_());
		List<Item> tier4 = List.of(Items.f_42415_, Items.f_42616_, Items.f_42419_);
		for (int slot = 0; slot < 3; slot++)
			above(level).m_6836_(slot, new ItemStack(tier4.get(slot), 60));
		// Each of slots 0 to 2 has room for only 4 more, so the batch of 8 goes whole into slot 3.
		run(level);
		assertEquals(List.of(60, 60, 60, 8), countsAbove(level));

		// With air above nothing moves, and slot 0 holds only the latest roll.
		level = place(SimpleOreGeneratorsModBlocks.T1_ORE_GEN.get(), Blocks.f_50016_.m_49966_());
		for (int runs = 0; runs < 3; runs++)
			run(level);
		// Three runs leave a count of 1, not 3.
		assertEquals(1, generatorSlot(level).m_41613_());

		// A double chest whose first 27 slots are full takes the ore in its second half.
		BlockState chest = Blocks.f_50087_.m_49966_();
		level = place(SimpleOreGeneratorsModBlocks.T1_ORE_GEN.get(), chest.m_61124_(ChestBlock.f_51479_, ChestType.LEFT));
		BlockPos partner = new BlockPos(1, 65, 0);
		// The partner sits at x 1, beside the chest above the generator; the LEFT and RIGHT types
		// pair the two as one double chest.
		level.m_46597_(partner, chest.m_61124_(ChestBlock.f_51479_, ChestType.RIGHT));
		// These are the 27 slots of the chest directly above, the first half of the double chest.
		for (int slot = 0; slot < 27; slot++)
			above(level).m_6836_(slot, new ItemStack(Items.f_42616_, 64));
		run(level);
		// The ore must reach slot 0 of the partner's own container, so the procedure has to look
		// past the first 27 slots.
		assertEquals(1, ((Container) level.m_7702_(partner)).m_8020_(0).m_41613_());

		// A barrel, a container that is no chest, is filled.
		level = place(SimpleOreGeneratorsModBlocks.T1_ORE_GEN.get(), Blocks.f_50618_.m_49966_());
		run(level);
		assertEquals(1, above(level).m_8020_(0).m_41613_());
	}

	private static ServerLevel place(Block generator, BlockState above) {
		// A new level starts at game time 0. The generator is placed first, so its onPlace
		// schedules the first tick for time 20, and then the block above is placed.
		ServerLevel level = new ServerLevel();
		level.m_46597_(GENERATOR, generator.m_49966_());
		level.m_46597_(GENERATOR.m_7494_(), above);
		return level;
	}

	// One generator run: 20 game ticks.
	private static void run(ServerLevel level) {
		// Each m_8793_ call advances game time by one, so the tick scheduled for time 20 fires on
		// the 20th call; that is exactly one run.
		for (int tick = 0; tick < 20; tick++)
			level.m_8793_(() -> true);
	}

	private static ItemStack generatorSlot(ServerLevel level) {
		// The reference carries the slot out of the lambda. It stays null when the block entity
		// offers no item handler.
		AtomicReference<ItemStack> stack = new AtomicReference<>();
		level.m_7702_(GENERATOR).getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(items -> stack.set(items.getStackInSlot(0)));
		return stack.get();
	}

	private static Container above(ServerLevel level) {
		// With air above there is no block entity and this gives null, which is why the air test
		// never calls it.
		return (Container) level.m_7702_(GENERATOR.m_7494_());
	}

	private static List<ItemStack> stacksAbove(ServerLevel level) {
		Container container = above(level);
		List<ItemStack> stacks = new ArrayList<>();
		// Empty slots are skipped, so list positions are not slot numbers: with slot 1 empty, slot
		// 2's stack comes second.
		for (int slot = 0; slot < container.m_6643_(); slot++)
			if (!container.m_8020_(slot).m_41619_())
				stacks.add(container.m_8020_(slot));
		return stacks;
	}

	private static List<Integer> countsAbove(ServerLevel level) {
		return stacksAbove(level).stream().map(ItemStack::m_41613_).toList();
	}
}
