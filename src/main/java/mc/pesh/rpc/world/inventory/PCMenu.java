/*
 * Container menu for the computer screen, with no item slots. It holds the block position and a
 * map of element states that both sides keep in step. sendMenuStateUpdate writes the local map and
 * then sends a MenuStateUpdateMessage to the other side, whose handler writes the same key there.
 */
package mc.pesh.rpc.world.inventory;

import java.util.HashMap;
import java.util.Map;

import mc.pesh.rpc.CptMod;
import mc.pesh.rpc.init.CptModMenus;
import mc.pesh.rpc.init.CptModScreens;
import mc.pesh.rpc.network.MenuStateUpdateMessage;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

public class PCMenu extends AbstractContainerMenu {

	// State of the screen's elements, keyed by "elementType:name"
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final int x, y, z;

	/**
	 * The position is read from extraData, so whoever opens the menu must put a BlockPos in the
	 * buffer.
	 */
	public PCMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CptModMenus.PC.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * elementState must be a String or null because it is cast for the message. Any other type
	 * throws ClassCastException after the map has already been updated.
	 */
	public void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
		menuState.put(elementType + ":" + name, elementState);
		MenuStateUpdateMessage message = new MenuStateUpdateMessage(elementType, name, (String) elementState);
		// From the server, the update goes only to that player. From the client, the open screen
		// is refreshed only when needClientUpdate is set, and the server is always told. For
		// example, (0, "cmd", "time set day") sent from the client sets "0:cmd" on both sides.
		if (player instanceof ServerPlayer serverPlayer) {
			CptMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), message);
		} else {
			if (needClientUpdate && Minecraft.m_91087_().f_91080_ instanceof CptModScreens.ScreenAccessor accessor)
				accessor.updateMenuState(elementType, name, elementState);
			CptMod.PACKET_HANDLER.sendToServer(message);
		}
	}

}
