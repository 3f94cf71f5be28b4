// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Blocks (not Mojang's code): the blocks the flat
// world is made of and that commands can set, looked up by name.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps ten blocks in a name-keyed map that fills as each static field initialises, unlike
 * Minecraft, whose Blocks registers its blocks in the built-in block registry.
 */
public class Blocks {
    public static final Map<String, Block> BY_NAME = new LinkedHashMap<>();
    public static final Block f_50016_ = register(new Block("air", 0.0F, 0.6F, false));
    public static final Block f_50069_ = register(new Block("stone", 1.5F, 0.6F, true));
    public static final Block f_50440_ = register(new Block("grass_block", 0.6F, 0.6F, true));
    public static final Block f_50493_ = register(new Block("dirt", 0.5F, 0.6F, true));
    public static final Block f_50058_ = register(new Block("glass", 0.3F, 0.6F, true));
    public static final Block f_50126_ = register(new Block("ice", 0.5F, 0.98F, true));
    public static final Block f_50080_ = register(new Block("obsidian", 50.0F, 0.6F, true));
    public static final Block f_50752_ = register(new Block("bedrock", -1.0F, 0.6F, true));
    public static final Block f_50375_ = register(new Block("barrier", -1.0F, 0.6F, true));
    public static final Block f_49990_ = register(new Block("water", 100.0F, 0.6F, false));

    private static Block register(Block block) {
        BY_NAME.put(block.name, block);
        return block;
    }
}
