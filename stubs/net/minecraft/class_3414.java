// Stand-in for Minecraft's SoundEvent (1.21.5).
package net.minecraft;

public record class_3414(class_2960 id) {
}
