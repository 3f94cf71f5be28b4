// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer (not Mojang's code): the server's player:
// its connection (packets to the client), game mode (survival by default), statistics, system messages sent to the
// client's chat, and death: a death message, then after the death time a respawn at the world spawn (standing in
// for the respawn screen; the same player object carries on).
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.Stat;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    /** connection */
    public ServerGamePacketListenerImpl f_8906_;
    /** server */
    public final MinecraftServer f_8924_;
    private GameType gameMode = GameType.SURVIVAL;
    /** Statistics awarded (awardStat), by stat. */
    public final Map<Stat<?>, Integer> stats = new LinkedHashMap<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, new BlockPos(0, level.m_6924_(Heightmap.Types.WORLD_SURFACE, 0, 0), 0), 0.0F, profile);
        this.f_8924_ = server;
    }

    /** setGameMode: false when already in that mode. */
    public boolean m_143403_(GameType mode) {
        if (mode == this.gameMode) return false;
        this.gameMode = mode;
        if (mode == GameType.SPECTATOR) this.m_8127_();
        return true;
    }

    @Override
    public boolean m_5833_() {
        return this.gameMode == GameType.SPECTATOR;
    }

    @Override
    public boolean m_7500_() {
        return this.gameMode == GameType.CREATIVE;
    }

    /** getPermissionLevel: as the server grants this player's profile. */
    @Override
    protected int m_8088_() {
        return this.f_8924_.m_129944_(this.m_36316_());
    }

    /** awardStat */
    public void m_6278_(Stat<?> stat, int amount) {
        this.stats.merge(stat, amount, Integer::sum);
    }

    /** sendSystemMessage: to the client's chat */
    @Override
    public void m_213846_(Component message) {
        this.m_240418_(message, false);
    }

    /** sendSystemMessage(message, overlay) */
    public void m_240418_(Component message, boolean overlay) {
        if (this.f_8906_ != null) this.f_8906_.m_9829_(new ClientboundSystemChatPacket(message, overlay));
    }

    /** die: everyone is told, naming the killer when there is one. */
    @Override
    public void m_6667_(DamageSource source) {
        boolean wasDead = this.f_20890_;
        super.m_6667_(source);
        if (!wasDead && this.f_20890_) {
            Entity killer = source.m_7639_();
            Component message = Component.m_237113_(this.m_7755_().getString() + (killer != null && killer != this ? " was slain by " + killer.m_7755_().getString() : " died"));
            for (ServerPlayer player : this.f_8924_.getPlayers()) player.m_213846_(message);
        }
    }

    /**
     * tickDeath: after the death time the player respawns at the world spawn with full health. Vanilla makes a new
     * player entity then; here its synched data goes back to the defaults and its Forge data is dropped instead.
     */
    @Override
    protected void m_6153_() {
        if (++this.f_20919_ >= 20) {
            for (SynchedEntityData.DataItem<?> item : this.f_19804_.f_135345_.values()) this.resetItem(item);
            this.f_19804_.f_135348_ = true;
            for (String key : new java.util.ArrayList<>(this.getPersistentData().m_128431_())) this.getPersistentData().m_128473_(key);
            this.f_20890_ = false;
            this.f_20919_ = 0;
            this.m_7311_(0);
            this.m_21153_(this.m_21233_());
            this.m_20124_(Pose.STANDING);
            this.m_20256_(Vec3.f_82478_);
            this.m_6021_(0.5D, this.m_9236_().m_6924_(Heightmap.Types.WORLD_SURFACE, 0, 0), 0.5D);
            this.m_213846_(Component.m_237113_("You respawned at the world spawn."));
        }
    }

    private <T> void resetItem(SynchedEntityData.DataItem<T> item) {
        item.m_135397_(item.f_252448_);
        item.m_135401_(true);
    }

    @Override
    public String toString() {
        return "ServerPlayer['" + this.m_7755_().getString() + "'/" + this.m_19879_() + ", l='" + (this.m_9236_() == null ? null : this.m_9236_().m_46472_().m_135782_()) + "', x="
                + String.format(Locale.ROOT, "%.2f, y=%.2f, z=%.2f]", this.m_20185_(), this.m_20186_(), this.m_20189_());
    }
}
