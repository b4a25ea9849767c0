/*
 * Deferred block registry under the "cpt" namespace holding one entry, "computer", built by
 * ComputerBlock's constructor. REGISTRY has to be registered with the mod event bus before
 * COMPUTER.get() can return the block.
 */
package mc.pesh.rpc.init;

import mc.pesh.rpc.block.ComputerBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CptModBlocks {

	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "cpt");

	public static final RegistryObject<Block> COMPUTER = REGISTRY.register("computer", ComputerBlock::new);

}
