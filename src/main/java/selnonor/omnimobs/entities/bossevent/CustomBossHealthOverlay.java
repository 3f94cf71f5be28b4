package selnonor.omnimobs.entities.bossevent;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentFont;
import selnonor.omnimobs.util.FormattingUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Draws the mod's boss bars in place of vanilla's. The server names them "Omni-Mobs:" plus the
 * boss's entity id, or "Omni-Mobs:Metapotent Selnonor"; any other bar is left to vanilla. Each
 * bar is the name, a 182 by 5 bar from textures/gui/&lt;bossBarTexture()&gt;.png (a 182 by 10 sheet:
 * the empty bar on top, the full one below) and the health line under it. Registered as an
 * instance on the Forge bus.
 */
public class CustomBossHealthOverlay {
    private static final String PREFIX = "Omni-Mobs:";
    private static final String METAPOTENT_SELNONOR = PREFIX + "Metapotent Selnonor";
    private static final int BAR_WIDTH = 182;
    private static final int BAR_HEIGHT = 5;
    /**
     * The health line adds one text row under the bar, so each custom bar takes this much more
     * room than a vanilla one.
     */
    private static final int HEALTH_LINE = 9;

    /**
     * The bobbing font, for Metapotent Selnonor's bar and his egg's name. Null until the game has
     * a font, then built once.
     */
    public static Font font = null;

    @SubscribeEvent
    public void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        createFont();
    }

    @SubscribeEvent
    public void renderBossBar(CustomizeGuiOverlayEvent.BossEventProgress event) {
        LerpingBossEvent bossEvent = event.getBossEvent();
        String barName = bossEvent.m_18861_().getString();
        if (!barName.startsWith(PREFIX) || Minecraft.m_91087_().f_91073_ == null) {
            return;
        }
        createFont();
        GuiGraphics guiGraphics = event.getGuiGraphics();
        int x = event.getX();
        int y = event.getY();
        String name;
        String health;
        String texture;
        Font nameFont = Minecraft.m_91087_().f_91062_;
        BossEntity boss = null;
        if (barName.equals(METAPOTENT_SELNONOR)) {
            name = FormattingUtil.cycleColour(Component.m_237115_("entity.omnimobs.metapotent_selnonor").getString(), FormattingUtil.rainbowColours, "§l");
            health = "§r§c∞";
            texture = "white_bossbar";
            if (font != null) nameFont = font;
        } else {
            Entity entity;
            try {
                entity = Minecraft.m_91087_().f_91073_.m_6815_(Integer.parseInt(barName.substring(PREFIX.length())));
            } catch (NumberFormatException ex) {
                return;
            }
            // A bar whose boss the client does not have (yet) is skipped rather than drawn as raw
            // text.
            if (!(entity instanceof BossEntity bossEntity)) {
                event.setCanceled(true);
                event.setIncrement(0);
                return;
            }
            boss = bossEntity;
            name = boss.bossBarName();
            health = boss.bossBarHealthDisplay();
            texture = boss.bossBarTexture();
        }
        event.setCanceled(true);

        ResourceLocation location = new ResourceLocation("omnimobs", "textures/gui/" + texture + ".png");
        guiGraphics.m_280163_(location, x, y, 0.0F, 0.0F, BAR_WIDTH, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT * 2);
        int filled = (int) (bossEvent.m_142717_() * (BAR_WIDTH + 1));
        if (filled > 0) {
            guiGraphics.m_280163_(location, x, y, 0.0F, BAR_HEIGHT, Math.min(filled, BAR_WIDTH), BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT * 2);
        }
        int centre = x + BAR_WIDTH / 2;
        Component nameComponent = Component.m_237113_(name);
        guiGraphics.m_280430_(nameFont, nameComponent, centre - nameFont.m_92852_(nameComponent) / 2, y - 9, 16777215);
        Font healthFont = Minecraft.m_91087_().f_91062_;
        Component healthComponent = Component.m_237113_(health);
        guiGraphics.m_280430_(healthFont, healthComponent, centre - healthFont.m_92852_(healthComponent) / 2, y + BAR_HEIGHT + 2, 16777215);
        if (boss != null) {
            boss.renderOnBossbar(guiGraphics, x, y, bossEvent, BAR_WIDTH, HEALTH_LINE);
        }
        event.setIncrement(event.getIncrement() + HEALTH_LINE);
    }

    private static void createFont() {
        if (font == null && Minecraft.m_91087_().f_91062_ != null) {
            font = new MetapotentFont(Minecraft.m_91087_().f_91062_::m_92863_);
        }
    }
}
