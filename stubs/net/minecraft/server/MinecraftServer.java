// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;
import java.util.concurrent.Executor;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public class MinecraftServer implements Executor {
    public final class_3218 world = new class_3218(this, 0);
    public final List<class_3222> players = new ArrayList<>();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public class_3222 join(String name) {
        class_3222 player = new class_3222(world, name);
        players.add(player);
        ClientPlayNetworking.player = player;
        return player;
    }

    @Override public void execute(Runnable task) { tasks.add(task); }

    /**
     * Drains queued tasks and ticks players only; Minecraft also ticks worlds and entities.
     */
    public void tick() {
        while (!tasks.isEmpty()) tasks.poll().run();
        players.forEach(class_1657::method_5773);
        world.time++;
    }
}
