/*
 * Holds one toggle option: the label and tooltip for its checkbox, the tag key it is stored under,
 * a default value, and the checkbox currently showing it, which the config screen attaches.
 */
package selnonor.omnimobs.screen;

import net.minecraft.network.chat.MutableComponent;

public class EntityRemoverSetting {

    private final MutableComponent display;
    private final MutableComponent description;
    private final String nbt;
    private final boolean defaultValue;
    /**
     * Null until setCheckbox is called; it is the only mutable field and is replaced each time a
     * screen builds its boxes.
     */
    private EntityRemoverCheckbox checkbox;

    public EntityRemoverSetting(MutableComponent display, MutableComponent description, String nbt, boolean defaultValue) {
        this.display = display;
        this.description = description;
        this.nbt = nbt;
        this.defaultValue = defaultValue;
    }

    public MutableComponent getDisplay() {
        return display;
    }

    public MutableComponent getDescription() {
        return description;
    }

    public String getNbt() {
        // The key is always returned with "omnimobs_" in front, so a setting built with "x" reads
        // and writes the tag "omnimobs_x".
        return "omnimobs_" + nbt;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    public EntityRemoverCheckbox getCheckbox() {
        return checkbox;
    }

    public void setCheckbox(EntityRemoverCheckbox checkbox) {
        this.checkbox = checkbox;
    }
}
