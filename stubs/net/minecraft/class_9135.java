// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

public interface class_9135 {
    class_9139<class_2540, Integer> field_48550 = class_9139.of(class_2540::add, buf -> (Integer) buf.poll());
    class_9139<class_2540, Boolean> field_48547 = class_9139.of(class_2540::add, buf -> (Boolean) buf.poll());
}
