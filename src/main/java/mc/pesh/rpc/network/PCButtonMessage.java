/*
 * Button press sent to the server, carrying a button id and a position. The handler defers the
 * work to the main thread. There, button 0 runs the text stored under "0:cmd" in the player's open
 * PCMenu, which arrived earlier through MenuStateUpdateMessage.
 */
package mc.pesh.rpc.network;

import java.util.function.Supplier;

import mc.pesh.rpc.world.inventory.PCMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class PCButtonMessage {

	/**
	 * Written and read as four ints in this order.
	 */
	private final int buttonID, x, y, z;

	public PCButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public PCButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PCButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PCButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	// Runs the menu's cmd text as the player's command; on the client (no ServerPlayer) it does nothing
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// All four checks must pass: id 0, a server player, an open PCMenu and a String under
		// "0:cmd"; otherwise nothing happens. For example, after a state update (0, "cmd", "say
		// hi"), pressing button 0 dispatches "say hi" with the source from player.m_20203_().
		if (buttonID == 0 && entity instanceof ServerPlayer player && player.f_36096_ instanceof PCMenu menu && menu.menuState.get("0:cmd") instanceof String command)
			player.f_8924_.m_129892_().m_230957_(player.m_20203_(), command);
	}

}
