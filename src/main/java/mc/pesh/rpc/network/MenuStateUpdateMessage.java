/*
 * Packet carrying one screen element's new text between client and server. Either side stores the
 * text in the open PCMenu's menuState under "elementType:name". On the client it also pushes the
 * change to the open screen when that screen is a CptModScreens.ScreenAccessor.
 */
package mc.pesh.rpc.network;

import java.util.function.Supplier;

import mc.pesh.rpc.init.CptModScreens;
import mc.pesh.rpc.world.inventory.PCMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class MenuStateUpdateMessage {

	private final int elementType;
	private final String name;
	private final String text;

	public MenuStateUpdateMessage(FriendlyByteBuf buffer) {
		// Reads in the same order that buffer writes: the int, then name, then text.
		this(buffer.readInt(), buffer.m_130277_(), buffer.m_130277_());
	}

	public MenuStateUpdateMessage(int elementType, String name, String text) {
		this.elementType = elementType;
		this.name = name;
		this.text = text;
	}

	public static void buffer(MenuStateUpdateMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.elementType);
		buffer.m_130070_(message.name);
		buffer.m_130070_(message.text);
	}

	public static void handler(MenuStateUpdateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player player = context.getSender();
			// A null sender means the packet arrived on the client, so the local client player is
			// used instead.
			boolean client = player == null;
			if (client)
				player = Minecraft.m_91087_().f_91074_;
			// If no PCMenu is open, the update is dropped on either side.
			if (player.f_36096_ instanceof PCMenu menu) {
				menu.menuState.put(message.elementType + ":" + message.name, message.text);
				if (client && Minecraft.m_91087_().f_91080_ instanceof CptModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.text);
			}
		});
		context.setPacketHandled(true);
	}

}
