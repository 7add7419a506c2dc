package welvadex;

import welvadex.item.DevilsWishContractItem;
import welvadex.network.WishSelectionPayload;
import welvadex.screen.ContractScreenHandler;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3917;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9135;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point: registers the contract item, its screen handler and the wish-selection packet,
 * and grants the wish on the server.
 */
public class DevilsWishContract implements ModInitializer {
	public static final String MOD_ID = "devils-wish-contract-m32vpftp";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Contract Item
	public static class_1792 DEVILS_WISH_CONTRACT_ITEM;
	
	// Contract Screen Handler
	public static class_3917<ContractScreenHandler> CONTRACT_SCREEN_HANDLER;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Devils Wish Contract Mod!");

		// Register the Devils Wish Contract Item
		class_2960 devilsWishContractId = class_2960.method_60655(MOD_ID, "welvadex");
		class_5321<class_1792> devilsWishContractKey = class_5321.method_29179(class_7924.field_41197, devilsWishContractId);
		// Stack size 1 is set both on the settings and again inside the factory; registerItem also
		// re-applies the registry key before building the item.
		DEVILS_WISH_CONTRACT_ITEM = registerItem(devilsWishContractKey, settings -> 
			new DevilsWishContractItem(settings.method_7889(1)),
			new class_1792.class_1793()
				.method_63686(devilsWishContractKey)
				.method_7889(1)
		);

		// Register the Contract Screen Handler
		class_2960 contractScreenId = class_2960.method_60655(MOD_ID, "contract_screen");
		// The screen handler type must be registered here so the client initializer can bind a
		// screen factory to the same static field.
		CONTRACT_SCREEN_HANDLER = class_2378.method_10230(class_7923.field_41187, contractScreenId,
			new ExtendedScreenHandlerType<>(ContractScreenHandler::new, class_9135.field_48547));

		// Register Payload Type for C2S Packets
		PayloadTypeRegistry.playC2S().register(WishSelectionPayload.ID, WishSelectionPayload.CODEC);

		// Register Receiver for Wish Selection Packet
		ServerPlayNetworking.registerGlobalReceiver(WishSelectionPayload.ID, (payload, context) -> {
			// Process on the server thread
			context.server().execute(() -> {
				// Receiver work runs on the server thread, so player inventory and world changes
				// happen inside the game loop, not the network thread.
				class_3222 player = context.player();
				if (player == null) {
					return;
				}

				int slotIndex = payload.slotIndex();
				class_1268 hand = payload.getHand();

				// Validate slot index
				if (slotIndex < 0 || slotIndex >= 45) {
					return;
				}

				// Verify player is holding the contract item in the correct hand
				class_1799 handStack = player.method_5998(hand);
				// Refuses the wish unless the named hand still holds a contract, so one contract
				// cannot be spent twice or without owning it.
				if (!handStack.method_31574(DEVILS_WISH_CONTRACT_ITEM)) {
					return;
				}

				// Get the selected wish item from our list
				class_1799 wishItem = getWishItem(slotIndex);
				// getWishItem returns the empty stack for out-of-range indexes; nothing is granted
				// then.
				if (wishItem.method_7960()) {
					return;
				}

				// Give the item to the player
				class_1799 granted = wishItem.method_7972();
				boolean added = player.method_31548().method_7394(granted);
				if (!added || !granted.method_7960()) {
					// If the inventory cannot take the whole stack, what is left of it is dropped
					// at the player.
					player.method_7328(granted, false);
				}

				// Remove the contract item from hand
				handStack.method_7934(1);

				// Mark contract as signed with current world time
				DevilsWishContractData.addContract(player.method_5667(), player.method_37908().method_8510());

				// Send feedback and sound effects
				player.method_7353(class_2561.method_43471("message." + MOD_ID + ".wish_granted")
					.method_27695(class_124.field_1079, class_124.field_1067), false);
				player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
					class_3417.field_14792, class_3419.field_15248, 0.5f, 0.8f);

				LOGGER.info("Player {} signed devil's contract for item: {}", 
					player.method_5477().getString(), wishItem.method_7909().toString());
			});
		});

		// Add the item to the item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
			entries.method_45421(DEVILS_WISH_CONTRACT_ITEM);
		});
	}

	// Helper method to get the wish item based on slot index
	private static class_1799 getWishItem(int slotIndex) {
		class_1799[] wishItems = {
			new class_1799(class_1802.field_22027),
			new class_1799(class_1802.field_22028),
			new class_1799(class_1802.field_22029),
			new class_1799(class_1802.field_22030),
			new class_1799(class_1802.field_8833),
			new class_1799(class_1802.field_8255),
			new class_1799(class_1802.field_8288),
			new class_1799(class_1802.field_8367),
			new class_1799(class_1802.field_8463, 16),
			new class_1799(class_1802.field_22022),
			new class_1799(class_1802.field_22025),
			new class_1799(class_1802.field_22024),
			new class_1799(class_1802.field_22023),
			new class_1799(class_1802.field_22026),
			new class_1799(class_1802.field_8102),
			new class_1799(class_1802.field_8399),
			new class_1799(class_1802.field_8547),
			new class_1799(class_1802.field_49814),
			new class_1799(class_1802.field_8603, 64),
			new class_1799(class_1802.field_8733, 64),
			new class_1799(class_1802.field_22018, 16),
			new class_1799(class_1802.field_8668),
			new class_1799(class_1802.field_8840),
			new class_1799(class_1802.field_8137),
			new class_1799(class_1802.field_8545, 16),
			new class_1799(class_1802.field_8466),
			new class_1799(class_1802.field_22019, 64),
			new class_1799(class_1802.field_8849),
			new class_1799(class_1802.field_8866),
			new class_1799(class_1802.field_8077, 64),
			new class_1799(class_1802.field_8615, 64),
			new class_1799(class_1802.field_8657),
			new class_1799(class_1802.field_8782),
			new class_1799(class_1802.field_8740),
			new class_1799(class_1802.field_8634, 16),
			new class_1799(class_1802.field_8894, 64),
			new class_1799(class_1802.field_8477, 64),
			new class_1799(class_1802.field_8687, 64),
			new class_1799(class_1802.field_8695, 64),
			new class_1799(class_1802.field_8620, 64),
			new class_1799(class_1802.field_22020, 16),
			new class_1799(class_1802.field_8287, 64),
			new class_1799(class_1802.field_8449, 16),
			new class_1799(class_1802.field_8281, 64),
			new class_1799(class_1802.field_8301, 16)
		};

		if (slotIndex >= 0 && slotIndex < wishItems.length) {
			return wishItems[slotIndex];
		}
		return class_1799.field_8037;
	}

	// Helper method to register items
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> function, class_1792.class_1793 settings) {
		settings = settings.method_63686(key);
		T item = function.apply(settings);
		class_2378.method_39197(class_7923.field_41178, key, item);
		return item;
	}
}
