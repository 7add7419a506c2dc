// Stand-in for Minecraft's PlayerInventory: 36 main slots, then the off hand at 40.
package net.minecraft;

public class class_1661 extends class_1277 {
    public static final int OFF_HAND = 40;
    public final class_1657 player;
    public int selected;

    public class_1661(class_1657 player) {
        super(41);
        this.player = player;
    }

    /**
     * Ignores the selected and off-hand slots, which Minecraft checks first for a matching stack.
     */
    public boolean method_7394(class_1799 stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 36 && !stack.method_7960(); i++) {
                if (pass == 1 && stacks[i].method_7960()) {
                    stacks[i] = new class_1799(stack.item, 0);
                } else if (!stacks[i].method_31574(stack.item)) {
                    continue;
                }
                int moved = Math.min(stack.count, stack.item.maxCount - stacks[i].count);
                stacks[i].count += moved;
                stack.count -= moved;
            }
        }
        return stack.method_7960();
    }
}
