// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    public long time;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public class_1937(boolean isClient, long seed) {
        field_9236 = isClient;
        field_9229 = new Random(seed)::nextDouble;
    }

    public long method_8510() { return time; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Records the sound as text instead of playing or sending it, as Minecraft does.
        sounds.add(sound.id() + " at " + x + " " + y + " " + z + ", volume " + volume + ", pitch " + pitch);
    }
}
