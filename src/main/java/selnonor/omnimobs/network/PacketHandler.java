/*
 * Owns the single mod channel "omnimobs:main" and the registry of every packet type on it, and
 * offers three send helpers: broadcast to all players, to one player, or to the server. register
 * must run before any send so the ids and codecs exist. Each packet class supplies an encode
 * method, a constructor that takes a FriendlyByteBuf, and a handle method, and register wires all
 * three into one message entry.
 */
package selnonor.omnimobs.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
    /**
     * Both version predicates accept any string, so a peer reporting a different protocol version
     * than "1.0" is still allowed to connect.
     */
    private static final SimpleChannel INSTANCE = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("omnimobs", "main"))
            .serverAcceptedVersions(version -> true)
            .clientAcceptedVersions(version -> true)
            .networkProtocolVersion(() -> "1.0")
            .simpleChannel();

    public static void register() {
        // The ids come from a pre-increment, so the first packet gets id 1 and the rest follow in
        // call order. The two sides match packets only by these ids, so both must register the
        // same list in the same order. Inserting a packet in the middle shifts the id of every
        // packet after it.
        int packetId = 0;
        INSTANCE.messageBuilder(S2CSyncBossHealth.class, ++packetId, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncBossHealth::encode)
                .decoder(S2CSyncBossHealth::new)
                .consumerMainThread(S2CSyncBossHealth::handle)
                .add();
        INSTANCE.messageBuilder(S2CSyncDamageFlash.class, ++packetId, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncDamageFlash::encode)
                .decoder(S2CSyncDamageFlash::new)
                .consumerMainThread(S2CSyncDamageFlash::handle)
                .add();
        INSTANCE.messageBuilder(S2CSyncDespawn.class, ++packetId, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncDespawn::encode)
                .decoder(S2CSyncDespawn::new)
                .consumerMainThread(S2CSyncDespawn::handle)
                .add();
        INSTANCE.messageBuilder(S2CSyncSetPos.class, ++packetId, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncSetPos::encode)
                .decoder(S2CSyncSetPos::new)
                .consumerMainThread(S2CSyncSetPos::handle)
                .add();
        INSTANCE.messageBuilder(S2CSyncPlayerSetDeltaMovement.class, ++packetId, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncPlayerSetDeltaMovement::encode)
                .decoder(S2CSyncPlayerSetDeltaMovement::new)
                .consumerMainThread(S2CSyncPlayerSetDeltaMovement::handle)
                .add();
        INSTANCE.messageBuilder(S2CSyncSetFloatField.class, ++packetId, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncSetFloatField::encode)
                .decoder(S2CSyncSetFloatField::new)
                .consumerMainThread(S2CSyncSetFloatField::handle)
                .add();
        INSTANCE.messageBuilder(S2CSyncMetapotentSelnonorPosition.class, ++packetId, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncMetapotentSelnonorPosition::encode)
                .decoder(S2CSyncMetapotentSelnonorPosition::new)
                .consumerMainThread(S2CSyncMetapotentSelnonorPosition::handle)
                .add();
        // One of the two PLAY_TO_SERVER entries; its handler runs on the server and checks the
        // sender's permission itself.
        INSTANCE.messageBuilder(C2SSetMetapotentSelnonorTeam.class, ++packetId, NetworkDirection.PLAY_TO_SERVER)
                .encoder(C2SSetMetapotentSelnonorTeam::encode)
                .decoder(C2SSetMetapotentSelnonorTeam::new)
                .consumerMainThread(C2SSetMetapotentSelnonorTeam::handle)
                .add();
        INSTANCE.messageBuilder(S2CSyncSelnonorSpeedVFX.class, ++packetId, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncSelnonorSpeedVFX::encode)
                .decoder(S2CSyncSelnonorSpeedVFX::new)
                .consumerMainThread(S2CSyncSelnonorSpeedVFX::handle)
                .add();
        INSTANCE.messageBuilder(S2CSyncPutFloat.class, ++packetId, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncPutFloat::encode)
                .decoder(S2CSyncPutFloat::new)
                .consumerMainThread(S2CSyncPutFloat::handle)
                .add();
        INSTANCE.messageBuilder(S2CSetPosNoLerp.class, ++packetId, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSetPosNoLerp::encode)
                .decoder(S2CSetPosNoLerp::new)
                .consumerMainThread(S2CSetPosNoLerp::handle)
                .add();
        INSTANCE.messageBuilder(S2CSyncAbilityData.class, ++packetId, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncAbilityData::encode)
                .decoder(S2CSyncAbilityData::new)
                .consumerMainThread(S2CSyncAbilityData::handle)
                .add();
        INSTANCE.messageBuilder(S2CSyncBossMove.class, ++packetId, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncBossMove::encode)
                .decoder(S2CSyncBossMove::new)
                .consumerMainThread(S2CSyncBossMove::handle)
                .add();
        INSTANCE.messageBuilder(S2CSyncOpenEntityRemoverScreen.class, ++packetId, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncOpenEntityRemoverScreen::encode)
                .decoder(S2CSyncOpenEntityRemoverScreen::new)
                .consumerMainThread(S2CSyncOpenEntityRemoverScreen::handle)
                .add();
        // The second PLAY_TO_SERVER entry. Every other packet in this list is sent from the server
        // to clients.
        INSTANCE.messageBuilder(C2SSyncEntityRemoverSetting.class, ++packetId, NetworkDirection.PLAY_TO_SERVER)
                .encoder(C2SSyncEntityRemoverSetting::encode)
                .decoder(C2SSyncEntityRemoverSetting::new)
                .consumerMainThread(C2SSyncEntityRemoverSetting::handle)
                .add();
    }

    /**
     * PacketDistributor.ALL delivers the message to every connected player. The guard is a
     * substring test on the current thread's name, so any thread whose name contains "Render"
     * drops the message without sending it.
     */
    public static <MSG> void sendToClient (MSG message) {
        if (!Thread.currentThread().getName().contains("Render")) { // Skip sending when called from the render thread
            INSTANCE.send(PacketDistributor.ALL.noArg(), message);
        }
    }

    /**
     * PLAY targets just the given player; the supplier hands the captured player to the
     * distributor.
     */
    public static <MSG> void sendToPlayer (MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    /**
     * Used from the client side; SERVER delivers the message to the connected server.
     */
    public static <MSG> void sendToServer (MSG message) {
        INSTANCE.send(PacketDistributor.SERVER.noArg(), message);
    }
}
