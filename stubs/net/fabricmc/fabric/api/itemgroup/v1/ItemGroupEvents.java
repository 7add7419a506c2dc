// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> registryKey) { return EVENTS.computeIfAbsent(registryKey, key -> new Event<>()); }

    /**
     * Fills fresh entries from the listeners per call; Fabric API lacks this method.
     */
    public static FabricItemGroupEntries buildEntries(class_5321<class_1761> registryKey) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        modifyEntriesEvent(registryKey).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries;
    }

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
