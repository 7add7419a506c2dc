// Stand-in for Minecraft's ScreenHandlerType.
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3918<T> factory;

    /**
     * The feature set is ignored, unlike Minecraft.
     */
    public class_3917(class_3918<T> factory, class_7699 requiredFeatures) { this.factory = factory; }
    public T open(int syncId, class_1661 inventory, class_3908 opener) { return factory.create(syncId, inventory); }

    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
