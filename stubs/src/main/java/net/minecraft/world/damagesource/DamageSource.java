// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSource (not Mojang's code): a damage
// type with the entity that caused it and the entity that directly dealt it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final DamageType type;
    @Nullable
    private final Entity causingEntity;
    @Nullable
    private final Entity directEntity;

    public DamageSource(DamageType type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(DamageType type, @Nullable Entity entity) {
        this(type, entity, entity);
    }

    public DamageSource(DamageType type) {
        this(type, null, null);
    }

    @Nullable
    public Entity m_7640_() {
        return this.directEntity;
    }

    @Nullable
    public Entity m_7639_() {
        return this.causingEntity;
    }

    public boolean m_269533_(TagKey<DamageType> tag) {
        return this.type.tags().contains(tag.f_203868_().m_135815_());
    }

    /** Tag test by path, for the stand-in's own rules. */
    public boolean isTagged(String tagPath) {
        return this.type.tags().contains(tagPath);
    }

    @Override
    public String toString() {
        return "DamageSource (" + this.type.f_268677_() + ")";
    }
}
