// Stand-in for Minecraft's ScreenHandlerProvider (1.21.5).
package net.minecraft;

public interface class_3936<T extends class_1703> {
}
