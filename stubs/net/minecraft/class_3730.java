// Stand-in for Minecraft's SpawnReason (1.21.5).
package net.minecraft;

public enum class_3730 {
    field_16462
}
