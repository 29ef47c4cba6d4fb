// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these six items exist here; Minecraft registers every vanilla item.
 */
public class Items {
	public static final Item f_41852_ = register("air");
	public static final Item f_42413_ = register("coal");
	public static final Item f_151050_ = register("raw_iron");
	public static final Item f_42415_ = register("diamond");
	public static final Item f_42616_ = register("emerald");
	public static final Item f_42419_ = register("netherite_scrap");

	private static Item register(String name) {
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
