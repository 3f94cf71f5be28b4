// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ItemStack (not Mojang's code): an item, a count and an
// optional NBT tag (enchantments are kept in it as vanilla does, under "Enchantments").
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    /** EMPTY. */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    @Nullable
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** of: reads a stack saved by save(); an unknown id gives EMPTY. */
    public static ItemStack m_41712_(CompoundTag tag) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, tag.m_128445_("Count"));
        if (tag.m_128425_("tag", 10)) stack.tag = tag.m_128469_("tag").m_6426_();
        return stack;
    }

    /** save: id, Count and tag, as vanilla. */
    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this.m_41720_());
        out.m_128359_("id", key == null ? "minecraft:air" : key.toString());
        out.m_128344_("Count", (byte) this.count);
        if (this.tag != null) out.m_128365_("tag", this.tag.m_6426_());
        return out;
    }

    /** isEmpty. */
    public boolean m_41619_() {
        return this.item == null || this.item == Items.f_41852_ || this.count <= 0;
    }

    /** getItem: AIR for an empty stack. */
    public Item m_41720_() {
        return this.m_41619_() ? Items.f_41852_ : this.item;
    }

    public int m_41613_() {
        return this.m_41619_() ? 0 : this.count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int n) {
        this.m_41764_(this.count + n);
    }

    public void m_41774_(int n) {
        this.m_41769_(-n);
    }

    /** copy: a separate stack with a deep copy of the tag. */
    public ItemStack m_41777_() {
        if (this.m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(this.item, this.count);
        if (this.tag != null) copy.tag = this.tag.m_6426_();
        return copy;
    }

    /** getOrCreateTag. */
    public CompoundTag m_41784_() {
        if (this.tag == null) this.tag = new CompoundTag();
        return this.tag;
    }

    /** getEnchantmentTags. */
    public ListTag m_41785_() {
        return this.tag != null ? this.tag.m_128437_("Enchantments", 10) : new ListTag();
    }

    /** enchant: appends {id, lvl} to the Enchantments list. */
    public void m_41663_(Enchantment enchantment, int level) {
        CompoundTag tag = this.m_41784_();
        if (!tag.m_128425_("Enchantments", 9)) tag.m_128365_("Enchantments", new ListTag());
        ListTag list = tag.m_128437_("Enchantments", 10);
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(EnchantmentHelper.m_182432_(enchantment)));
        entry.m_128376_("lvl", (short) (byte) level);
        list.add(entry);
    }

    /** isEnchanted. */
    public boolean m_41793_() {
        return this.tag != null && this.tag.m_128425_("Enchantments", 9) && !this.tag.m_128437_("Enchantments", 10).isEmpty();
    }

    /** getRarity. */
    public Rarity m_41791_() {
        return this.m_41720_().m_41460_(this);
    }

    /** getHoverName. */
    public Component m_41786_() {
        return this.m_41720_().m_7626_(this);
    }

    /** Forge: whether the item can perform the tool action. */
    public boolean canPerformAction(ToolAction action) {
        return !this.m_41619_() && this.item.canPerformAction(this, action);
    }

    /** getTooltipLines: the name in its rarity colour, the item's own lines, then enchantments, unless hidden by
     * HideFlags (or the item's default); the registry id when advanced. */
    public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        MutableComponent name = Component.m_237119_().m_7220_(this.m_41786_()).m_130940_(this.m_41791_().f_43022_);
        lines.add(name);
        int hide = this.tag != null && this.tag.m_128425_("HideFlags", 99) ? this.tag.m_128451_("HideFlags") : this.m_41720_().getDefaultTooltipHideFlags(this);
        if ((hide & 32) == 0) this.m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        if ((hide & 1) == 0) {
            EnchantmentHelper.m_44831_(this).forEach((e, lvl) -> lines.add(e.m_44700_(lvl)));
        }
        if (flag.m_7050_()) {
            lines.add(Component.m_237113_(String.valueOf(ForgeRegistries.ITEMS.getKey(this.m_41720_()))).m_130940_(ChatFormatting.DARK_GRAY));
        }
        return lines;
    }

    @Override
    public String toString() {
        return this.count + " " + this.m_41720_();
    }
}
