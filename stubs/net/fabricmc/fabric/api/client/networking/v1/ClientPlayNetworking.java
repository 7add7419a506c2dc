// Stand-in for Fabric API's ClientPlayNetworking: the client is the player who joined last.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    public static class_3222 player;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void send(class_8710 payload) {
        class_9139 codec = PayloadTypeRegistry.C2S_CODECS.get(payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        ServerPlayNetworking.PlayPayloadHandler receiver = ServerPlayNetworking.RECEIVERS.get(payload.method_56479());
        // Calls the server receiver at once, in process; Fabric sends a packet over the connection
        // instead.
        receiver.receive((class_8710) codec.decode(buf), new Sender(((class_3218) player.method_37908()).server, player));
    }

    private record Sender(MinecraftServer server, class_3222 player) implements ServerPlayNetworking.Context {
    }
}
