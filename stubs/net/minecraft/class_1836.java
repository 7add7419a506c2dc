// Stand-in for Minecraft's TooltipType (1.21.5).
package net.minecraft;

public interface class_1836 {
    boolean method_8035();
}
