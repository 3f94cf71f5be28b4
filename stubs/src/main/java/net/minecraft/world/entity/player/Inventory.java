// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Inventory (not Mojang's code): the 36 main
// slots (0-8 the hotbar) and the selected hotbar slot, which is the main hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return this.f_35977_ >= 0 && this.f_35977_ < 9 ? this.f_35974_.get(this.f_35977_) : ItemStack.f_41583_;
    }

    /**
     * Gives 36 because there are no armor or offhand slots; Minecraft's player inventory reports
     * 41.
     */
    public int m_6643_() {
        return this.f_35974_.size();
    }

    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < this.f_35974_.size() ? this.f_35974_.get(slot) : ItemStack.f_41583_;
    }

    public void m_6836_(int slot, ItemStack stack) {
        if (slot >= 0 && slot < this.f_35974_.size()) this.f_35974_.set(slot, stack);
    }

    /** Puts the stack into the selected slot if empty, else the first empty slot; false when full. */
    public boolean m_36054_(ItemStack stack) {
        // Never tops up a partial stack of the same item and never adds part of a stack, unlike
        // Minecraft's add, which merges into matching stacks first.
        if (stack.m_41619_()) return false;
        int slot = this.m_36056_().m_41619_() ? this.f_35977_ : this.f_35974_.indexOf(ItemStack.f_41583_);
        for (int i = 0; slot < 0 && i < this.f_35974_.size(); i++) {
            if (this.f_35974_.get(i).m_41619_()) slot = i;
        }
        if (slot < 0) return false;
        this.f_35974_.set(slot, stack);
        return true;
    }

    /** Runs each held stack's inventory tick (Item.inventoryTick). */
    public void m_36068_() {
        for (int i = 0; i < this.f_35974_.size(); i++) {
            ItemStack stack = this.f_35974_.get(i);
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, this.f_35978_.m_9236_(), this.f_35978_, i, this.f_35977_ == i);
        }
    }

    public ListTag m_36026_(ListTag list) {
        for (int i = 0; i < this.f_35974_.size(); i++) {
            if (!this.f_35974_.get(i).m_41619_()) {
                CompoundTag tag = new CompoundTag();
                tag.m_128405_("Slot", i);
                this.f_35974_.get(i).m_41739_(tag);
                list.add(tag);
            }
        }
        return list;
    }

    public void m_36035_(ListTag list) {
        Collections.fill(this.f_35974_, ItemStack.f_41583_);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag tag = list.m_128728_(i);
            this.m_6836_(tag.m_128451_("Slot"), ItemStack.m_41712_(tag));
        }
    }
}
