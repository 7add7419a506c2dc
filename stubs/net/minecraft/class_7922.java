// Stand-in for Minecraft's DefaultedRegistry (1.21.5).
package net.minecraft;

public interface class_7922<T> extends class_2378<T> {
}
