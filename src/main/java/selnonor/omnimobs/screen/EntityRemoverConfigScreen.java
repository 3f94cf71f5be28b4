/*
 * A screen that shows one EntityRemoverCheckbox per entry copied from EntityRemover.SETTINGS, each
 * starting from the boolean stored in the held ItemStack's tag under that setting's prefixed key.
 * On every init the 256 by 200 panel is centred in the window and the boxes are stacked 30 pixels
 * apart down its left side. On close, each setting's current box state is sent to the server as a
 * C2SSyncEntityRemoverSetting together with the player's entity id.
 */
package selnonor.omnimobs.screen;

import selnonor.omnimobs.items.EntityRemover;
import selnonor.omnimobs.network.PacketHandler;
import selnonor.omnimobs.network.C2SSyncEntityRemoverSetting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class EntityRemoverConfigScreen extends Screen {

    private final Player player;
    private final ItemStack itemStack;
    private final int imageWidth;
    private final int imageHeight;
    private final List<EntityRemoverSetting> settings;
    private int leftPos;
    private int topPos;

    public EntityRemoverConfigScreen(Player player, ItemStack itemStack) {
        super(Component.m_237115_("item.omnimobs.entity_remover").m_130940_(ChatFormatting.LIGHT_PURPLE).m_130940_(ChatFormatting.BOLD));
        this.player = player;
        this.itemStack = itemStack;
        this.imageWidth = 256;
        this.imageHeight = 200;

        // The copy is shallow: the list is new but its setting objects are the ones in
        // EntityRemover.SETTINGS, so setCheckbox in init replaces the box held on those shared
        // objects.
        settings = new ArrayList<>(EntityRemover.SETTINGS);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Integer division centres the panel; a window 480 wide gives (480 - 256) / 2 = 112.
        this.leftPos = (this.f_96543_ - this.imageWidth) / 2;
        this.topPos = (this.f_96544_ - this.imageHeight) / 2;

        CompoundTag compoundTag = itemStack.m_41784_();

        int counter = 0;
        for (EntityRemoverSetting setting : settings) {
            // Each box sits 10 pixels in and 15 + 30 * counter pixels down, so the third setting,
            // counter 2, is 75 pixels below topPos; the box returned by m_142416_ is stored so the
            // close handler can read its state.
            setting.setCheckbox(this.m_142416_(
                    new EntityRemoverCheckbox(
                            this.leftPos + 10,
                            this.topPos + 15 + 30 * counter,
                            20,
                            20,
                            setting.getDisplay(),
                            setting.getDescription(),
                            compoundTag.m_128471_(setting.getNbt())
                    )
            ));
            counter++;
        }
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        for (EntityRemoverSetting setting : settings) {
            // One packet goes out per setting in list order, changed or not; getCheckbox relies on
            // init having set every box first.
            PacketHandler.sendToServer(new C2SSyncEntityRemoverSetting(setting.getNbt(), setting.getCheckbox().isChecked(), player.m_19879_()));
        }
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        // The background is drawn before the superclass renders the widgets, so the boxes appear
        // on top of it; the texture is drawn at its own size, which equals the panel.
        guiGraphics.m_280163_(new ResourceLocation("omnimobs", "textures/gui/entity_remover_background.png"), this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }
}
