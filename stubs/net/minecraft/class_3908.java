// Stand-in for Minecraft's NamedScreenHandlerFactory (1.21.5).
package net.minecraft;

public interface class_3908 extends class_1270 {
    class_2561 method_5476();
}
