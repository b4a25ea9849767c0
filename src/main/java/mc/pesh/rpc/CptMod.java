/*
 * Mod entry point for mod id cpt. The constructor hooks the block, item, tab and menu deferred
 * registers onto the mod event bus and registers both network messages on one shared channel.
 * Other classes send through PACKET_HANDLER, so these message registrations must happen here
 * before any send.
 */
package mc.pesh.rpc;

import mc.pesh.rpc.init.CptModBlocks;
import mc.pesh.rpc.init.CptModItems;
import mc.pesh.rpc.init.CptModMenus;
import mc.pesh.rpc.init.CptModTabs;
import mc.pesh.rpc.network.MenuStateUpdateMessage;
import mc.pesh.rpc.network.PCButtonMessage;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("cpt")
public class CptMod {

	private static final String PROTOCOL_VERSION = "1";

	/**
	 * Both sides must report version "1". A peer with any other string is rejected, because the
	 * client and server checks are both PROTOCOL_VERSION::equals.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("cpt", "cpt"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public CptMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CptModBlocks.REGISTRY.register(bus);
		CptModItems.REGISTRY.register(bus);
		CptModTabs.REGISTRY.register(bus);
		CptModMenus.REGISTRY.register(bus);
		// Discriminators 0 and 1 tag each message type on the wire and must match on both sides.
		// Each entry pairs an encoder, a decoding constructor and a handler.
		PACKET_HANDLER.registerMessage(0, PCButtonMessage.class, PCButtonMessage::buffer, PCButtonMessage::new, PCButtonMessage::handler);
		PACKET_HANDLER.registerMessage(1, MenuStateUpdateMessage.class, MenuStateUpdateMessage::buffer, MenuStateUpdateMessage::new, MenuStateUpdateMessage::handler);
	}

}
