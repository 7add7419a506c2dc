// Stand-in for Minecraft's FeatureSet (1.21.5).
package net.minecraft;

public final class class_7699 {
}
