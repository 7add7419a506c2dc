// Stand-in for Minecraft's EntityType (1.21.5).
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Function;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new);
    private final Function<class_1937, T> factory;

    private class_1299(Function<class_1937, T> factory) {
        this.factory = factory;
    }

    public T method_5888(class_3218 world, Consumer<T> afterConsumer, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) {
        T entity = factory.apply(world);
        double offset = alignPosition ? 0.5 : 0;
        entity.x = pos.x() + offset;
        entity.y = pos.y();
        entity.z = pos.z() + offset;
        if (afterConsumer != null) {
            afterConsumer.accept(entity);
        }
        return entity;
    }
}
