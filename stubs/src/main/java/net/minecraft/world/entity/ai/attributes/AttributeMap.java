// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeMap (not Mojang's code): an
// entity's attribute instances, made on first use from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    @Nullable
    public AttributeInstance m_22146_(Attribute attribute) {
        AttributeInstance instance = this.attributes.get(attribute);
        if (instance == null && this.supplier.m_22258_(attribute)) {
            instance = new AttributeInstance(attribute, this.supplier.m_22245_(attribute));
            this.attributes.put(attribute, instance);
        }
        return instance;
    }

    public double m_22181_(Attribute attribute) {
        // Unlike vanilla, which reads a missing attribute from the supplier without storing it,
        // this call creates and caches the instance.
        AttributeInstance instance = this.m_22146_(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance.m_22135_();
    }
}
