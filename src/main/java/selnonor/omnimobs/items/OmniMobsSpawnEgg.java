/*
 * A spawn egg that also carries two tooltip border colours for RenderTooltipEvent, where -1 leaves
 * that end of the border unchanged. Its tooltip adds a grey multi-line description and a note on
 * the coremod state.
 */
package selnonor.omnimobs.items;

import selnonor.omnimobs.CommonConfig;
import selnonor.omnimobs.OmniMobs;
import selnonor.omnimobs.coremod.CoreModMain;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OmniMobsSpawnEgg extends ForgeSpawnEggItem {

    /**
     * Stored exactly as passed in. A value of -1 means no border override for that end.
     */
    private final int startBorderColour;
    private final int endBorderColour;

    public OmniMobsSpawnEgg(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColour, int highlightColour, int startBorderColour, int endBorderColour, Item.Properties props) {
        super(type, backgroundColour, highlightColour, props);
        this.startBorderColour = startBorderColour;
        this.endBorderColour = endBorderColour;
    }

    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, @NotNull List<Component> componentList, @NotNull TooltipFlag tooltipFlag) {
        super.m_7373_(itemStack, level, componentList, tooltipFlag);
        // The translated description is split on newlines, so each line becomes its own grey
        // tooltip entry.
        for (String line : Component.m_237115_("item.omnimobs.omnimobs_spawn_egg.description").getString().split("\n")) componentList.add(Component.m_237113_(line).m_130940_(ChatFormatting.GRAY));
        // With the coremod enabled, a red warning is added only when agent_attach was not recorded
        // or instrumentation is null. With the coremod disabled, an info note is always added
        // instead.
        if (CommonConfig.coremod) {
            if (!CoreModMain.SUCCESSFUL_OPERATIONS.containsKey("agent_attach") || OmniMobs.instrumentation == null) {
                componentList.add(Component.m_237119_());
                componentList.add(Component.m_237113_("⚠ ").m_7220_(Component.m_237115_("tooltip.omnimobs.agent_failed_to_attach")).m_130940_(ChatFormatting.RED));
            }
        } else {
            componentList.add(Component.m_237119_());
            componentList.add(Component.m_237113_("ℹ ").m_7220_(Component.m_237115_("tooltip.omnimobs.coremod_disabled_warning")));
        }
    }

    public int getStartBorderColour() {
        return startBorderColour;
    }

    public int getEndBorderColour() {
        return endBorderColour;
    }
}
