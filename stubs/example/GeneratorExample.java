// The example, doing the host's part: starts the mod, prints what it registered, then places "<generator> <block above>",
// runs "<game ticks>" and prints the slots that hold items.
package example;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.registries.IForgeRegistry;
import net.beldenia.simpleoregenerators.SimpleOreGeneratorsMod;

public class GeneratorExample {
	public static void main(String[] args) {
		new SimpleOreGeneratorsMod();
		GameData.postRegisterEvents();
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS))
			for (ResourceLocation id : registry.getKeys())
				if (id.m_135827_().equals("simple_ore_generators"))
					System.out.println(registry.getValue(id).getClass().getSimpleName() + " " + id);
		if (args.length < 3)
			return;
		ServerLevel level = new ServerLevel();
		BlockPos pos = new BlockPos(0, 64, 0);
		level.m_46597_(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("simple_ore_generators:" + args[0])).m_49966_());
		level.m_46597_(pos.m_7494_(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(args[1])).m_49966_());
		for (int tick = 0; tick < Integer.parseInt(args[2]); tick++)
			level.m_8793_(() -> true);
		level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(items -> System.out.println(args[0] + " slot 0: " + items.getStackInSlot(0)));
		if (level.m_7702_(pos.m_7494_()) instanceof Container container)
			for (int slot = 0; slot < container.m_6643_(); slot++)
				if (!container.m_8020_(slot).m_41619_())
					System.out.println(args[1] + " slot " + slot + ": " + container.m_8020_(slot));
	}
}
