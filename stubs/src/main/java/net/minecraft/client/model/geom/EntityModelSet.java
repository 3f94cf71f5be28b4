// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.EntityModelSet (not Mojang's code): the layer
// definitions registered through EntityRenderersEvent.RegisterLayerDefinitions, each created once and baked into a
// fresh ModelPart tree per request.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    /** Filled by the registration event (Forge keeps them the same way until the model set reloads). */
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYER_DEFINITIONS = new LinkedHashMap<>();
    private final Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();

    /** bakeLayer */
    public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition definition = this.roots.get(location);
        if (definition == null) {
            Supplier<LayerDefinition> supplier = LAYER_DEFINITIONS.get(location);
            if (supplier == null) {
                throw new IllegalArgumentException("No model for layer " + location);
            }
            definition = supplier.get();
            this.roots.put(location, definition);
        }
        return definition.m_171564_();
    }
}
