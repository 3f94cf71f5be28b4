// Stand-in for Mojang's com.mojang.blaze3d.vertex.VertexFormat (not Mojang's code): a named format and the
// primitive modes.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    private final String name;

    public VertexFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public enum Mode {
        LINES, DEBUG_LINE_STRIP, TRIANGLES, QUADS
    }
}
