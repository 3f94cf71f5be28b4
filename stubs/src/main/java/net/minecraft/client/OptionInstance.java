// Stand-in for Minecraft 1.20.1's net.minecraft.client.OptionInstance (not Mojang's code): one option value.
package net.minecraft.client;

public class OptionInstance<T> {
    private T value;

    public OptionInstance(T value) {
        this.value = value;
    }

    /** get */
    public T m_231551_() {
        return this.value;
    }

    /** set */
    public void m_231514_(T value) {
        this.value = value;
    }
}
