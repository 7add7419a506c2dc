// Stand-in for Minecraft's Vec3d (1.21.5).
package net.minecraft;

public record class_243(double x, double y, double z) {
}
