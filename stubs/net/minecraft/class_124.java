// Stand-in for Minecraft's Formatting (1.21.5).
package net.minecraft;

public enum class_124 {
    field_1079, field_1080, field_1063, field_1061, field_1067, field_1064
}
