// Stand-in for Minecraft's SoundCategory (1.21.5).
package net.minecraft;

public enum class_3419 {
    field_15248
}
