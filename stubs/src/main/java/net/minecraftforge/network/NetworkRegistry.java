// Stand-in for Forge 47's net.minecraftforge.network.NetworkRegistry (not Forge's code): builds channels. The
// integrated client and server share one protocol version, so a channel whose version checks refuse that version
// cannot connect and is refused here.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static class ChannelBuilder {
        private final ResourceLocation name;
        private Supplier<String> version;
        private Predicate<String> clientAccepted;
        private Predicate<String> serverAccepted;

        private ChannelBuilder(ResourceLocation name) {
            this.name = name;
        }

        public static ChannelBuilder named(ResourceLocation name) {
            return new ChannelBuilder(name);
        }

        public ChannelBuilder networkProtocolVersion(Supplier<String> version) {
            this.version = version;
            return this;
        }

        public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) {
            this.clientAccepted = accepted;
            return this;
        }

        public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) {
            this.serverAccepted = accepted;
            return this;
        }

        public SimpleChannel simpleChannel() {
            String v = this.version.get();
            if (!this.clientAccepted.test(v) || !this.serverAccepted.test(v)) {
                throw new IllegalStateException("Channel " + this.name + " refuses its own protocol version " + v);
            }
            return new SimpleChannel(this.name);
        }
    }
}
