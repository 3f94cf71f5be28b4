// Stand-in for Minecraft 1.20.1's net.minecraft.client.sounds.SoundManager (not Mojang's code): no audio. Plays, ticks
// and stops sound instances and records each change; a one-shot sound is logged and done, a tickable or looping
// one stays active until stopped. Every sound is checked against its namespace's sounds.json.
package net.minecraft.client.sounds;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public class SoundManager {
    private final List<SoundInstance> active = new ArrayList<>();
    private final Map<String, Set<String>> known = new HashMap<>();
    /** Every play/stop so far, in order (the host prints and clears it). */
    public final List<String> log = new ArrayList<>();

    private boolean isKnown(ResourceLocation sound) {
        Set<String> names = this.known.computeIfAbsent(sound.m_135827_(), ns -> {
            InputStream in = SoundManager.class.getClassLoader().getResourceAsStream("assets/" + ns + "/sounds.json");
            if (in == null) {
                return null;
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new HashSet<>(JsonParser.parseReader(reader).getAsJsonObject().keySet());
            } catch (Exception e) {
                System.err.println("Bad sounds.json of " + ns + ": " + e);
                return new HashSet<>();
            }
        });
        return names == null ? "minecraft".equals(sound.m_135827_()) : names.contains(sound.m_135815_());
    }

    /** play */
    public void m_120367_(SoundInstance sound) {
        if (!this.isKnown(sound.m_7904_())) {
            System.err.println("MISSING RESOURCE sound event " + sound.m_7904_() + " (not in assets/" + sound.m_7904_().m_135827_() + "/sounds.json)");
        }
        if (sound instanceof TickableSoundInstance tickable && tickable.m_7801_()) {
            return;
        }
        this.log.add("play " + sound);
        if (sound instanceof TickableSoundInstance || sound.m_7775_()) {
            this.active.add(sound);
        }
    }

    /** stop(instance) */
    public void m_120399_(SoundInstance sound) {
        if (this.active.remove(sound)) {
            this.log.add("stop " + sound.m_7904_());
        }
    }

    /** stop(name, source): null matches any */
    public void m_120386_(ResourceLocation name, SoundSource source) {
        for (SoundInstance s : new ArrayList<>(this.active)) {
            if ((name == null || name.equals(s.m_7904_())) && (source == null || source == s.m_8070_())) {
                this.m_120399_(s);
            }
        }
    }

    /** isActive */
    public boolean m_120403_(SoundInstance sound) {
        return this.active.contains(sound);
    }

    /** stop: everything */
    public void m_120407_() {
        this.m_120386_(null, null);
    }

    /** tick: tickable sounds tick; one that stopped itself is removed. */
    public void m_120389_(boolean paused) {
        if (paused) {
            return;
        }
        for (SoundInstance s : new ArrayList<>(this.active)) {
            if (s instanceof TickableSoundInstance tickable) {
                tickable.m_7788_();
                if (tickable.m_7801_()) {
                    this.m_120399_(s);
                }
            }
        }
    }

    /** The sounds playing now. */
    public List<SoundInstance> active() {
        return this.active;
    }
}
