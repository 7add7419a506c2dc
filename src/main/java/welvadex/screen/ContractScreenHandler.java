/*
 * Builds a menu whose first 45 slots hold a fixed list of item stacks, followed by 27
 * player-inventory slots and 9 hotbar slots. Slots 0 to 44 are WishSlots, whose two overrides
 * return false. This order is what ContractScreen's index below 45 check and getPlayerInventory
 * rely on. The hand flag passed in is stored only so that it can be read back through isMainHand
 * and getHand.
 */
package welvadex.screen;

import welvadex.DevilsWishContract;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class ContractScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final boolean isMainHand;
    private static final int INVENTORY_SIZE = 45;

    public ContractScreenHandler(int syncId, class_1661 playerInventory) {
        // The two-argument form passes true as the hand flag.
        this(syncId, playerInventory, true);
    }

    public ContractScreenHandler(int syncId, class_1661 playerInventory, boolean isMainHand) {
        super(DevilsWishContract.CONTRACT_SCREEN_HANDLER, syncId);
        this.isMainHand = isMainHand;
        // Each handler gets its own fresh 45-slot inventory, filled by populateWishItems before
        // any slot refers to it.
        this.inventory = new class_1277(INVENTORY_SIZE);

        // Заполняем инвентарь предметами желаний
        populateWishItems();

        // Инвентарь контракта (5 строк = 45 слотов)
        for (int row = 0; row < 5; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Indices run row by row from 0 to 44 at x = 8 + col * 18 and y = 18 + row * 18,
                // e.g. row 4, col 8 is index 44 at (152, 90).
                this.method_7621(new WishSlot(inventory, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }

        // 121 = 103 + 18, the y of the first player-inventory row below the last contract row at
        // 90.
        int playerInvY = 103 + 18; 

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Player inventory indices 9 to 35 fill three rows, e.g. i = 2, j = 8 gives index
                // 35 at (152, 157).
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 
                    playerInvY + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            // Hotbar indices 0 to 8 sit at y = 121 + 58 = 179, 4 pixels below the end of the third
            // row at 157 + 18 = 175.
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 
                playerInvY + 58)); 
        }
    }

    private void populateWishItems() {
        // 45 stacks in slot order; entries without a count use the single-argument constructor,
        // while others set 16 or 64, e.g. index 8 holds 16.
        class_1799[] wishes = {
            new class_1799(class_1802.field_22027), new class_1799(class_1802.field_22028), new class_1799(class_1802.field_22029),
            new class_1799(class_1802.field_22030), new class_1799(class_1802.field_8833), new class_1799(class_1802.field_8255),
            new class_1799(class_1802.field_8288), new class_1799(class_1802.field_8367), new class_1799(class_1802.field_8463, 16),
            new class_1799(class_1802.field_22022), new class_1799(class_1802.field_22025), new class_1799(class_1802.field_22024),
            new class_1799(class_1802.field_22023), new class_1799(class_1802.field_22026), new class_1799(class_1802.field_8102),
            new class_1799(class_1802.field_8399), new class_1799(class_1802.field_8547), new class_1799(class_1802.field_49814),
            new class_1799(class_1802.field_8603, 64), new class_1799(class_1802.field_8733, 64), new class_1799(class_1802.field_22018, 16),
            new class_1799(class_1802.field_8668), new class_1799(class_1802.field_8840), new class_1799(class_1802.field_8137),
            new class_1799(class_1802.field_8545, 16), new class_1799(class_1802.field_8466), new class_1799(class_1802.field_22019, 64),
            new class_1799(class_1802.field_8849), new class_1799(class_1802.field_8866), new class_1799(class_1802.field_8077, 64),
            new class_1799(class_1802.field_8615, 64), new class_1799(class_1802.field_8657), new class_1799(class_1802.field_8782),
            new class_1799(class_1802.field_8740), new class_1799(class_1802.field_8634, 16), new class_1799(class_1802.field_8894, 64),
            new class_1799(class_1802.field_8477, 64), new class_1799(class_1802.field_8687, 64), new class_1799(class_1802.field_8695, 64),
            new class_1799(class_1802.field_8620, 64), new class_1799(class_1802.field_22020, 16), new class_1799(class_1802.field_8287, 64),
            new class_1799(class_1802.field_8449, 16), new class_1799(class_1802.field_8281, 64), new class_1799(class_1802.field_8301, 16)
        };

        // Both bounds cap the copy at 45, so a longer array would be cut off and a shorter one
        // would leave the remaining slots untouched.
        for (int i = 0; i < wishes.length && i < INVENTORY_SIZE; i++) {
            inventory.method_5447(i, wishes[i]);
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Returns true for every player, with no further check.
        return true;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // Returns class_1799.field_8037 for every slot index, whatever the player or slot.
        return class_1799.field_8037;
    }

    // Кастомный слот для виш-инвентаря
    private static class WishSlot extends class_1735 {
        public WishSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        /**
         * Both overrides return false for any player and any stack, unlike the plain class_1735
         * slots used for the player inventory.
         */
        @Override
        public boolean method_7674(class_1657 playerEntity) {
            return false; 
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return false;
        }
    }

    public boolean isMainHand() {
        return isMainHand;
    }

    public class_1268 getHand() {
        // Uses the same mapping as WishSelectionPayload.getHand, where true corresponds to ordinal
        // 0.
        return isMainHand ? class_1268.field_5808 : class_1268.field_5810;
    }

    public class_1661 getPlayerInventory() {
        // Index 45 is the first slot added after the 45 contract slots, so it belongs to the
        // player inventory, and its field_7871 is cast back to class_1661.
        return (class_1661)this.field_7761.get(INVENTORY_SIZE).field_7871;
    }
}
