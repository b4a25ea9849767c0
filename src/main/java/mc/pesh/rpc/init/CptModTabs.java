/*
 * Deferred creative-tab registry under "cpt" with a single tab, "computing". The tab uses the
 * MCDBD item for its icon and adds two entries in order: the result of m_5456_ on COMPUTER, then
 * MCDBD. Both are read inside lambdas, so those registry objects are resolved only when the tab is
 * built, after registration.
 */
package mc.pesh.rpc.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CptModTabs {

	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "cpt");

	public static final RegistryObject<CreativeModeTab> COMPUTING = REGISTRY.register("computing", () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("item_group.cpt.computing"))
			.m_257737_(() -> new ItemStack(CptModItems.MCDBD.get()))
			.m_257501_((parameters, tabData) -> {
				tabData.m_246326_(CptModBlocks.COMPUTER.get().m_5456_());
				tabData.m_246326_(CptModItems.MCDBD.get());
			})
			.m_257652_()
	);

}
