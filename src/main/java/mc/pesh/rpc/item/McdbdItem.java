/*
 * Plain item whose only configured property is UNCOMMON rarity.
 */
package mc.pesh.rpc.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class McdbdItem extends Item {

	public McdbdItem() {
		super(new Item.Properties().m_41497_(Rarity.UNCOMMON));
	}

}
