// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.MultiBufferSource (not Mojang's code): one buffer per
// render type; ending a batch records each type's draw in the frame log.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.LinkedHashMap;
import java.util.Map;

public interface MultiBufferSource {
    /** getBuffer */
    VertexConsumer m_6299_(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, BufferBuilder> builders = new LinkedHashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            BufferBuilder builder = this.builders.computeIfAbsent(renderType, t -> new BufferBuilder(256));
            if (!builder.m_85732_()) {
                builder.m_166779_(renderType.m_173186_(), renderType.m_110508_());
            }
            return builder;
        }

        /** endBatch */
        public void m_109911_() {
            for (RenderType type : this.builders.keySet()) {
                this.m_109912_(type);
            }
        }

        /** endBatch(type) */
        public void m_109912_(RenderType type) {
            BufferBuilder builder = this.builders.get(type);
            if (builder != null && builder.m_85732_()) {
                type.m_276775_(builder);
            }
        }
    }
}
