package selnonor.omnimobs.entities.interfaces;

import net.minecraft.sounds.SoundEvent;

/**
 * An entity that can play its own music.
 */
public interface IMusicEntity
{
    SoundEvent getMusic();
    /**
     * Whether the entity's music may currently be played.
     */
    boolean canPlayMusic();
}
