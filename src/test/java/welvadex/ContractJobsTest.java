/*
 * Drives the contract mod end to end through an in-process server. It covers registration at load,
 * the tooltip and glint, the read-only wish menu, granting a wish through a click or a raw
 * selection payload, and the ten-day curse. Each test instance builds its own server and a player
 * named Steve, then works through four helpers. hold puts a new contract in an inventory slot, and
 * open uses it and returns the screen that the use left on the player. click turns a slot index
 * into screen pixels, while send skips the screen, pushes the payload through the networking layer
 * and ticks the server once.
 */
package welvadex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import welvadex.network.WishSelectionPayload;
import welvadex.screen.ContractScreen;

class ContractJobsTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3222 player = server.join("Steve");

    {
        // A fixed position lets dropped items, sounds and lightning be checked against exact
        // coordinates: 10.5 floors to block 10 and -3.5 to block -4.
        player.x = 10.5;
        player.y = 64;
        player.z = -3.5;
    }

    /**
     * Checks that the text was built from the key itself rather than a literal, and that getString
     * resolves it to something other than the raw key.
     */
    private static void assertText(String key, class_2561 text) {
        assertEquals(key, ((class_5250) text).text);
        assertNotEquals(key, text.getString());
    }

    /**
     * Each call makes a fresh contract that replaces whatever the slot held, and returns it so the
     * test can see it being used up.
     */
    private class_1799 hold(int slot) {
        class_1799 contract = new class_1799(DevilsWishContract.DEVILS_WISH_CONTRACT_ITEM);
        player.inventory.method_5447(slot, contract);
        return contract;
    }

    /**
     * Fails the test unless using the contract item in that hand gives the class_9860 result, then
     * returns whatever screen that use left on the player.
     */
    private ContractScreen open(class_1268 hand) {
        assertInstanceOf(class_1269.class_9860.class, DevilsWishContract.DEVILS_WISH_CONTRACT_ITEM.method_7836(server.world, player, hand));
        return (ContractScreen) player.screen;
    }

    /**
     * Clicks the centre of the slot: the window origin plus the slot's offset plus 8. Button 0 is
     * used as the left click and 1 as the right.
     */
    private void click(ContractScreen screen, int slotId, int button) {
        class_1735 slot = screen.field_2797.field_7761.get(slotId);
        screen.method_25402(screen.field_2776 + slot.field_7873 + 8, screen.field_2800 + slot.field_7872 + 8, button);
    }

    /**
     * Skips the screen, so the server's own checks on slot and hand are tested alone; the tick
     * gives the server a turn before the test checks the result.
     */
    private void send(int slot, boolean mainHand) {
        ClientPlayNetworking.send(new WishSelectionPayload(slot, mainHand));
        server.tick();
    }

    @Test
    void loadRegistersItemScreenGroupAndPayload() {
        // The item is registered under the mod id with path welvadex and the handler under
        // contract_screen, and each lookup must return the very same object.
        class_1792 item = class_7923.field_41178.entries().get(class_2960.method_60655(DevilsWishContract.MOD_ID, "welvadex"));
        assertSame(DevilsWishContract.DEVILS_WISH_CONTRACT_ITEM, item);
        // A contract never stacks.
        assertEquals(1, item.maxCount);
        assertSame(DevilsWishContract.CONTRACT_SCREEN_HANDLER, class_7923.field_41187.entries().get(class_2960.method_60655(DevilsWishContract.MOD_ID, "contract_screen")));
        // Loading also makes the contract the first entry of that item group.
        assertSame(item, ItemGroupEvents.buildEntries(class_7706.field_40197).stacks.get(0).item);
        // The handler type has a screen provider, and the payload has both a client-to-server
        // codec and a server receiver.
        assertTrue(class_3929.PROVIDERS.containsKey(DevilsWishContract.CONTRACT_SCREEN_HANDLER));
        assertSame(WishSelectionPayload.CODEC, PayloadTypeRegistry.C2S_CODECS.get(WishSelectionPayload.ID));
        assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(WishSelectionPayload.ID));
    }

    @Test
    void tooltipShowsTranslatedLinesAndGlint() {
        class_1799 contract = hold(0);
        List<class_2561> lines = new ArrayList<>(), advanced = new ArrayList<>();
        // The same stack is described twice, with the advanced flag off and then on, so the two
        // line lists can be compared.
        contract.item.method_67187(contract, null, new class_10712(), lines::add, () -> false);
        contract.item.method_67187(contract, null, new class_10712(), advanced::add, () -> true);
        String prefix = "item.devils-wish-contract-m32vpftp.welvadex.";
        // Basic tooltip: three translated lines, a blank line and the warning, 5 in all. Advanced
        // mode adds two plain lines after them, giving 7.
        assertEquals(5, lines.size());
        for (int i = 0; i < 3; i++) assertText(prefix + "tooltip" + (i + 1), lines.get(i));
        assertEquals("", lines.get(3).getString());
        assertText(prefix + "warning", lines.get(4));
        // Pins each line's formats in order: the blank line has none, and the warning carries two.
        assertEquals("[[field_1079], [field_1080], [field_1063], [], [field_1061, field_1067]]", lines.stream().map(line -> ((class_5250) line).formats).toList().toString());
        assertEquals(7, advanced.size());
        assertEquals("Curse Duration: 10 Minecraft Days", advanced.get(5).getString());
        assertEquals("Death Method: Lightning Strike", advanced.get(6).getString());
        assertEquals(List.of(class_124.field_1064), ((class_5250) advanced.get(6)).formats);
        assertTrue(contract.item.method_7886(contract));
    }

    @Test
    void openMakesServerHandlerAndClientScreen() {
        hold(0);
        ContractScreen screen = open(class_1268.field_5808);
        List<class_1735> slots = player.handler.field_7761;
        // 81 slots: the 45 wish slots come first, then 36 more, and slot 45 is backed by the
        // player's inventory.
        assertEquals(81, slots.size());
        assertEquals("1 netherite_helmet", slots.get(0).method_7677().toString());
        assertEquals("16 golden_apple", slots.get(8).method_7677().toString());
        assertEquals("16 end_crystal", slots.get(44).method_7677().toString());
        // Every one of the 45 wish slots offers a different item.
        assertEquals(45, slots.stream().limit(45).map(slot -> slot.method_7677().item).distinct().count());
        assertSame(player.inventory, slots.get(45).field_7871);
        // The client screen has its own handler, built from the opening data, not the server's
        // instance.
        assertNotSame(player.handler, screen.field_2797);
        assertText("screen.devils-wish-contract-m32vpftp.contract", screen.title);
    }

    @Test
    void menuDrawsBackgroundAndWarningAndNothingMoves() {
        hold(0);
        ContractScreen screen = open(class_1268.field_5808);
        int x = screen.field_2776, y = screen.field_2800;
        class_332 context = new class_332();
        // The mouse sits at 16, 26 inside the window. Draw calls 0 and 1 are the background, call
        // 4 is the first wish item and call 5 the warning.
        screen.method_25394(context, x + 16, y + 26, 0);
        String texture = "minecraft:textures/gui/container/generic_54.png 176x";
        // The chest texture is drawn in two pieces: 107 pixel rows from v=0, then 96 rows from
        // v=126 placed right below at y+107, 203 pixels tall in all.
        assertEquals(texture + "107 from 0,0 at " + x + "," + y, context.calls.get(0));
        assertEquals(texture + "96 from 0,126 at " + x + "," + (y + 107), context.calls.get(1));
        assertTrue(context.calls.get(4).startsWith("\"item.minecraft.netherite_helmet\" at " + (x + 16)));
        String warning = class_2561.method_43471("screen.devils-wish-contract-m32vpftp.warning").getString();
        assertEquals("\"" + warning + "\" at " + (x + 8) + "," + (y + 6) + " colour ff5555", context.calls.get(5));

        // Neither a right click on wish slot 0 nor a shift click on slot 45 may move anything. The
        // helmet stays, inventory slot 9 keeps its 5 obsidian, the cursor stays empty and the
        // screen stays open.
        click(screen, 0, 1);
        player.inventory.method_5447(9, new class_1799(class_1802.field_8281, 5));
        screen.shiftDown = true;
        click(screen, 45, 0);
        assertEquals("1 netherite_helmet", screen.field_2797.field_7761.get(0).method_7677().toString());
        assertEquals("5 obsidian", player.inventory.method_5438(9).toString());
        assertTrue(screen.field_2797.cursor.method_7960());
        assertSame(screen, player.screen);
    }

    @Test
    void wishGrantsItemUsesContractAndRecordsIt() {
        class_1799 contract = hold(0);
        // The recorded start time must equal the world time at the wish, so it reads 500
        // afterwards.
        server.world.time = 500;
        // Slot 30 is the structure_void wish, and the click alone closes the screen before any
        // tick.
        click(open(class_1268.field_5808), 30, 0);
        assertNull(player.screen);
        server.tick();
        assertEquals("64 structure_void", player.inventory.method_5438(1).toString());
        assertTrue(contract.method_7960());
        assertEquals(500, DevilsWishContractData.getContract(player.method_5667()).startTime);
        assertText("message.devils-wish-contract-m32vpftp.wish_granted", player.messages.get(0));
        // Exactly one sound, played at the player's position, 10.5 64.0 -3.5, with volume 0.5 and
        // pitch 0.8.
        assertEquals(List.of("minecraft:entity.wither.spawn at 10.5 64.0 -3.5, volume 0.5, pitch 0.8"), server.world.sounds);
    }

    @Test
    void wishFromOffHandContractUsesTheOffHand() {
        // The off hand is inventory slot 40, which leaves slot 0 free for the wished items.
        class_1799 contract = hold(class_1661.OFF_HAND);
        click(open(class_1268.field_5810), 30, 0);
        server.tick();
        assertEquals("64 structure_void", player.inventory.method_5438(0).toString());
        assertTrue(contract.method_7960());
    }

    @Test
    void wishOutsideTheMenuOrWithoutContractIsRefused() {
        class_1799 contract = hold(0);
        // Three refused requests: 45 is past the last wish (0..44), -1 is below the range, and
        // slot 0 with mainHand false names the off hand, which holds no contract.
        send(45, true);
        send(-1, true);
        send(0, false);
        // No request used the contract, gave an item, recorded a contract or sent a message.
        assertEquals(1, contract.count);
        assertTrue(player.inventory.method_5438(1).method_7960());
        assertFalse(DevilsWishContractData.hasContract(player.method_5667()));
        assertEquals(List.of(), player.messages);
    }

    @Test
    void wishThatDoesNotFitIsDroppedAtThePlayer() {
        hold(0);
        // With the contract in slot 0 and full obsidian stacks in slots 1..35, the 64 wished items
        // find no room.
        for (int i = 1; i < 36; i++) player.inventory.method_5447(i, new class_1799(class_1802.field_8281, 64));
        send(30, true);
        // The whole wish becomes one dropped entity at the player's exact position.
        class_1542 dropped = (class_1542) server.world.entities.get(0);
        assertEquals("64 structure_void", dropped.stack.toString());
        assertEquals(player.method_19538(), dropped.method_19538());

        // Second case: slot 35 holds 60 of the wished item, so 4 fit there (60 + 4 = 64) and the
        // other 60 are dropped.
        hold(0);
        player.inventory.method_5447(35, new class_1799(class_1802.field_8615, 60));
        send(30, true);
        assertEquals(64, player.inventory.method_5438(35).count);
        assertEquals("60 structure_void", ((class_1542) server.world.entities.get(1)).stack.toString());
    }

    @Test
    void curseWarnsOnceOnDayNineAndStrikesOnDayTen() {
        // The contract starts at time 1000. A Minecraft day is 24000 ticks, so 215999 puts the
        // clock one tick short of the nine-day mark at 217000.
        DevilsWishContractData.addContract(player.method_5667(), 1000);
        server.world.time = 1000 + 215999;
        server.tick();
        assertEquals(List.of(), player.messages);
        // Two more ticks cross the mark, and a single warning in total shows that it is sent once,
        // not on every tick.
        server.tick();
        server.tick();
        assertEquals(1, player.messages.size());
        assertText("message.devils-wish-contract-m32vpftp.warning", player.messages.get(0));

        // System.err is swapped for a buffer to catch the fulfilment log line, then put back.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        // Ten days after the start: 1000 + 10 × 24000.
        server.world.time = 1000 + 240000;
        server.tick();
        System.setErr(err);
        assertEquals(2, player.messages.size());
        assertText("message.devils-wish-contract-m32vpftp.curse_fulfilled", player.messages.get(1));
        assertTrue(log.toString().contains("Devil's contract fulfilled for player: Steve"));
        assertFalse(DevilsWishContractData.hasContract(player.method_5667()));
        List<class_2338> strikes = server.world.entities.stream().map(class_1297::method_24515).toList();
        class_2338 own = player.method_24515();
        // Six strikes, all at the player's block height within one block of the player's block in
        // x and z; at least one hits that block, but not all of them.
        assertEquals(6, strikes.size());
        assertTrue(strikes.stream().allMatch(pos -> Math.abs(pos.x() - own.x()) <= 1 && Math.abs(pos.z() - own.z()) <= 1 && pos.y() == own.y()));
        assertTrue(strikes.contains(own));
        assertFalse(strikes.stream().allMatch(own::equals));

        // A hundred more ticks add no message and no strike, so the curse does not repeat once
        // fulfilled.
        for (int i = 0; i < 100; i++) server.tick();
        assertEquals(2, player.messages.size());
        assertEquals(6, server.world.entities.size());
    }

    @Test
    void curseSkipsPlayersWithoutContractAndClientWorlds() {
        // As the test name says, this world and player stand for the client side; the player's
        // contract falls due at time 240000 and the player is ticked directly.
        class_1937 clientWorld = new class_1937(true, 0);
        class_3222 clientPlayer = new class_3222(clientWorld, "Client");
        DevilsWishContractData.addContract(clientPlayer.method_5667(), 0);
        clientWorld.time = 240000;
        server.world.time = 240000;
        clientPlayer.method_5773();
        // The server tick covers Steve, who has no contract.
        server.tick();
        assertEquals(List.of(), clientPlayer.messages);
        assertEquals(List.of(), player.messages);
        // Nothing happens to either player, and the client player's contract stays recorded.
        assertEquals(List.of(), server.world.entities);
        assertTrue(DevilsWishContractData.hasContract(clientPlayer.method_5667()));
    }
}
