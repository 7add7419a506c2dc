// Stand-in for Minecraft's Random (1.21.5).
package net.minecraft;

public interface class_5819 {
    double method_43058();
}
