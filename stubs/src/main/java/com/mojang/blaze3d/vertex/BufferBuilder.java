// Stand-in for Mojang's com.mojang.blaze3d.vertex.BufferBuilder (not Mojang's code): no GPU buffer; it counts the
// vertices written between begin and end and keeps their bounds and strongest alpha, so a draw can be reported.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
    private boolean building;
    private VertexFormat.Mode mode;
    private VertexFormat format;
    private int vertices;
    private int alpha;
    private int maxAlpha;
    private double x, y, z;
    private final double[] min = new double[3];
    private final double[] max = new double[3];

    /**
     * The capacity is ignored in this stub, while the game's BufferBuilder allocates its byte
     * buffer from it.
     */
    public BufferBuilder(int capacity) {
    }

    /** begin */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        if (this.building) {
            throw new IllegalStateException("Already building!");
        }
        this.building = true;
        this.mode = mode;
        this.format = format;
        this.vertices = 0;
        this.maxAlpha = 0;
        this.alpha = 255;
    }

    /** building */
    public boolean m_85732_() {
        return this.building;
    }

    /** end */
    public RenderedBuffer m_231175_() {
        if (!this.building) {
            throw new IllegalStateException("Not building!");
        }
        this.building = false;
        return new RenderedBuffer(this.mode, this.format, this.vertices, this.maxAlpha, this.min.clone(), this.max.clone());
    }

    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    @Override
    public VertexConsumer m_6122_(int r, int g, int b, int a) {
        // Only the alpha is kept in this stub; red, green and blue are dropped, whereas the game
        // writes all four into the vertex data.
        this.alpha = a;
        return this;
    }

    /**
     * This stub drops texture, overlay, light and normal values, unlike the game, which writes
     * each into the buffer.
     */
    @Override
    public VertexConsumer m_7421_(float u, float v) {
        return this;
    }

    @Override
    public VertexConsumer m_7122_(int u, int v) {
        return this;
    }

    @Override
    public VertexConsumer m_7120_(int u, int v) {
        return this;
    }

    @Override
    public VertexConsumer m_5601_(float x, float y, float z) {
        return this;
    }

    @Override
    public void m_5752_() {
        if (!this.building) {
            throw new IllegalStateException("Not building!");
        }
        double[] p = {this.x, this.y, this.z};
        for (int i = 0; i < 3; i++) {
            this.min[i] = this.vertices == 0 ? p[i] : Math.min(this.min[i], p[i]);
            this.max[i] = this.vertices == 0 ? p[i] : Math.max(this.max[i], p[i]);
        }
        this.maxAlpha = Math.max(this.maxAlpha, this.alpha);
        this.vertices++;
        this.alpha = 255;
    }

    /** What one begin/end wrote. */
    public static final class RenderedBuffer {
        public final VertexFormat.Mode mode;
        public final VertexFormat format;
        public final int vertexCount;
        public final int maxAlpha;
        public final double[] min, max;

        RenderedBuffer(VertexFormat.Mode mode, VertexFormat format, int vertexCount, int maxAlpha, double[] min, double[] max) {
            this.mode = mode;
            this.format = format;
            this.vertexCount = vertexCount;
            this.maxAlpha = maxAlpha;
            this.min = min;
            this.max = max;
        }

        public String bounds() {
            return this.vertexCount == 0 ? "none" : String.format("x %.1f..%.1f y %.1f..%.1f z %.1f..%.1f", this.min[0], this.max[0], this.min[1], this.max[1], this.min[2], this.max[2]);
        }
    }
}
