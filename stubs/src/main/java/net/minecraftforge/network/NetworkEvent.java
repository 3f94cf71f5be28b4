// Stand-in for Forge 47's net.minecraftforge.network.NetworkEvent (not Forge's code): only its Context, handed to
// message handlers.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.server.ServerLifecycleHooks;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;
        private boolean packetHandled;

        public Context(NetworkDirection direction, ServerPlayer sender) {
            this.direction = direction;
            this.sender = sender;
        }

        /** The player who sent a client-to-server message; null on the client. */
        public ServerPlayer getSender() {
            return this.sender;
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }

        /** Runs the work now when already on the receiving side's thread, otherwise queues it there. */
        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            boolean client = this.direction.getReceptionSide() == LogicalSide.CLIENT;
            if (Thread.currentThread().getName().equals(client ? "Render thread" : "Server thread")) {
                runnable.run();
                return CompletableFuture.completedFuture(null);
            }
            CompletableFuture<Void> future = new CompletableFuture<>();
            Runnable task = () -> {
                runnable.run();
                future.complete(null);
            };
            if (client) Minecraft.m_91087_().execute(task);
            else ServerLifecycleHooks.getCurrentServer().execute(task);
            return future;
        }
    }
}
