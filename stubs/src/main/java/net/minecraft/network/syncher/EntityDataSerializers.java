// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.EntityDataSerializers (not Mojang's code):
// the serializers the mod and the entity stand-ins use. Immutable values are shared, mutable ones copied.
package net.minecraft.network.syncher;

import net.minecraft.core.Rotations;
import net.minecraft.world.entity.Pose;

import org.joml.Vector3f;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Byte> f_135027_ = EntityDataSerializer.of(v -> v);
    public static final EntityDataSerializer<Integer> f_135028_ = EntityDataSerializer.of(v -> v);
    public static final EntityDataSerializer<Float> f_135029_ = EntityDataSerializer.of(v -> v);
    public static final EntityDataSerializer<Boolean> f_135035_ = EntityDataSerializer.of(v -> v);
    public static final EntityDataSerializer<Rotations> f_135037_ = EntityDataSerializer.of(v -> v);
    public static final EntityDataSerializer<Pose> f_135045_ = EntityDataSerializer.of(v -> v);
    public static final EntityDataSerializer<Vector3f> f_268676_ = EntityDataSerializer.of(Vector3f::new);
}
