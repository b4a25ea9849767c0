/*
 * Deferred item registrations under mod id cpt: a block item for the computer and the McdbdItem.
 */
package mc.pesh.rpc.init;

import mc.pesh.rpc.item.McdbdItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CptModItems {

	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "cpt");

	/**
	 * CptModBlocks.COMPUTER.get() runs inside the supplier, so it resolves only when items are
	 * registered, after blocks exist.
	 */
	public static final RegistryObject<Item> COMPUTER = REGISTRY.register("computer", () -> new BlockItem(CptModBlocks.COMPUTER.get(), new Item.Properties()));

	public static final RegistryObject<Item> MCDBD = REGISTRY.register("mcdbd", McdbdItem::new);

}
