package welvadex;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Manages active Devil's Contracts for players.
 * Each contract is keyed by player UUID and stores the world time it was signed.
 */
public class DevilsWishContractData {
    // Simple map: player UUID -> contract info (timestamp)
    private static final Map<UUID, ContractInfo> contracts = new HashMap<>();

    /**
     * Per-player contract state; startTime is world time in ticks when signed, hasWarned stops the
     * warning repeating every tick.
     */
    public static class ContractInfo {
        public final long startTime;
        public boolean hasWarned = false;

        public ContractInfo(long startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Add a contract for a player
     */
    public static void addContract(UUID playerId, long startTime) {
        // Overwrites any existing contract, resetting startTime and hasWarned.
        contracts.put(playerId, new ContractInfo(startTime));
    }

    /**
     * Get contract info for a player
     */
    public static ContractInfo getContract(UUID playerId) {
        // Returns null when the player has no contract.
        return contracts.get(playerId);
    }

    /**
     * Remove a contract for a player
     */
    public static void removeContract(UUID playerId) {
        contracts.remove(playerId);
    }

    /**
     * Check if a player has an active contract
     */
    public static boolean hasContract(UUID playerId) {
        return contracts.containsKey(playerId);
    }
}
