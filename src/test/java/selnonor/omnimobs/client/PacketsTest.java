/*
 * Checks the mod's network packets in a shared creative game. One test encodes and decodes each
 * packet through a FriendlyByteBuf by reflection. The others trigger server code that sends a
 * packet, tick once, and compare the server entity with its client copy through the server and
 * client helpers, which look up the same id on each side. The last test covers client-to-server
 * packets, one handled by hand for a guest player, and a server-to-client packet handled directly
 * on the client thread. Every non-player entity is removed after each test.
 */
package selnonor.omnimobs.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Game;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

import org.joml.Vector3f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import selnonor.omnimobs.entities.anticheat.HealthManager;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractMove;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonor;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorEntity;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorLevel;
import selnonor.omnimobs.entities.selnonor.powers.ISelnonorMove;
import selnonor.omnimobs.entities.selnonor.powers.SpeedRenderer;
import selnonor.omnimobs.network.*;
import selnonor.omnimobs.util.EntityUtil;

/** Issue 13: each packet sent by its sender in the running game changes the client copy; round trips; C2S on the server. */
class PacketsTest {
    @TempDir
    static Path dir;
    static Game game;

    @BeforeAll
    static void start() throws Exception {
        game = ClientKit.start(dir, null);
        game.runLine("gamemode creative");
    }

    @AfterEach
    void clear() {
        ClientKit.clear(game);
    }

    @AfterAll
    static void stop() {
        game.shutdown();
    }

    /**
     * Runs f on the server thread against the server level's entity with this id and hands the
     * result back to the test.
     */
    static <T> T server(int id, Function<Entity, T> f) {
        return game.onServer(() -> f.apply(game.server().m_129783_().m_6815_(id)));
    }

    /**
     * The same lookup in the client world; the despawn checks rely on f getting null once the
     * client copy is gone.
     */
    static <T> T client(int id, Function<Entity, T> f) {
        return game.onClient(() -> f.apply(ClientKit.client(id)));
    }

    static void onServer(int id, Consumer<Entity> f) {
        game.onServer(() -> f.accept(game.server().m_129783_().m_6815_(id)));
    }

