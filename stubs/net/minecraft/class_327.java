// Stand-in for Minecraft's TextRenderer (1.21.5).
package net.minecraft;

public class class_327 {
}
