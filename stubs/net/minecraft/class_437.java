// Stand-in for Minecraft's Screen.
package net.minecraft;

public abstract class class_437 {
    public final class_2561 title;
    public int field_22789, field_22790;
    public final class_327 field_22793 = new class_327();

    protected class_437(class_2561 title) { this.title = title; }
    protected abstract void method_25426();

    public void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }
}
