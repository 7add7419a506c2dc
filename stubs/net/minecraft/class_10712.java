// Stand-in for Minecraft's TooltipDisplayComponent (1.21.5).
package net.minecraft;

public record class_10712() {
}
