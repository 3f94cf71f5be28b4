// Stand-in for Mojang's com.mojang.blaze3d.systems.RenderSystem (not Mojang's code): no GL. It keeps the state the
// calls set (shader, blend, depth, cull) and the frame log: every draw of the current frame with its vertex count,
// so a run can tell what a frame drew. Textures named by draws are looked up on the class path once.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.BufferBuilder;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    /** The current frame: what was drawn -> {draw calls, vertices, strongest alpha}. */
    public static final Map<String, int[]> FRAME = new LinkedHashMap<>();
    /** Bounds of the last immediate draw of each kind, e.g. the screen-flash quad. */
    public static final Map<String, String> BOUNDS = new LinkedHashMap<>();
    private static final Set<String> CHECKED = new HashSet<>();
    private static Supplier<ShaderInstance> shader;
    private static boolean blend, depthTest, cull = true;
    private static String blendFunc = "default";

    public static void setShader(Supplier<ShaderInstance> supplier) {
        shader = supplier;
    }

    public static ShaderInstance getShader() {
        return shader == null ? null : shader.get();
    }

    public static void blendFunc(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst) {
        blendFunc = src + "/" + dst;
    }

    public static void defaultBlendFunc() {
        blendFunc = "default";
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void disableCull() {
        cull = false;
    }

    public static String describeState() {
        ShaderInstance s = getShader();
        return "shader=" + (s == null ? "none" : s.getName()) + " blend=" + (blend ? blendFunc : "off") + (depthTest ? " depth" : "") + (cull ? "" : " nocull");
    }

    /** Adds one draw to the frame log. */
    public static void record(String what, int vertices, int alpha) {
        int[] e = FRAME.computeIfAbsent(what, k -> new int[3]);
        e[0]++;
        e[1] += vertices;
        e[2] = Math.max(e[2], alpha);
    }

    public static void recordDraw(String what, BufferBuilder.RenderedBuffer buffer) {
        record(what, buffer.vertexCount, buffer.maxAlpha);
        BOUNDS.put(what, buffer.bounds() + " alpha " + buffer.maxAlpha);
    }

    /** Starts a new frame log and resets the GL-like state. */
    public static void beginFrame() {
        FRAME.clear();
        BOUNDS.clear();
        shader = null;
        blend = false;
        depthTest = false;
        cull = true;
        blendFunc = "default";
    }

    public static String frameReport() {
        StringBuilder sb = new StringBuilder();
        FRAME.forEach((k, v) -> sb.append("  ").append(k).append(": ").append(v[0]).append(" draw(s), ").append(v[1]).append(" vertices\n"));
        return sb.toString();
    }

    /**
     * Looks a texture up as assets/&lt;ns&gt;/&lt;path&gt; on the class path, once per name; a missing one of a
     * non-vanilla namespace is reported loudly (vanilla assets are not shipped here).
     */
    public static boolean checkTexture(ResourceLocation texture) {
        if (texture == null) {
            return false;
        }
        String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
        boolean found = RenderSystem.class.getClassLoader().getResource(path) != null;
        if (!found && !"minecraft".equals(texture.m_135827_()) && CHECKED.add(path)) {
            System.err.println("MISSING RESOURCE texture " + path);
        }
        return found;
    }
}
