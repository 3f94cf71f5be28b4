// Stand-in for Forge 47's net.minecraftforge.client.extensions.common.IClientItemExtensions (not Forge's code): an
// item's client hooks, obtained once per item from Item.initializeClient.
package net.minecraftforge.client.extensions.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.gui.Font;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {
    };
    Map<Item, IClientItemExtensions> BY_ITEM = new ConcurrentHashMap<>();

    static IClientItemExtensions of(ItemStack stack) {
        return of(stack.m_41720_());
    }

    static IClientItemExtensions of(Item item) {
        return BY_ITEM.computeIfAbsent(item, i -> {
            IClientItemExtensions[] found = {DEFAULT};
            i.initializeClient(e -> found[0] = e);
            return found[0];
        });
    }

    /** The font for the given context; null means the default font. */
    default Font getFont(ItemStack stack, FontContext context) {
        return null;
    }

    enum FontContext {
        ITEM_COUNT, TOOLTIP, SELECTED_ITEM_NAME
    }
}
