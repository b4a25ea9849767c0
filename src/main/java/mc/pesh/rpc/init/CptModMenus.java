/*
 * Registers the single menu type, pc, which PCMenu's constructor passes to its superclass.
 */
package mc.pesh.rpc.init;

import mc.pesh.rpc.world.inventory.PCMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CptModMenus {

	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "cpt");

	/**
	 * IForgeMenuType.create lets the client build PCMenu with the extra data buffer sent when the
	 * screen opens.
	 */
	public static final RegistryObject<MenuType<PCMenu>> PC = REGISTRY.register("pc", () -> IForgeMenuType.create(PCMenu::new));

}
