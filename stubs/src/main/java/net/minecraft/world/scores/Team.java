// Stand-in for Minecraft 1.20.1's net.minecraft.world.scores.Team (not Mojang's code): a named group of players and
// entities; members of the same team are allies.
package net.minecraft.world.scores;

import java.util.Collection;

public abstract class Team {
    /** isAlliedTo: only the same team */
    public boolean m_83536_(Team other) {
        return other != null && this == other;
    }

    /** getName */
    public abstract String m_5758_();

    /** getPlayers: member names (player names, entity UUID strings) */
    public abstract Collection<String> m_6809_();
}
