/*
 * A single-stack item that opens a wish-selection screen when used on the server. The screen is
 * opened through a factory that records which hand held the item. That flag goes to the
 * server-side handler and, as opening data, to the client, so the later selection can be checked
 * against the right hand. The item always shows a glint. Its tooltip adds a red warning, and two
 * more lines when the tooltip type calls for them.
 */
package welvadex.item;

import welvadex.screen.ContractScreenHandler;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3908;

public class DevilsWishContractItem extends class_1792 {
    public DevilsWishContractItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // The menu is opened only from the server copy of the world and only for a server player.
        if (!world.field_9236 && player instanceof class_3222) {
            // Open the contract selection GUI
            player.method_17355(createScreenHandlerFactory(player, hand));
            return class_1269.field_5812;
        }
        // The client side returns the same result without opening anything; the screen reaches the
        // client from the server.
        return class_1269.field_5812;
    }

    private class_3908 createScreenHandlerFactory(class_1657 player, class_1268 hand) {
        // The hand flag goes to the server's screen handler and, as opening data, to the client's,
        // so the selection packet names the hand to check.
        boolean isMainHand = hand == class_1268.field_5808;
        // The Boolean returned here is sent using the packet codec that was given to the
        // ExtendedScreenHandlerType when it was registered.
        return new ExtendedScreenHandlerFactory<Boolean>() {
            @Override
            public Boolean getScreenOpeningData(class_3222 serverPlayer) {
                // The flag was captured when the item was used, so both sides see the same hand
                // even if the player switches items later.
                return isMainHand;
            }

            @Override
            public class_2561 method_5476() {
                return class_2561.method_43471("screen.devils-wish-contract-m32vpftp.contract");
            }

            @Override
            public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 playerEntity) {
                // Builds the server-side handler with the same flag that is sent to the client.
                return new ContractScreenHandler(syncId, playerInventory, isMainHand);
            }
        };
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always show the enchantment glint
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
            Consumer<class_2561> textConsumer, class_1836 type) {
        // The lines appear in the order given: three lore lines in different colours, a blank
        // spacer, then a bold warning.
        textConsumer.accept(class_2561.method_43471("item.devils-wish-contract-m32vpftp.welvadex.tooltip1")
                .method_27692(class_124.field_1079));
        textConsumer.accept(class_2561.method_43471("item.devils-wish-contract-m32vpftp.welvadex.tooltip2")
                .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.devils-wish-contract-m32vpftp.welvadex.tooltip3")
                .method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43471("item.devils-wish-contract-m32vpftp.welvadex.warning")
                .method_27695(class_124.field_1061, class_124.field_1067));
        // The duration and death lines are hard-coded English text, not translation keys, so they
        // are not localised.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Curse Duration: 10 Minecraft Days").method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Death Method: Lightning Strike").method_27692(class_124.field_1064));
        }
    }
}
