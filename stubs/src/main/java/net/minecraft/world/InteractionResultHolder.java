// Stand-in for Minecraft 1.20.1's net.minecraft.world.InteractionResultHolder (not Mojang's code): a use outcome with
// the resulting object (the held stack).
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;
    private final T object;

    public InteractionResultHolder(InteractionResult result, T object) {
        this.result = result;
        this.object = object;
    }

    /** getResult. */
    public InteractionResult m_19089_() {
        return this.result;
    }

    /** getObject. */
    public T m_19095_() {
        return this.object;
    }

    public static <T> InteractionResultHolder<T> m_19098_(T object) {
        return new InteractionResultHolder<>(InteractionResult.PASS, object);
    }
}
