// Stand-in for Minecraft's RegistryByteBuf (1.21.5).
package net.minecraft;

public class class_9129 extends class_2540 {
}
