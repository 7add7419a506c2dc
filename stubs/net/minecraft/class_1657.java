// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public abstract class class_1657 extends class_1297 {
    public final class_1661 inventory = new class_1661(this);
    public final List<class_2561> messages = new ArrayList<>();
    public class_1703 handler;
    public class_437 screen;
    private int syncId;

    protected class_1657(class_1937 world, String name) {
        super(world);
        this.name = name;
    }

    public void method_5773() {}
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
    public class_1661 method_31548() { return inventory; }
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(hand == class_1268.field_5808 ? inventory.selected : class_1661.OFF_HAND); }

    public OptionalInt method_17355(class_3908 factory) {
        handler = factory.createMenu(++syncId, inventory, this);
        class_3917<?> type = handler.type;
        // Builds the client screen at once, at a fixed 427 by 240 size, where Minecraft sends an
        // open-screen packet.
        screen = class_3929.PROVIDERS.get(type).create(type.open(syncId, inventory, factory), inventory, factory.method_5476());
        screen.init(427, 240);
        return OptionalInt.of(syncId);
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(world, stack);
        item.x = x;
        item.y = y;
        item.z = z;
        world.method_8649(item);
        return item;
    }
}
