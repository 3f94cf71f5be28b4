package selnonor.omnimobs.entities.base;

import selnonor.omnimobs.ClientConfig;
import selnonor.omnimobs.entities.interfaces.IMusicEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

/**
 * One entity's theme. It is built on both sides and playMusic may be called from the server
 * thread, so the sound itself is only made and started on the client thread, and the client
 * classes are only loaded there. The playing track checks every tick that it may go on, so it also
 * stops once the entity is gone and nothing calls playMusic any more.
 */
public class BossMusic {
    private final IMusicEntity entity;
    /**
     * The playing track, a BossMusic.Track; kept as Object so this class loads without client
     * classes.
     */
    private Object track;

    public BossMusic(IMusicEntity entity) {
        this.entity = entity;
    }

    /**
     * Starts the entity's music on the client when it may play and none of its own is playing.
     * From any thread other than the render thread this hops to the client thread first.
     */
    public static void playMusic(BossMusic bossMusic, IMusicEntity entity) {
        if (Thread.currentThread().getName().contains("Render")) {
            Track.update(bossMusic, entity);
        } else {
            Minecraft.m_91087_().execute(() -> Track.update(bossMusic, entity));
        }
    }

    private static boolean mayPlay(IMusicEntity entity) {
        // The default getMusic() is the silent sound, meaning no theme.
        return ClientConfig.music && entity.getMusic() != null && entity.getMusic() != SoundEvents.f_271165_ && entity.canPlayMusic();
    }

    /**
     * A looping music track played at the listener that stops itself as soon as its entity may no longer
     * play music. Kept apart from BossMusic so only the client thread loads it.
     */
    private static class Track extends AbstractTickableSoundInstance {
        private final IMusicEntity entity;

        private Track(IMusicEntity entity) {
            super(entity.getMusic(), SoundSource.MUSIC, SoundInstance.m_235150_());
            this.entity = entity;
            this.f_119578_ = true;
            this.f_119582_ = true;
        }

        private static void update(BossMusic bossMusic, IMusicEntity entity) {
            if (Minecraft.m_91087_().f_91074_ == null) {
                return;
            }
            Track playing = (Track) bossMusic.track;
            if (playing != null && !playing.m_7801_() && Minecraft.m_91087_().m_91106_().m_120403_(playing)) {
                return;
            }
            bossMusic.track = null;
            if (mayPlay(entity)) {
                Track next = new Track(entity);
                bossMusic.track = next;
                Minecraft.m_91087_().m_91106_().m_120367_(next);
            }
        }

        @Override
        public void m_7788_() {
            if (!mayPlay(this.entity)) {
                this.m_119609_();
            }
        }
    }
}
