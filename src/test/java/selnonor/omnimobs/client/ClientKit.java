package selnonor.omnimobs.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.Game;

/** Client-side test kit: starts a game with a client config, and records the vertices an entity renderer emits. */
final class ClientKit {
    private ClientKit() {
    }

    static Game start(Path dir, String clientToml) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        if (clientToml != null) Files.writeString(dir.resolve("config/omnimobs-client.toml"), clientToml);
        return Game.start(dir, false);
    }

    /** Summons the type at the point and returns its entity id (the newest one of that type on the server). */
    static int summon(Game game, String type, String at) {
        game.runLine("summon " + type + " " + at);
        return game.onServer(() -> {
            int id = -1;
            for (Entity e : game.server().m_129783_().m_8583_()) {
                if (type.equals(String.valueOf(net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())))) id = Math.max(id, e.m_19879_());
            }
            return id;
        });
    }

    /** Removes every non-player entity on the server the mod's way (EntityUtil.forceRemove), then ticks once. */
    static void clear(Game game) {
        game.onServer(() -> {
            List<Entity> all = new ArrayList<>();
            game.server().m_129783_().m_8583_().forEach(all::add);
            all.stream().filter(e -> !(e instanceof net.minecraft.world.entity.player.Player)).forEach(e -> selnonor.omnimobs.util.EntityUtil.forceRemove(e, Entity.RemovalReason.DISCARDED));
        });
        game.tick(1);
    }

    /** Gives the item and selects the hotbar slot it went to. */
    static void hold(Game game, String item) {
        game.runLine("give " + item);
        int slot = game.onServer(() -> {
            var inv = game.player().m_150109_();
            for (int i = 0; i < 9; i++) if (item.equals(String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(inv.m_8020_(i).m_41720_())))) return i;
            return -1;
        });
        game.runLine("slot " + slot);
    }

    static Entity client(int id) {
        return Minecraft.m_91087_().f_91073_.m_6815_(id);
    }

    /** One vertex: position (x, y, z), colour r, g, b, a (0-255), overlay v and packed light. */
    record V(float x, float y, float z, int r, int g, int b, int a, int overlayV, int light) {
    }

    /** Renders the client copy through its registered renderer (camera-relative origin); call on the client thread. */
    static List<V> render(Entity entity) {
        List<V> out = new ArrayList<>();
        Minecraft.m_91087_().m_91290_().m_114384_(entity, 0, 0, 0, 0, 1.0F, new PoseStack(), type -> new Rec(out), 0xF000F0);
        return out;
    }

    private static final class Rec implements VertexConsumer {
        private final List<V> out;
        private double x, y, z;
        private int r, g, b, a, ov, light;

        Rec(List<V> out) {
            this.out = out;
        }

        public VertexConsumer m_5483_(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public VertexConsumer m_6122_(int r, int g, int b, int a) {
            this.r = r;
            this.g = g;
            this.b = b;
            this.a = a;
            return this;
        }

        public VertexConsumer m_7421_(float u, float v) {
            return this;
        }

        public VertexConsumer m_7122_(int u, int v) {
            this.ov = v;
            return this;
        }

        public VertexConsumer m_7120_(int u, int v) {
            this.light = u | v << 16;
            return this;
        }

        public VertexConsumer m_5601_(float x, float y, float z) {
            return this;
        }

        public void m_5752_() {
            this.out.add(new V((float) this.x, (float) this.y, (float) this.z, this.r, this.g, this.b, this.a, this.ov, this.light));
        }
    }
}
