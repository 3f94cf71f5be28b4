// Stand-in for Minecraft 1.20.1's net.minecraft.client.animation.KeyframeAnimations (not Mojang's code): poses a
// hierarchical model at a point in time by interpolating each channel between the keyframes around it and adding
// the result onto the named part.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;

import org.joml.Vector3f;

public class KeyframeAnimations {
    /** animate */
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis, float scale, Vector3f cache) {
        float seconds = elapsedMillis / 1000.0F;
        float time = definition.looping() ? seconds % definition.lengthInSeconds() : seconds;
        for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
            model.m_233393_(entry.getKey()).ifPresent(part -> entry.getValue().forEach(channel -> {
                Keyframe[] k = channel.keyframes();
                int before = 0;
                while (before < k.length && time > k[before].timestamp()) {
                    before++;
                }
                int cur = Math.max(0, before - 1);
                int next = Math.min(k.length - 1, cur + 1);
                float alpha = next == cur ? 0.0F : Math.max(0.0F, Math.min(1.0F, (time - k[cur].timestamp()) / (k[next].timestamp() - k[cur].timestamp())));
                k[next].interpolation().apply(cache, alpha, k, cur, next, scale);
                channel.target().apply(part, cache);
            }));
        }
    }

    /** posVec: model Y points down */
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    /** degreeVec */
    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f(x * ((float) Math.PI / 180F), y * ((float) Math.PI / 180F), z * ((float) Math.PI / 180F));
    }
}
