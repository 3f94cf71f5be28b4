/*
 * Adds a grey translated warning line, key "tooltip.omnimobs.dragionns_stuff_warning", to the
 * hover text of two spawn eggs, "dragionns_stuff:alarm_spawn_egg" and
 * "dragionns_stuff:silverlight_spawn_egg". It does so only when the mod with id "dragionns_stuff"
 * is loaded.
 */
package selnonor.omnimobs.mixin;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Item.class)
public class ItemMixin {
    // DRAGIONNS STUFF COMPATIBILITY MIXIN

    @Inject(at = @At("HEAD"), method = "appendHoverText")
    private void addTextToDSItems(ItemStack itemStack, Level level, List<Component> list, TooltipFlag tooltipFlag, CallbackInfo ci) {
        // The hook is not cancellable and runs at the head, so the warning goes into the list
        // before the item's own lines. The isLoaded check comes first, so the registry key is not
        // looked up when that mod is absent.
        if (ModList.get().isLoaded("dragionns_stuff") && (ForgeRegistries.ITEMS.getKey(itemStack.m_41720_()).toString().equals("dragionns_stuff:alarm_spawn_egg") || ForgeRegistries.ITEMS.getKey(itemStack.m_41720_()).toString().equals("dragionns_stuff:silverlight_spawn_egg"))) {
            list.add(Component.m_237115_("tooltip.omnimobs.dragionns_stuff_warning").m_130940_(ChatFormatting.GRAY));
        }
    }
}
