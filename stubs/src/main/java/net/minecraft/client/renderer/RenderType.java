// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.RenderType (not Mojang's code): a render type is its
// name, texture, vertex format and mode; equal descriptions give the same instance, so batches group like the
// game's. Drawing one records it in the frame log and checks its texture.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final Map<String, RenderType> TYPES = new ConcurrentHashMap<>();
    private final String name;
    private final ResourceLocation texture;
    private final VertexFormat format;
    private final VertexFormat.Mode mode;

    private RenderType(String name, ResourceLocation texture, VertexFormat format, VertexFormat.Mode mode) {
        this.name = name;
        this.texture = texture;
        this.format = format;
        this.mode = mode;
    }

    private static RenderType of(String name, ResourceLocation texture, VertexFormat format) {
        String key = texture == null ? name : name + "[" + texture + "]";
        return TYPES.computeIfAbsent(key, k -> new RenderType(k, texture, format, VertexFormat.Mode.QUADS));
    }

    /** entityCutoutNoCull */
    public static RenderType m_110458_(ResourceLocation texture) {
        return of("entity_cutout_no_cull", texture, DefaultVertexFormat.f_85812_);
    }

    /** entityTranslucent */
    public static RenderType m_110473_(ResourceLocation texture) {
        return of("entity_translucent", texture, DefaultVertexFormat.f_85812_);
    }

    /** itemEntityTranslucentCull */
    public static RenderType m_110467_(ResourceLocation texture) {
        return of("item_entity_translucent_cull", texture, DefaultVertexFormat.f_85812_);
    }

    /** eyes */
    public static RenderType m_110488_(ResourceLocation texture) {
        return of("eyes", texture, DefaultVertexFormat.f_85812_);
    }

    /** energySwirl: the scroll offsets are part of the type. */
    public static RenderType m_110436_(ResourceLocation texture, float u, float v) {
        return of(String.format("energy_swirl(%.2f,%.2f)", u, v), texture, DefaultVertexFormat.f_85812_);
    }

    /** outline */
    public static RenderType m_110491_(ResourceLocation texture) {
        return of("outline", texture, DefaultVertexFormat.f_85820_);
    }

    /** lightning */
    public static RenderType m_110502_() {
        return of("lightning", null, DefaultVertexFormat.f_85816_);
    }

    /** text */
    public static RenderType m_110497_(ResourceLocation texture) {
        return of("text", texture, DefaultVertexFormat.f_85820_);
    }

    /** gui */
    public static RenderType m_285907_() {
        return of("gui", null, DefaultVertexFormat.f_85815_);
    }

    /** format */
    public VertexFormat m_110508_() {
        return this.format;
    }

    /** mode */
    public VertexFormat.Mode m_173186_() {
        return this.mode;
    }

    public ResourceLocation texture() {
        return this.texture;
    }

    /** end: "draws" the batch: records it and checks the texture. */
    public void m_276775_(BufferBuilder builder) {
        BufferBuilder.RenderedBuffer buffer = builder.m_231175_();
        if (this.texture != null) {
            RenderSystem.checkTexture(this.texture);
        }
        RenderSystem.recordDraw(this.name, buffer);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
