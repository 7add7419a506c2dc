// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    /**
     * Blocks here are plain items, not block items as in Minecraft.
     */
    public static final class_1792
        field_22027 = register("netherite_helmet"),
        field_22028 = register("netherite_chestplate"),
        field_22029 = register("netherite_leggings"),
        field_22030 = register("netherite_boots"),
        field_8833 = register("elytra"),
        field_8255 = register("shield"),
        field_8288 = register("totem_of_undying"),
        field_8367 = register("enchanted_golden_apple"),
        field_8463 = register("golden_apple"),
        field_22022 = register("netherite_sword"),
        field_22025 = register("netherite_axe"),
        field_22024 = register("netherite_pickaxe"),
        field_22023 = register("netherite_shovel"),
        field_22026 = register("netherite_hoe"),
        field_8102 = register("bow"),
        field_8399 = register("crossbow"),
        field_8547 = register("trident"),
        field_49814 = register("mace"),
        field_8603 = register("diamond_block"),
        field_8733 = register("emerald_block"),
        field_22018 = register("netherite_block"),
        field_8668 = register("beacon"),
        field_8840 = register("dragon_egg"),
        field_8137 = register("nether_star"),
        field_8545 = register("shulker_box"),
        field_8466 = register("ender_chest"),
        field_22019 = register("ancient_debris"),
        field_8849 = register("spawner"),
        field_8866 = register("command_block"),
        field_8077 = register("barrier"),
        field_8615 = register("structure_void"),
        field_8657 = register("enchanting_table"),
        field_8782 = register("anvil"),
        field_8740 = register("brewing_stand"),
        field_8634 = register("ender_pearl"),
        field_8894 = register("blaze_rod"),
        field_8477 = register("diamond"),
        field_8687 = register("emerald"),
        field_8695 = register("gold_ingot"),
        field_8620 = register("iron_ingot"),
        field_22020 = register("netherite_ingot"),
        field_8287 = register("experience_bottle"),
        field_8449 = register("ender_eye"),
        field_8281 = register("obsidian"),
        field_8301 = register("end_crystal");

    private static class_1792 register(String id) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id));
        // Every item gets a stack size of 64 here, while in Minecraft tools, weapons, armour,
        // shields, totems and shulker boxes stack to one and ender pearls to sixteen.
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
    }
}
