/*
 * Hooks the start of every player tick to enforce a signed contract. Only server players whose
 * UUID has an entry in the shared static DevilsWishContractData map are handled. Elapsed time is
 * the current world time minus the time stored when the contract was signed. When at least ten
 * days of ticks have passed, lightning strikes the player and the entry is removed, so this
 * happens only once. One day earlier, a warning is sent once, guarded by the entry's hasWarned
 * flag.
 */
package welvadex.mixin;

import welvadex.DevilsWishContract;
import welvadex.DevilsWishContractData;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerTickMixin {
    // 24000 world ticks = 1 Minecraft Day
    // 10 days = 240000 world ticks
    // Warning one day before the end = 216000 world ticks
    private static final long CURSE_DURATION = 240000L;
    /**
     * This is a lead time, not an absolute tick: the warning fires at 240000 - 24000 = 216000
     * elapsed ticks.
     */
    private static final long WARNING_THRESHOLD = 24000L;

    @Inject(method = "tick", at = @At("HEAD"))
    private void devils_wish$checkCurse(CallbackInfo ci) {
        // Mixin code runs as the target class, so this is cast through Object to reach the
        // player's members.
        class_1657 self = (class_1657) (Object) this;

        // Only process on server
        if (self.method_37908().field_9236 || !(self instanceof class_3222 serverPlayer)) {
            return;
        }

        DevilsWishContractData.ContractInfo contract = DevilsWishContractData.getContract(serverPlayer.method_5667());
        if (contract == null) {
            return; // No active contract
        }

        // Get current world time
        long currentTime = self.method_37908().method_8510();
        // Example: signed at 1000 and now 217000 gives 216000 elapsed, which sends the warning but
        // does not yet execute. A negative result fires neither branch.
        long elapsedTicks = currentTime - contract.startTime;

        // 10 days have passed - execute the devil
        if (elapsedTicks >= CURSE_DURATION) {
            // Removing the entry straight after the strikes means the next tick finds no contract,
            // so the execution runs only once.
            devils_wish$executeDevil(serverPlayer);
            DevilsWishContractData.removeContract(serverPlayer.method_5667());
            return;
        }

        // Warning at day 9 (216000 ticks)
        if (elapsedTicks >= CURSE_DURATION - WARNING_THRESHOLD && !contract.hasWarned) {
            serverPlayer.method_7353(
                class_2561.method_43471("message.devils-wish-contract-m32vpftp.warning")
                    .method_27695(class_124.field_1079, class_124.field_1067),
                false
            );
            contract.hasWarned = true;
        }
    }

    @Unique
    private void devils_wish$executeDevil(class_3222 player) {
        // Only server players reach this point, so the world is cast to class_3218.
        class_3218 world = (class_3218) player.method_37908();
        class_2338 blockPos = player.method_24515();
        
        // Send final message
        player.method_7353(
            class_2561.method_43471("message.devils-wish-contract-m32vpftp.curse_fulfilled")
                .method_27695(class_124.field_1079, class_124.field_1067),
            false
        );
        
        // Create multiple lightning bolts around the player
        for (int i = 0; i < 5; i++) {
            // Offsets lie in [-1, 1) and are rounded, so each bolt lands on the player's block or
            // an adjacent one in x and z.
            double offsetX = (world.field_9229.method_43058() - 0.5) * 2;
            double offsetZ = (world.field_9229.method_43058() - 0.5) * 2;
            // The y offset is 0, so bolts land at the player's block height. With nine possible
            // spots for five bolts, some may share a position.
            class_2338 strikePos = blockPos.method_10069((int) Math.round(offsetX), 0, (int) Math.round(offsetZ));
            
            // Creation can return null, so each bolt is added to the world only after the check
            // below.
            class_1538 lightning = class_1299.field_6112.method_5888(
                world,
                null,
                strikePos,
                class_3730.field_16462,
                true,
                true
            );
            
            if (lightning != null) {
                world.method_8649(lightning);
            }
        }
        
        // Direct hit on player
        class_1538 directStrike = class_1299.field_6112.method_5888(
            world,
            null,
            blockPos,
            class_3730.field_16462,
            true,
            true
        );
        
        // This bolt targets the player's own block, whatever the random offsets above produced.
        if (directStrike != null) {
            world.method_8649(directStrike);
        }
        
        DevilsWishContract.LOGGER.info("Devil's contract fulfilled for player: {}", player.method_5477().getString());
    }
}