    @Test
    void roundTripsKeepEveryField() {
        // Samples include 1e9, negatives, fractions and Integer.MAX_VALUE, so a field read back
        // with the wrong type or in the wrong order shows up as a mismatch.
        List<Object> packets = List.of(new S2CSyncBossHealth(12.5F, 7), new S2CSyncDamageFlash(10, 7), new S2CSyncDespawn(7, true),
                new S2CSyncSetPos(7, 1e9, -2.5, 3.25), new S2CSyncPlayerSetDeltaMovement(7, 0.5, 2, -1), new S2CSyncSetFloatField(-3F, 7),
                new S2CSyncSelnonorSpeedVFX(Integer.MAX_VALUE, 1, 2, 3), new S2CSetPosNoLerp(7, 4, 5, 6), new S2CSyncBossMove(2, 7),
                new C2SSyncEntityRemoverSetting("omnimobs_runDie", false, 7), new C2SSetMetapotentSelnonorTeam("uuid-1", "red"));
        // Every packet class needs a public encode(FriendlyByteBuf) and a public constructor
        // taking a FriendlyByteBuf, because getMethod and getConstructor find only public members.
        for (Object p : packets) {
            FriendlyByteBuf once = encode(p);
            // Taken before decoding, since reading moves the reader index and readableBytes falls
            // to 0.
            int size = once.readableBytes();
            Object back;
            try {
                back = p.getClass().getConstructor(FriendlyByteBuf.class).newInstance(once);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            // Zero bytes left means the constructor consumed all of what encode wrote.
            assertEquals(0, once.readableBytes(), p.getClass().getSimpleName() + " reads exactly what it wrote");
            FriendlyByteBuf twice = encode(back);
            // copy(0, size) ignores reader indexes, so this compares the bytes written by both
            // encodings; equal bytes mean every field came back with the same value.
            assertEquals(once.copy(0, size), twice.copy(0, size), p.getClass().getSimpleName() + " decodes to the same fields");
        }
    }

    static FriendlyByteBuf encode(Object p) {
        // Unpooled.buffer grows as bytes are written, so no size has to be known ahead.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        try {
            p.getClass().getMethod("encode", FriendlyByteBuf.class).invoke(p, buf);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return buf;
    }

    @Test
    void bossHealthAndDamageFlashReachTheClientCopy() {
        // An iron golem, whose lowered health is compared to 200 below.
        int id = ClientKit.summon(game, "omnimobs:iron_golem", "6 64 6");
        game.tick(1);
        // A 50-point hit credited to the player, applied on the server copy.
        onServer(id, e -> e.m_6469_(e.m_269291_().m_269075_(game.player()), 50));
        game.tick(1);
        // Health is read through HealthManager on both sides; the client copy must hold exactly
        // the server's float.
        float health = PacketsTest.<Float>server(id, e -> HealthManager.getHealth((BossEntity) e));
        assertTrue(health < 200, "the hit landed on the server");
        assertEquals(health, (float) PacketsTest.<Float>client(id, e -> HealthManager.getHealth((BossEntity) e)), "S2CSyncBossHealth: the client copy's stored health");
        assertTrue(PacketsTest.<Boolean>client(id, e -> ((LivingEntity) e).f_20917_ > 0), "S2CSyncDamageFlash: the client copy flashes");
    }

    @Test
    void despawnPositionAndMotionPackets() {
        // A villager and a husk, so each of the two forced removal calls gets its own entity.
        int id = ClientKit.summon(game, "minecraft:villager", "3 64 3");
        int id2 = ClientKit.summon(game, "minecraft:husk", "4 64 4");
        game.tick(1);
        // As EntityRemover does: move on the server, then tell the client; without the packet the copy would lerp over 3 ticks.
        onServer(id, e -> {
            EntityUtil.forceSetPos(e, new Vec3(3.5, 64, 40.5));
            PacketHandler.sendToClient(new S2CSyncSetPos(id, 3.5, 64, 40.5));
        });
        game.tick(1);
        // A delta of 1 block covers the villager's own steps.
        assertEquals(40.5, PacketsTest.<Double>client(id, Entity::m_20189_), 1, "S2CSyncSetPos moves the client copy at once (the villager may step)");
        onServer(id, e -> EntityUtil.forceRemove(e, Entity.RemovalReason.DISCARDED));
        onServer(id2, e -> EntityUtil.forceRemoveNoLeaveLevelCalls(e, Entity.RemovalReason.DISCARDED));
        // One tick for both removals to reach the client.
        game.tick(1);
        assertNull(client(id, e -> e), "S2CSyncDespawn removes the client copy");
        assertNull(client(id2, e -> e), "S2CSyncDespawn without leave-level calls removes it too");
        // Upward motion of 3 forced on the server's player; one tick later the client's player
        // must be above y 65.
        game.onServer(() -> EntityUtil.forceSetDeltaMovement(game.player(), new Vec3(0, 3, 0)));
        game.tick(1);
        assertTrue(game.onClient(() -> Minecraft.m_91087_().f_91074_.m_20186_() > 65), "S2CSyncPlayerSetDeltaMovement launches the client's player");
    }

    @Test
    void selnonorMoveAndDashReachTheClientCopy() {
        int id = ClientKit.summon(game, "omnimobs:selnonor", "0 64 10");
        game.tick(3);
        // Makes the first AbstractMove ability current on the server and returns its index, or -1
        // if there is none; the client check looks at that same index.
        int index = PacketsTest.<Integer>server(id, e -> {
            BossEntity boss = (BossEntity) e;
            for (int i = 0; i < boss.getAbilities().size(); i++) {
                if (boss.getAbilities().get(i) instanceof AbstractMove move) {
                    boss.setCurrentMove(move);
                    return i;
                }
            }
            return -1;
        });
        game.tick(1);
        // == compares identity: the client copy's current move must be its own ability object at
        // that index.
        assertTrue(PacketsTest.<Boolean>client(id, e -> ((BossEntity) e).currentMove == ((BossEntity) e).getAbilities().get(index)), "S2CSyncBossMove: the client copy runs the same move");
        // Cleared first, so the count of 5 below counts only this dash's streaks.
        game.onClient(() -> SpeedRenderer.selnonorTrail.clear());
        onServer(id, e -> {
            BossEntity boss = (BossEntity) e;
            // orElseThrow fails the test if the boss has no ISelnonorMove.
            ISelnonorMove move = (ISelnonorMove) boss.getAbilities().stream().filter(a -> a instanceof ISelnonorMove).findFirst().orElseThrow();
            // From the spawn at 0, 64, 10 this runs about 20.5 blocks along x.
            move.runTo(boss, 20.5, 64, 10.5);
        });
        game.tick(1);
        assertEquals(5, game.onClient(() -> SpeedRenderer.selnonorTrail.size()), "S2CSyncSelnonorSpeedVFX: five streaks on the client");
        // Over roughly 20 blocks, a point per block gives about 20 points, so more than 10 are
        // required.
        assertTrue(game.onClient(() -> SpeedRenderer.selnonorTrail.values().stream().allMatch(t -> t.getPositions().size() > 10)), "each streak has a point per block");
        Entity c = game.onClient(() -> ClientKit.client(id));
        // A lerp would leave it about a third of the 20-block way after one tick; Selnonor may step a little itself.
        assertEquals(20.5, c.m_20185_(), 1, "S2CSetPosNoLerp: the client copy snaps to the end point");
        assertEquals(20.5, c.f_19854_, 1, "and its old position too, so it does not slide");
    }

    @Test
    void clientToServerPacketsAreHandledOnTheServer() {
        // Held in the main hand, because the setting is checked in that stack's tag.
        ClientKit.hold(game, "omnimobs:entity_remover");
        // Sent from the client with the client player's id, asking for omnimobs_teleportEntity to
        // be set to false.
        game.onClient(() -> PacketHandler.sendToServer(new C2SSyncEntityRemoverSetting("omnimobs_teleportEntity", false, Minecraft.m_91087_().f_91074_.m_19879_())));
        game.tick(1);
        assertTrue(game.onServer(() -> game.player().m_21120_(InteractionHand.MAIN_HAND).m_41784_().m_128441_("omnimobs_teleportEntity")
                && !game.player().m_21120_(InteractionHand.MAIN_HAND).m_41784_().m_128471_("omnimobs_teleportEntity")), "the setting is written into the held item's tag");
        ClientKit.hold(game, "omnimobs:metapotent_selnonor_spawn_egg");
        // Uses the held egg at 0, 63, 20; two ticks let the proxy entity appear.
        game.runLine("useon 0 63 20");
        game.tick(2);
        String uuid = game.onServer(() -> {
            game.server().m_129783_().m_6188_().m_83492_("red");
            for (Entity e : EntityUtil.getAllEntities(game.server().m_129783_())) if (e instanceof MetapotentSelnonorEntity m) return m.m_20149_();
            return null;
        });
        assertNotNull(uuid, "the egg made a Metapotent proxy");
        assertNull(game.onServer(() -> {
            // Another client's player, not the world's owner, without operator rights.
            ServerPlayer guest = new ServerPlayer(game.server(), game.server().m_129783_(), new GameProfile(UUID.randomUUID(), "Guest"));
            // handle is called directly with a context whose sender is the guest, skipping the
            // network; the boss's team must still be null afterwards.
            new C2SSetMetapotentSelnonorTeam(uuid, "red").handle(() -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, guest));
            for (Entity e : EntityUtil.getAllEntities(game.server().m_129783_())) if (e instanceof MetapotentSelnonorEntity m) return m.metapotentSelnonor.team;
            return null;
        }), "a player without the team command's permission level cannot set the boss's team");
        // The same packet sent over the network from the client's player must set the team.
        game.onClient(() -> PacketHandler.sendToServer(new C2SSetMetapotentSelnonorTeam(uuid, "red")));
        game.tick(1);
        assertEquals("red", game.onServer(() -> {
            for (Entity e : EntityUtil.getAllEntities(game.server().m_129783_())) if (e instanceof MetapotentSelnonorEntity m) return m.metapotentSelnonor.team.f_83337_;
            return null;
        }), "C2SSetMetapotentSelnonorTeam sets the boss's team");
        // The last entry in metapotentSelnonorList is taken as the boss the egg just made.
        MetapotentSelnonor boss = MetapotentSelnonorLevel.metapotentSelnonorList.get(MetapotentSelnonorLevel.metapotentSelnonorList.size() - 1);
        Vec3 posO = game.onClient(() -> {
            // Handled on the client thread with a context that has no sender; the second vector is
            // the old position, so posO must end up at 4, 70, 4.
            new S2CSyncMetapotentSelnonorPosition(new Vector3f(5, 70, 5), new Vector3f(4, 70, 4), boss.id).handle(() -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
            return boss.posO;
        });
        assertEquals(new Vec3(4, 70, 4), posO, "S2CSyncMetapotentSelnonorPosition keeps the old position sent, so the boss is drawn moving between the two");
    }
}
