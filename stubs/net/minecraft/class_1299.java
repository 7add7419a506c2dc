// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.function.*;

public record class_1299<T extends class_1297>(Function<class_1937, T> factory) {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new);

    public T method_5888(class_3218 world, Consumer<T> afterConsumer, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) {
        T entity = factory.apply(world);
        double offset = alignPosition ? 0.5 : 0;
        entity.x = pos.x() + offset;
        entity.y = pos.y();
        entity.z = pos.z() + offset;
        if (afterConsumer != null) afterConsumer.accept(entity);
        return entity;
    }
}
