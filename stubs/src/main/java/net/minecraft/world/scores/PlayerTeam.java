// Stand-in for Minecraft 1.20.1's net.minecraft.world.scores.PlayerTeam (not Mojang's code): a scoreboard team.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class PlayerTeam extends Team {
    public final Scoreboard f_83336_;
    public final String f_83337_;
    /**
     * Kept in insertion order here, while the game's team uses a plain hash set.
     */
    public final Set<String> f_83338_ = new LinkedHashSet<>();

    public PlayerTeam(Scoreboard scoreboard, String name) {
        this.f_83336_ = scoreboard;
        this.f_83337_ = name;
    }

    @Override
    public String m_5758_() {
        return this.f_83337_;
    }

    @Override
    public Collection<String> m_6809_() {
        return this.f_83338_;
    }
}
