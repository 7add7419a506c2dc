package welvadex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import welvadex.network.WishSelectionPayload;

class ContractJobsTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3222 player = server.join("Steve");

    private static void assertText(String key, class_2561 text) {
        assertEquals(key, ((class_5250) text).text);
    }

    @Test
    void loadRegistersItemScreenGroupAndPayload() {
        class_1792 item = class_7923.field_41178.entries().get(class_2960.method_60655(DevilsWishContract.MOD_ID, "welvadex"));
        assertSame(DevilsWishContract.DevilsWishContract_ITEM, item);
        assertEquals(1, item.maxCount);
        assertSame(DevilsWishContract.CONTRACT_SCREEN_HANDLER, class_7923.field_41187.entries().get(class_2960.method_60655(DevilsWishContract.MOD_ID, "contract_screen")));
        assertSame(item, ItemGroupEvents.buildEntries(class_7706.field_40197).stacks.get(0).item);
        assertTrue(class_3929.PROVIDERS.containsKey(DevilsWishContract.CONTRACT_SCREEN_HANDLER));
        assertSame(WishSelectionPayload.CODEC, PayloadTypeRegistry.C2S_CODECS.get(WishSelectionPayload.ID));
        assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(WishSelectionPayload.ID));
    }

    @Test
    void curseWarnsOnceOnDayNineAndStrikesOnDayTen() {
        player.x = 10.5;
        player.z = -3.5;
        DevilsWishContractData.addContract(player.method_5667(), 1000);
        server.world.time = 1000 + 215999;
        server.tick();
        assertEquals(List.of(), player.messages);
        server.tick();
        server.tick();
        assertEquals(1, player.messages.size());
        assertText("message.devils-wish-contract-m32vpftp.warning", player.messages.get(0));

        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        server.world.time = 1000 + 240000;
        server.tick();
        System.setErr(err);
        assertEquals(2, player.messages.size());
        assertText("message.devils-wish-contract-m32vpftp.curse_fulfilled", player.messages.get(1));
        assertTrue(log.toString().contains("Devil's contract fulfilled for player: Steve"));
        assertFalse(DevilsWishContractData.hasContract(player.method_5667()));
        List<class_2338> strikes = server.world.entities.stream().map(class_1297::method_24515).toList();
        class_2338 own = player.method_24515();
        assertEquals(6, strikes.size());
        assertTrue(strikes.stream().allMatch(pos -> Math.abs(pos.x() - own.x()) <= 1 && Math.abs(pos.z() - own.z()) <= 1 && pos.y() == own.y()));
        assertTrue(strikes.contains(own));
        assertFalse(strikes.stream().allMatch(own::equals));

        for (int i = 0; i < 100; i++) server.tick();
        assertEquals(2, player.messages.size());
        assertEquals(6, server.world.entities.size());
    }

    @Test
    void curseSkipsPlayersWithoutContractAndClientWorlds() {
        class_1937 clientWorld = new class_1937(true, 0);
        class_3222 clientPlayer = new class_3222(clientWorld, "Client");
        DevilsWishContractData.addContract(clientPlayer.method_5667(), 0);
        clientWorld.time = 240000;
        server.world.time = 240000;
        clientPlayer.method_5773();
        server.tick();
        assertEquals(List.of(), clientPlayer.messages);
        assertEquals(List.of(), player.messages);
        assertEquals(List.of(), server.world.entities);
        assertTrue(DevilsWishContractData.hasContract(clientPlayer.method_5667()));
    }
}
