// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.Attribute (not Mojang's code): an
// attribute with its default value and allowed range (vanilla's RangedAttribute folded in).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;
    private final double defaultValue;
    private final double minValue;
    private final double maxValue;

    public Attribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public double m_22082_() {
        return this.defaultValue;
    }

    public double m_6740_(double value) {
        return Double.isNaN(value) ? this.minValue : Math.max(this.minValue, Math.min(this.maxValue, value));
    }

    @Override
    public String toString() {
        return this.descriptionId;
    }
}
