// Stand-in for Minecraft's PacketByteBuf: values are read back in the order they were written.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 extends ArrayDeque<Object> {
}
