/*
 * Creates the mining machines creative tab when load() is called; until then the field is null.
 * Its icon resolves the tier 1 generator block on each call, and the tab has no search bar.
 */
package net.beldenia.simpleoregenerators.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class SimpleOreGeneratorsModTabs {
	public static CreativeModeTab TAB_MINING_MACHINES;

	public static void load() {
		TAB_MINING_MACHINES = new CreativeModeTab("tabmining_machines") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(SimpleOreGeneratorsModBlocks.T1_ORE_GEN.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
