// Stand-in for Minecraft's PacketCodecs (1.21.5).
package net.minecraft;

public interface class_9135 {
    class_9139<class_2540, Integer> field_48550 = class_9139.of((buf, value) -> {
        for (; (value & ~0x7F) != 0; value >>>= 7) {
            buf.writeByte(value & 0x7F | 0x80);
        }
        buf.writeByte(value);
    }, buf -> {
        int value = 0;
        for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) {
            b = buf.readByte();
            value |= (b & 0x7F) << shift;
        }
        return value;
    });
}
