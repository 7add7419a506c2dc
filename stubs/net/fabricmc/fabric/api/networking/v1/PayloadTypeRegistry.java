// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;

public interface PayloadTypeRegistry<B extends class_2540> {
    Map<class_8710.class_9154<?>, class_9139<?, ?>> C2S_CODECS = new HashMap<>();

    static PayloadTypeRegistry<class_9129> playC2S() { return new PayloadTypeRegistry<>() {}; }

    default <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        // Overwrites a repeated id; Fabric throws on duplicates instead.
        C2S_CODECS.put(id, codec);
        return new class_8710.class_9155<>(id, codec);
    }
}
