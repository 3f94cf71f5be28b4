/*
 * A sword item that removes entities: a left click removes the struck entity, an ordinary use
 * sweeps every non-player entity in the level, and when the Screen check passes the server instead
 * asks the holder's client to open the settings screen. Six boolean flags on the stack's tag drive
 * the behaviour; checkSettings fills any missing flag before the flags are read, and removeEntity
 * reads them to pick the removal mode, the teleport and the death call. Static helpers find a
 * player's first EntityRemover and test its invulnerability flag.
 */
package selnonor.omnimobs.items;

import selnonor.omnimobs.entities.anticheat.AccessChecker;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorEntity;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorLevel;
import selnonor.omnimobs.network.PacketHandler;
import selnonor.omnimobs.network.S2CSyncOpenEntityRemoverScreen;
import selnonor.omnimobs.network.S2CSyncSetPos;
import selnonor.omnimobs.screen.EntityRemoverSetting;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.ModCompatUtil;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation")
public class EntityRemover extends SwordItem {

    /**
     * Static flag registry shared by every stack, in tooltip order. The first three entries
     * default to true and the last three to false, so a new entry reaches every stack the next
     * time that stack is read.
     */
    public static final ArrayList<EntityRemoverSetting> SETTINGS = new ArrayList<>();

    static {
        SETTINGS.add(new EntityRemoverSetting(
                Component.m_237115_("gui.omnimobs.entity_remover.run_die"),
                Component.m_237115_("gui.omnimobs.entity_remover.run_die.description"),
                "runDie", true));
        SETTINGS.add(new EntityRemoverSetting(
                Component.m_237115_("gui.omnimobs.entity_remover.run_leave_level_calls"),
                Component.m_237115_("gui.omnimobs.entity_remover.run_leave_level_calls.description"),
                "runLeaveLevelCalls", true));
        SETTINGS.add(new EntityRemoverSetting(
                Component.m_237115_("gui.omnimobs.entity_remover.teleport_entity"),
                Component.m_237115_("gui.omnimobs.entity_remover.teleport_entity.description"),
                "teleportEntity", true));
        SETTINGS.add(new EntityRemoverSetting(
                Component.m_237115_("gui.omnimobs.entity_remover.player_invulnerability"),
                Component.m_237115_("gui.omnimobs.entity_remover.player_invulnerability.description"),
                "playerInvulnerability", false));
        SETTINGS.add(new EntityRemoverSetting(
                Component.m_237115_("gui.omnimobs.entity_remover.player_immovability"),
                Component.m_237115_("gui.omnimobs.entity_remover.player_immovability.description"),
                "playerImmovability", false));
        SETTINGS.add(new EntityRemoverSetting(
                Component.m_237115_("gui.omnimobs.entity_remover.ban_kicking"),
                Component.m_237115_("gui.omnimobs.entity_remover.ban_kicking.description"),
                "banKicking", false));
    }

    public EntityRemover(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // Flags are filled before any read. A MetapotentSelnonorEntity is also dropped from
        // MetapotentSelnonorLevel, and unlike the use sweep, this path removes players too.
        CompoundTag nbt = stack.m_41784_();
        checkSettings(nbt);
        if (entity instanceof MetapotentSelnonorEntity metapotentSelnonorEntity) {
            AccessChecker.performPrivilegedAction(() -> MetapotentSelnonorLevel.remove(metapotentSelnonorEntity.metapotentSelnonor));
        }
        removeEntity(entity, player.m_9236_(), nbt);
        return true;
    }

    public float m_43299_() {
        return 100;
    }

