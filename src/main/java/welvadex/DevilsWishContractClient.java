/*
 * On the client only, pairs the contract screen handler type with ContractScreen's constructor; it
 * relies on the main initializer having already assigned CONTRACT_SCREEN_HANDLER, then logs.
 */
package welvadex;

import welvadex.screen.ContractScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class DevilsWishContractClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Register the Contract Screen Factory
		class_3929.method_17542(DevilsWishContract.CONTRACT_SCREEN_HANDLER, ContractScreen::new);
		
		DevilsWishContract.LOGGER.info("Devils Wish Contract Mod Client Initializer loaded.");
	}
}
