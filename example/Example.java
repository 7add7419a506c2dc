// Example host session: a player signs the contract for one wish, then waits out the days.
// Arguments: the wish slot (0..44), the hand (main or off) and the number of days to wait.
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import welvadex.DevilsWishContractData;

public class Example {
    public static void main(String[] args) {
        // A hand argument other than exactly "off" picks the main hand, and the day loop below
        // runs days + 1 times, day 0 included.
        int wish = Integer.parseInt(args[0]), days = Integer.parseInt(args[2]);
        boolean mainHand = !args[1].equals("off");
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.join("Steve");
        // Takes the first stack that listeners contributed to item group class_7706.field_40197,
        // which the tests show is the contract.
        class_1799 contract = ItemGroupEvents.buildEntries(class_7706.field_40197).stacks.get(0);
        // Slot 0 is the main hand because the inventory's selected index starts at 0; slot 40 is
        // the off hand.
        player.inventory.method_5447(mainHand ? 0 : class_1661.OFF_HAND, contract);
        print("Inventory", List.of(player.inventory.stacks));
        // Prints the tooltip with the advanced flag off and then on, so the extra advanced lines
        // show by difference.
        for (boolean advanced : new boolean[] {false, true}) {
            System.out.println(advanced ? "Advanced tooltip:" : "Tooltip:");
            contract.item.method_67187(contract, null, new class_10712(), text -> System.out.println("  " + text.getString()), () -> advanced);
        }
        class_1269 result = contract.item.method_7836(server.world, player, mainHand ? class_1268.field_5808 : class_1268.field_5810);
        class_465<?> screen = (class_465<?>) player.screen;
        System.out.println("Glint: " + contract.item.method_7886(contract) + "; use succeeds: " + (result instanceof class_1269.class_9860) + "; screen: " + screen.title.getString());
        class_1735 slot = screen.field_2797.field_7761.get(wish);
        // Aims at the centre of the chosen wish slot: the window origin plus the slot's offset
        // plus 8, half of a 16-pixel slot.
        int mouseX = screen.field_2776 + slot.field_7873 + 8, mouseY = screen.field_2800 + slot.field_7872 + 8;
        class_332 context = new class_332();
        // Rendering with the mouse over that slot records each draw call in context.calls for
        // printing.
        screen.method_25394(context, mouseX, mouseY, 0);
        print("Drawn", context.calls);
        // Button 0 is the left click that picks the wish, and the next line shows whether the menu
        // closed.
        screen.method_25402(mouseX, mouseY, 0);
        System.out.println("Left click at " + mouseX + "," + mouseY + "; screen open: " + (player.screen != null));
        for (int day = 0; day <= days; day++) {
            // Day 0 runs only one tick, since the counter starts at 23999, which gives the server
            // a turn to handle the wish. Each later day runs the full 24000 ticks of a Minecraft
            // day.
            for (int tick = day == 0 ? 23999 : 0; tick < 24000; tick++) server.tick();
            print("Day " + day + ", inventory", List.of(player.inventory.stacks));
            print("Day " + day + ", chat", player.messages.stream().map(class_2561::getString).toList());
            print("Day " + day + ", sounds", player.world.sounds);
            // Dropped items show their stack, and every other entity is labelled a lightning bolt.
            print("Day " + day + ", entities", player.world.entities.stream().map(e -> (e instanceof class_1542 item ? "dropped " + item.stack : "lightning bolt") + " at " + e.method_19538()).toList());
            System.out.println("Day " + day + ", contract recorded: " + DevilsWishContractData.hasContract(player.method_5667()));
            // Clearing the logs after each print means each day's output shows only that day's
            // events.
            player.messages.clear();
            player.world.sounds.clear();
            player.world.entities.clear();
        }
    }

    private static void print(String heading, List<?> lines) {
        // Empty stacks are hidden, so inventory lists show only filled slots, and a heading whose
        // lines are all filtered out prints nothing.
        List<?> shown = lines.stream().filter(line -> !(line instanceof class_1799 stack && stack.method_7960())).toList();
        if (!shown.isEmpty()) System.out.println(heading + ":\n  " + String.join("\n  ", shown.stream().map(String::valueOf).toList()));
    }
}
