/*
 * A spawn egg that never adds an ordinary entity: a server-side use on a block builds a
 * MetapotentSelnonor and registers it with MetapotentSelnonorLevel through AccessChecker. On the
 * client, its name is recoloured with the rainbow palette, and the selected-item name is drawn
 * with the boss overlay font.
 */
package selnonor.omnimobs.items;

import selnonor.omnimobs.entities.anticheat.AccessChecker;
import selnonor.omnimobs.entities.bossevent.CustomBossHealthOverlay;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonor;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorLevel;
import selnonor.omnimobs.util.FormattingUtil;
import selnonor.omnimobs.util.MathsUtil;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.gui.Font;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

public class MetapotentSelnonorSpawnEgg extends OmniMobsSpawnEgg {

    public MetapotentSelnonorSpawnEgg(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColour, int highlightColour, int startBorderColour, int endBorderColour, Item.Properties props) {
        super(type, backgroundColour, highlightColour, startBorderColour, endBorderColour, props);
    }

    @Override @NotNull
    public Component m_7626_(@NotNull ItemStack itemStack) {
        // The translated name is flattened to a string, recoloured by FormattingUtil.cycleColour
        // with the rainbow palette and a bold prefix, and then wrapped as a literal component.
        return Component.m_237113_(FormattingUtil.cycleColour(Component.m_237115_("item.omnimobs.metapotent_selnonor_spawn_egg").getString(), FormattingUtil.rainbowColours, "§l"));
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Swaps the font only for the selected-item-name context. Every other context falls back
        // to the default font.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public @NotNull Font getFont(ItemStack stack, FontContext context) {
                if (context.equals(FontContext.SELECTED_ITEM_NAME)) return CustomBossHealthOverlay.font;
                return IClientItemExtensions.super.getFont(stack, context);
            }
        });
    }

    @SuppressWarnings("deprecation")
    @Override @NotNull
    public InteractionResult m_6225_(@NotNull UseOnContext useOnContext) {
        Level level = useOnContext.m_43725_();
        // On the client the use reports SUCCESS without building anything. Only the server copy
        // creates and registers the entity.
        if (!(level instanceof ServerLevel)) return InteractionResult.SUCCESS;
        BlockPos blockpos = useOnContext.m_8083_();
        Direction direction = useOnContext.m_43719_();
        BlockState blockstate = level.m_8055_(blockpos);
        BlockPos position;
        // If the clicked block's shape test passes, the entity is placed in that block. Otherwise
        // it goes in the neighbouring block on the clicked face.
        if (blockstate.m_60812_(level, blockpos).m_83281_()) position = blockpos;
        else position = blockpos.m_121945_(direction);
        // This is not added to the level as an ordinary entity. It is registered through
        // MetapotentSelnonorLevel under AccessChecker, with a random yaw from 0 to 360. Nothing
        // here shrinks the stack.
        MetapotentSelnonor metapotentSelnonor = new MetapotentSelnonor(position.m_252807_(), 0, MathsUtil.randFloat(0, 360), level);
        AccessChecker.performPrivilegedAction(() -> MetapotentSelnonorLevel.add(metapotentSelnonor));
        return InteractionResult.CONSUME;
    }

    @Override
    public boolean m_5812_(@NotNull ItemStack itemStack) {
        return true;
    }
}
