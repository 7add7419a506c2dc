/*
 * Client-only screen that shows the contract grid with the player's inventory below it. A left
 * click on a contract slot sends a WishSelectionPayload built from that slot's index and the
 * handler's hand flag, then closes the screen. The height set in the constructor matches the two
 * background pieces drawn in method_2389. Hit testing runs through getSlotAt and isPointOverSlot
 * rather than a superclass lookup.
 */
package welvadex.screen;

import welvadex.network.WishSelectionPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class ContractScreen extends class_465<ContractScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/gui/container/generic_54.png");

    public ContractScreen(ContractScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    
        // 203 is the 107 + 96 pixel height that method_2389 draws, and field_25270 follows it as
        // 203 - 94 = 109.
        this.field_2779 = 203;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Centres the panel in the window, e.g. width 480 and height 270 with field_2792 = 176
        // give x = 152 and y = (270 - 203) / 2 = 33 after integer division.
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;

        // Draws the top 107 texture rows (title bar plus five slot rows), then jumps to texture
        // row 126 for the 96-pixel player inventory part, placed at y + 107 so the two pieces
        // join.
        context.method_25290(class_1921::method_62277, TEXTURE, x, y, 0, 0, field_2792, 107, 256, 256);
        context.method_25290(class_1921::method_62277, TEXTURE, x, y + 107, 0, 126, field_2792, 96, 256, 256);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Runs after super.method_25394, so whatever method_2380 draws lands on top of the
        // rendered slots.
        method_2380(context, mouseX, mouseY);

        // Same centring as method_2389, recomputed because the origin isn't stored in a field.
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;
        
        class_2561 warning = class_2561.method_43471("screen.devils-wish-contract-m32vpftp.warning");
        // The warning sits 8, 6 from the panel corner, in colour 0xFF5555.
        context.method_51439(field_22793, warning, x + 8, y + 6, 0xFF5555, false);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Other buttons, and clicks that don't hit a qualifying slot, fall through to
        // super.method_25402.
        if (button == 0) {
            class_1735 slot = getSlotAt(mouseX, mouseY);
            // Only the 45 contract slots hold wishes; player inventory slots are ignored
            if (slot != null && slot.method_7681() && slot.field_7874 < 45) {
                int slotIndex = slot.method_34266();
                
                ClientPlayNetworking.send(new WishSelectionPayload(
                    slotIndex, 
                    field_2797.isMainHand()
                ));
                
                method_25419();
                // Returning true keeps the click from also reaching super.method_25402 once the
                // selection is sent.
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * Scans the handler's slots in list order and returns the first whose 16 by 16 box contains
     * the cursor. Null means no slot was hit, which method_25402 treats as a miss.
     */
    private class_1735 getSlotAt(double mouseX, double mouseY) {
        for(int i = 0; i < field_2797.field_7761.size(); i++) {
            class_1735 slot = field_2797.field_7761.get(i);
            // The mouse coordinates are truncated to int before the test, e.g. 40.9 becomes 40.
            if(isPointOverSlot(slot, (int) mouseX, (int) mouseY)) {
                return slot;
            }
        }
        return null;
    }

    private boolean isPointOverSlot(class_1735 slot, int mouseX, int mouseY) {
        // The box starts at the slot's stored field_7873, field_7872 and has a fixed 16 by 16
        // size; method_2378 does the containment test.
        return method_2378(slot.field_7873, slot.field_7872, 16, 16, mouseX, mouseY);
    }
}
