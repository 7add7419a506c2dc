// Stand-in for Minecraft's ItemConvertible (1.21.5).
package net.minecraft;

public interface class_1935 {
}
