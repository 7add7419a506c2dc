/*
 * Carries a selected contract slot index and a hand code as a network payload. CODEC writes and
 * reads the two ints in field order and rebuilds the record through the canonical constructor. The
 * boolean constructor stores true as 0 and false as 1.
 */
package welvadex.network;

import net.minecraft.class_1268;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record WishSelectionPayload(int slotIndex, int handOrdinal) implements class_8710 {
    public static final class_8710.class_9154<WishSelectionPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("devils-wish-contract-m32vpftp", "wish_selection"));

    public static final class_9139<class_9129, WishSelectionPayload> CODEC = 
        class_9139.method_56435(
            class_9135.field_48550, WishSelectionPayload::slotIndex,
            class_9135.field_48550, WishSelectionPayload::handOrdinal,
            WishSelectionPayload::new
        );

    public WishSelectionPayload(int slotIndex, boolean isMainHand) {
        this(slotIndex, isMainHand ? 0 : 1);
    }

    public class_1268 getHand() {
        // Only 0 gives field_5808; any other value, including a negative or out-of-range number
        // from a packet, gives field_5810.
        return handOrdinal == 0 ? class_1268.field_5808 : class_1268.field_5810;
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
