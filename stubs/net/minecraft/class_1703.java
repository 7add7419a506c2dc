// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

public abstract class class_1703 {
    public final class_3917<?> type;
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    public class_1799 cursor = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) { this.type = type; }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public abstract boolean method_7597(class_1657 player);
    public abstract class_1799 method_7601(class_1657 player, int slot);

    /**
     * Only takes up a whole stack or drops it into an empty slot; Minecraft also splits, merges
     * and swaps.
     */
    public void click(class_1735 slot, boolean quickMove, class_1657 player) {
        if (quickMove) {
            method_7601(player, slot.field_7874);
        } else if (cursor.method_7960() && slot.method_7674(player)) {
            cursor = slot.method_7677();
            slot.field_7871.method_5447(slot.method_34266(), class_1799.field_8037);
        } else if (!slot.method_7681() && slot.method_7680(cursor)) {
            slot.field_7871.method_5447(slot.method_34266(), cursor);
            cursor = class_1799.field_8037;
        }
    }
}
