// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected int field_2792 = 176, field_2779 = 166, field_25270 = field_2779 - 94;
    public int field_2776, field_2800;
    public final T field_2797;
    private final class_1661 inventory;
    public boolean shiftDown;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        field_2797 = handler;
        this.inventory = inventory;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        context.method_51439(field_22793, title, field_2776 + 8, field_2800 + 6, 0x404040, false);
        // Plain text here; Minecraft uses a translated label.
        context.method_51439(field_22793, class_2561.method_43470("Inventory"), field_2776 + 8, field_2800 + field_25270, 0x404040, false);
    }

    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        class_1735 slot = slotAt(mouseX, mouseY);
        if (slot != null && slot.method_7681()) {
            String id = slot.method_7677().item.key.value().toString();
            // Shows only the item's name, not the full tooltip Minecraft draws.
            context.method_51439(field_22793, class_2561.method_43471("item." + id.replace(':', '.')), mouseX, mouseY, 0xFFFFFF, true);
        }
    }

    protected boolean method_2378(int x, int y, int width, int height, double pointX, double pointY) {
        pointX -= field_2776;
        pointY -= field_2800;
        return pointX >= x - 1 && pointX < x + width + 1 && pointY >= y - 1 && pointY < y + height + 1;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        class_1735 slot = slotAt(mouseX, mouseY);
        // Passes the click straight to the handler, where Minecraft builds a slot action and syncs
        // it.
        if (slot != null) field_2797.click(slot, shiftDown, inventory.player);
        return slot != null;
    }

    public void method_25419() {
        inventory.player.screen = null;
        inventory.player.handler = null;
    }

    private class_1735 slotAt(double mouseX, double mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            if (method_2378(slot.field_7873, slot.field_7872, 16, 16, mouseX, mouseY)) return slot;
        }
        return null;
    }
}
