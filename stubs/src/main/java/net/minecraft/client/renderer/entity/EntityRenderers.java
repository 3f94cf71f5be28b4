// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderers (not Mojang's code): the
// renderer providers per entity type (filled by EntityRenderersEvent.RegisterRenderers).
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * Keeps one provider per entity type and builds a fresh renderer map from all of them on each
 * reload. A provider that throws aborts the whole build, and the message names the type.
 */
public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    /** register */
    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** createEntityRenderers */
    public static Map<EntityType<?>, EntityRenderer<?>> m_174049_(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?>> map = new LinkedHashMap<>();
        PROVIDERS.forEach((type, provider) -> {
            try {
                map.put(type, provider.m_174009_(context));
            } catch (Exception e) {
                throw new IllegalStateException("Failed to create model for " + type, e);
            }
        });
        return map;
    }
}
