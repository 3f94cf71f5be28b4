// Stand-in for Mojang's com.mojang.blaze3d.vertex.BufferUploader (not Mojang's code): no GL upload; each draw is
// recorded in the frame log with the shader and blend state in force.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

public class BufferUploader {
    /** drawWithShader */
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        RenderSystem.recordDraw("immediate " + buffer.mode + " " + buffer.format + " " + RenderSystem.describeState(), buffer);
    }
}