    @Override @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand interactionHand) {
        ItemStack itemStack = player.m_21120_(interactionHand);
        CompoundTag nbt = itemStack.m_41784_();
        checkSettings(nbt);
        // When this check passes, nothing is removed and the use only requests the settings
        // screen.
        if (Screen.m_96638_()) {
            // Only a server-side main-hand use sends the packet, which names the holder's own
            // entity, so the screen request goes out once per use.
            if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer && interactionHand == InteractionHand.MAIN_HAND) {
                PacketHandler.sendToPlayer(new S2CSyncOpenEntityRemoverScreen(player.m_19879_()), serverPlayer);
            }
            return super.m_7203_(level, player, interactionHand);
        }
        // The privileged clear runs before the sweep, so Metapotent Selnonor instances are removed
        // even though the entity loop does not visit them.
        AccessChecker.performPrivilegedAction(MetapotentSelnonorLevel::clear);
        ModCompatUtil.destroyDragionn(level, player.m_20185_(), player.m_20186_(), player.m_20189_());
        // Players are skipped, so the holder and other players survive a sweep. Every other entity
        // goes through removeEntity with the same flags.
        for (Entity entity : EntityUtil.getAllEntities(level)) {
            if (!(entity instanceof Player)) removeEntity(entity, level, nbt);
        }
        return super.m_7203_(level, player, interactionHand);
    }

    /**
     * The order is mod-specific destruction, then removal with or without leave-level calls, then
     * a survival check, then the death call. Example with defaults: the entity is removed with
     * leave-level calls, moved to x = 1000000000 if it still counts as alive or is still listed,
     * and then gets its death call.
     */
    private void removeEntity(Entity entity, Level level, CompoundTag nbt) {
        ModCompatUtil.destroyDragionnsStuffMobs(entity);
        if (nbt.m_128471_("omnimobs_runLeaveLevelCalls")) {
            EntityUtil.forceRemove(entity, Entity.RemovalReason.DISCARDED);
        } else EntityUtil.forceRemoveNoLeaveLevelCalls(entity, Entity.RemovalReason.DISCARDED);
        // Entities that survived removal are moved far outside the world
        if (nbt.m_128471_("omnimobs_teleportEntity") && (entity.m_6084_() || EntityUtil.getAllEntities(level).contains(entity))) {
            EntityUtil.forceSetPos(entity, new Vec3(1000000000, 0, 0));
            if (!level.m_5776_()) PacketHandler.sendToClient(new S2CSyncSetPos(entity.m_19879_(), 1000000000, 0, 0));
        }
        // Only living entities get the death call, and the entity type with registry key
        // vllr_mystery:vllr is always skipped.
        if (nbt.m_128471_("omnimobs_runDie") && entity instanceof LivingEntity living &&
                !ForgeRegistries.ENTITY_TYPES.getKey(living.m_6095_()).toString().equals("vllr_mystery:vllr")) {
            living.m_6667_(living.m_269291_().m_287172_());
        }
    }

    /**
     * Runs for any slot, selected or not. For a Player holder it fills missing flags, and while
     * playerInvulnerability is on it writes m_21233_ back through m_21153_ on every call.
     */
    @Override
    public void m_6883_(@NotNull ItemStack itemStack, @NotNull Level level, @NotNull Entity entity, int slot, boolean selected) {
        super.m_6883_(itemStack, level, entity, slot, selected);
        if (entity instanceof Player player) {
            CompoundTag compoundTag = itemStack.m_41784_();
            checkSettings(compoundTag);
            if (compoundTag.m_128471_("omnimobs_playerInvulnerability")) player.m_21153_(player.m_21233_());
        }
    }

    /**
     * Adds only missing keys and never overwrites one that is present. Example: a stack holding
     * only a false runDie flag keeps it false and gains the other five at their defaults.
     */
    public static void checkSettings(CompoundTag compoundTag) {
        for (EntityRemoverSetting setting : SETTINGS) {
            if (!compoundTag.m_128441_(setting.getNbt())) compoundTag.m_128379_(setting.getNbt(), setting.getDefaultValue());
        }
    }

    @Override
    public int getDefaultTooltipHideFlags(@NotNull ItemStack stack) {
        return 3;
    }

    /**
     * Reads the flags without calling checkSettings, so it lists only keys already on the stack,
     * in SETTINGS order, with a tick or cross and a green or red name. A stack that has never been
     * filled shows the Empty line.
     */
    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, @NotNull List<Component> list, @NotNull TooltipFlag tooltipFlag) {
        super.m_7373_(itemStack, level, list, tooltipFlag);
        list.add(Component.m_237113_(""));
        list.add(Component.m_237115_("tooltip.omnimobs.entity_remover.enabled_settings").m_130940_(ChatFormatting.BOLD));
        CompoundTag compoundTag = itemStack.m_41784_();
        boolean containsAny = false;
        for (EntityRemoverSetting setting : SETTINGS) {
            if (compoundTag.m_128441_(setting.getNbt())) {
                boolean val = compoundTag.m_128471_(setting.getNbt());
                list.add(Component.m_237113_(val ? "✔ " : "✘ ").m_130940_(ChatFormatting.GRAY)
                        .m_7220_(Component.m_237113_(setting.getDisplay().getString()).m_130940_(val ? ChatFormatting.GREEN : ChatFormatting.RED)));
                containsAny = true;
            }
        }
        if (!containsAny) list.add(Component.m_237113_("- Empty").m_130940_(ChatFormatting.GRAY));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_("§7" + Component.m_237115_("tooltip.omnimobs.entity_remover.left_click").getString()));
        list.add(Component.m_237113_("§7" + Component.m_237115_("tooltip.omnimobs.entity_remover.right_click").getString()));
        list.add(Component.m_237113_("§7" + Component.m_237115_("tooltip.omnimobs.entity_remover.shift_click").getString()));
    }

    @Override @NotNull
    public Component m_7626_(@NotNull ItemStack itemStack) {
        // Saturation follows 2·|t − 0.5|, where t = (game time + partial tick) % 20 / 20. It
        // pulses from full to white and back every 20 ticks. Example: at tick 5, t = 0.25, so
        // saturation is 0.5. On a dedicated server or with no client world, saturation is 0, which
        // gives white.
        float rayCycleTicks = 20;
        return Component.m_237115_("item.omnimobs.entity_remover").m_130938_(style -> style.m_178520_(Color.HSBtoRGB(0.82f,
                Math.max(Math.abs(FMLEnvironment.dist != Dist.CLIENT || Minecraft.m_91087_().f_91073_ == null ? 0F
                        : (Minecraft.m_91087_().f_91073_.m_46467_() + Minecraft.m_91087_().getPartialTick()) % rayCycleTicks / rayCycleTicks - 0.5F)
                        + 0.5F, 0) * 2 - 1, 1))).m_130940_(ChatFormatting.BOLD);
    }

    /**
     * Fixed colour with the same 0.82 hue as the item name, used for both ends of the tooltip
     * border.
     */
    public int getBorderColour() {
        return Color.HSBtoRGB(0.82F, 1F, 0.75F);
    }

    /**
     * Returns the tag of the first EntityRemover found by index, after filling its defaults. A
     * later EntityRemover is never consulted. Returns null when the inventory is null or holds
     * none.
     */
    public static CompoundTag getEntityRemoverCompoundTag(Player player) {
        Inventory inventory = player.m_150109_();
        if (inventory != null) {
            for (int i = 0 ; i < inventory.f_35974_.size() ; i++) {
                ItemStack stack = inventory.m_8020_(i);
                if (stack.m_41720_() instanceof EntityRemover) {
                    CompoundTag compoundTag = stack.m_41784_();
                    checkSettings(compoundTag);
                    return compoundTag;
                }
            }
        }
        return null;
    }

    /**
     * True only for a Player whose first EntityRemover has playerInvulnerability on. Non-players
     * and players without one get false.
     */
    public static boolean isGetHealthDefenceEnabled(LivingEntity entity) {
        if (entity instanceof Player player) {
            CompoundTag entityRemoverCompoundTag = getEntityRemoverCompoundTag(player);
            return entityRemoverCompoundTag != null && entityRemoverCompoundTag.m_128471_("omnimobs_playerInvulnerability");
        }
        return false;
    }
}
