// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Player (not Mojang's code): a living entity
// with a profile, an inventory whose selected slot is the main hand, game-mode queries (answered by the server or
// client player), melee attack with the held weapon, and a tick that runs the inventory's item ticks.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    public Inventory f_36093_;
    private final GameProfile gameProfile;

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.f_36093_ = new Inventory(this);
        this.gameProfile = profile;
        this.m_20084_(profile.getId());
        this.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yRot, 0.0F);
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D);
    }

    public abstract boolean m_5833_();

    public abstract boolean m_7500_();

    public Inventory m_150109_() {
        return this.f_36093_;
    }

    public GameProfile m_36316_() {
        return this.gameProfile;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(this.gameProfile.getName());
    }

    @Override
    public String m_6302_() {
        return this.gameProfile.getName();
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // Fixed for every pose here; Minecraft lowers the eye height when the player crouches,
        // swims or glides.
        return 1.62F;
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? (this.f_36093_ == null ? ItemStack.f_41583_ : this.f_36093_.m_36056_()) : super.m_21120_(hand);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            this.f_36093_.m_6836_(this.f_36093_.f_35977_, stack);
        } else {
            super.m_21008_(hand, stack);
        }
    }

    /** Creative and spectator players take no damage unless the source bypasses invulnerability. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) return false;
        if ((this.m_7500_() || this.m_5833_()) && !source.isTagged("bypasses_invulnerability")) return false;
        this.f_20954_ = 0;
        // Damage is not scaled by difficulty here, unlike Minecraft, which changes it on peaceful,
        // easy and hard for sources that scale with difficulty.
        if (this.m_21224_() || amount == 0.0F) return false;
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_142066_() {
        return !this.m_5833_() && !this.m_7500_() && super.m_142066_();
    }

    /** Hits the target with 1 plus the held sword's damage, unless the held item handles the left click itself. */
    public void m_5706_(Entity target) {
        ItemStack stack = this.m_21205_();
        if (!stack.m_41619_() && stack.m_41720_().onLeftClickEntity(stack, this, target)) return;
        // No attack cooldown, critical hit, sweep or enchantment bonus applies, unlike Minecraft,
        // where a sword's damage also reaches the attack through the attribute instead of being
        // added to it.
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        if (stack.m_41720_() instanceof SwordItem sword) damage += sword.m_43299_();
        target.m_6469_(this.m_269291_().m_269075_(this), damage);
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        this.f_36093_.m_36068_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("Inventory", this.f_36093_.m_36026_(new ListTag()));
        tag.m_128405_("SelectedItemSlot", this.f_36093_.f_35977_);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_36093_.m_36035_(tag.m_128437_("Inventory", 10));
        this.f_36093_.f_35977_ = tag.m_128451_("SelectedItemSlot");
    }
}
