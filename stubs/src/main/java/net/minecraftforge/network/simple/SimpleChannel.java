// Stand-in for Forge 47's net.minecraftforge.network.simple.SimpleChannel (not Forge's code): each message is
// encoded with its id byte into a FriendlyByteBuf, and on the receiving side's thread (the client's or the
// server's task queue) read back by that id, decoded and handled. The one client is connected as the server
// player with its UUID.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
    private record Registration<M>(int id, NetworkDirection direction, BiConsumer<M, FriendlyByteBuf> encoder,
                                   Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Registration<?>> byClass = new HashMap<>();
    private final Map<Integer, Registration<?>> byId = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, id, direction);
    }

    @SuppressWarnings("unchecked")
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        Registration<MSG> reg = (Registration<MSG>) this.byClass.get(message.getClass());
        if (reg == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + this.name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(reg.id);
        reg.encoder.accept(message, buf);
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        Minecraft client = Minecraft.m_91087_();
        // Forge sends over the network connection, but here a message is silently dropped when no
        // server is running or the client has no player yet.
        if (server == null || client.f_91074_ == null) return;
        // the one client is connected as the server player with its UUID
        ServerPlayer local = null;
        for (ServerPlayer p : server.getPlayers()) if (p.m_20148_().equals(client.f_91074_.m_20148_())) local = p;
        if (local == null) return;
        if (target.direction() == NetworkDirection.PLAY_TO_CLIENT) {
            // Only the local client can receive. A PLAYER target naming any other player is
            // dropped, and ALL reaches this one client alone, where Forge sends to each connected
            // player.
            if (target.player() != null && target.player() != local) return;
            // Decoding and handling both happen in a task on the receiver's main-thread queue,
            // rather than starting on Forge's network thread.
            client.execute(() -> this.receive(buf, NetworkDirection.PLAY_TO_CLIENT, null));
        } else {
            ServerPlayer sender = local;
            server.execute(() -> this.receive(buf, NetworkDirection.PLAY_TO_SERVER, sender));
        }
    }

    @SuppressWarnings("unchecked")
    private <M> void receive(FriendlyByteBuf buf, NetworkDirection direction, ServerPlayer sender) {
        int id = buf.readUnsignedByte();
        Registration<M> reg = (Registration<M>) this.byId.get(id);
        if (reg == null || reg.direction != direction) {
            System.err.println("[" + this.name + "] dropped message id " + id + ": " + (reg == null ? "unknown id" : "received on the wrong side (" + direction + ")"));
            return;
        }
        M message = reg.decoder.apply(buf);
        if (buf.readableBytes() > 0) {
            System.err.println("[" + this.name + "] message id " + id + " left " + buf.readableBytes() + " bytes unread by its decoder");
        }
        buf.release();
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        reg.consumer.accept(message, () -> context);
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(SimpleChannel channel, Class<M> type, int id, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.id = id;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        /** The handler runs on the receiving side's main thread and the message counts as handled. */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.consumer = (msg, ctx) -> {
                ctx.get().enqueueWork(() -> handler.accept(msg, ctx));
                ctx.get().setPacketHandled(true);
            };
            return this;
        }

        public void add() {
            if (this.id < 0 || this.id > 255) throw new IllegalArgumentException("Message id out of range: " + this.id);
            if (this.channel.byId.containsKey(this.id) || this.channel.byClass.containsKey(this.type)) {
                throw new IllegalStateException("Message " + this.type.getName() + " or id " + this.id + " registered twice on " + this.channel.name);
            }
            Registration<M> reg = new Registration<>(this.id, this.direction, this.encoder, this.decoder, this.consumer);
            this.channel.byId.put(this.id, reg);
            this.channel.byClass.put(this.type, reg);
        }
    }
}
