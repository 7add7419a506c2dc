// Stand-in for Minecraft's ServerWorld (1.21.5).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final MinecraftServer server;

    public class_3218(MinecraftServer server, long seed) {
        super(false, seed);
        this.server = server;
    }
}
