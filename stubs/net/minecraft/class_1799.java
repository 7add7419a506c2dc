// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    public final class_1792 item;
    public int count;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = (class_1792) item;
        this.count = count;
    }

    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public boolean method_7960() { return item == null || count <= 0; }
    public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count); }
    public void method_7934(int amount) { count -= amount; }
    /**
     * An empty stack gives null here, unlike Minecraft, which returns the air item.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; }
    @Override public String toString() { return count + " " + item; }
}
