// Stand-in for Mojang's com.mojang.blaze3d.vertex.DefaultVertexFormat (not Mojang's code): the formats used.
package com.mojang.blaze3d.vertex;

/**
 * Each format here is only a name, without vertex elements.
 */
public class DefaultVertexFormat {
    public static final VertexFormat f_85812_ = new VertexFormat("new_entity");
    public static final VertexFormat f_85813_ = new VertexFormat("particle");
    public static final VertexFormat f_85815_ = new VertexFormat("position_color");
    public static final VertexFormat f_85816_ = new VertexFormat("position_color_lightmap");
    public static final VertexFormat f_85817_ = new VertexFormat("position_tex");
    public static final VertexFormat f_85820_ = new VertexFormat("position_color_tex_lightmap");
}
