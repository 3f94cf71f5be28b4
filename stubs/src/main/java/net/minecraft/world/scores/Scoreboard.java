// Stand-in for Minecraft 1.20.1's net.minecraft.world.scores.Scoreboard (not Mojang's code): teams by name and the
// team of each member (a player's name or an entity's UUID string). No objectives.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Scoreboard {
    public final Map<String, PlayerTeam> f_83415_ = new LinkedHashMap<>();
    public final Map<String, PlayerTeam> f_83416_ = new HashMap<>();

    /** getPlayerTeam: the team with this name, or null */
    public PlayerTeam m_83489_(String name) {
        return this.f_83415_.get(name);
    }

    /** addPlayerTeam: throws when the name is taken, as the game does */
    public PlayerTeam m_83492_(String name) {
        if (this.f_83415_.containsKey(name)) throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        PlayerTeam team = new PlayerTeam(this, name);
        this.f_83415_.put(name, team);
        return team;
    }

    /** removePlayerTeam */
    public void m_83475_(PlayerTeam team) {
        this.f_83415_.remove(team.m_5758_());
        for (String member : team.m_6809_()) this.f_83416_.remove(member);
    }

    /** addPlayerToTeam: leaves the old team first */
    public boolean m_6546_(String member, PlayerTeam team) {
        if (this.m_83500_(member) != null) this.m_83495_(member);
        this.f_83416_.put(member, team);
        return team.f_83338_.add(member);
    }

    /** removePlayerFromTeam */
    public boolean m_83495_(String member) {
        PlayerTeam team = this.f_83416_.remove(member);
        return team != null && team.f_83338_.remove(member);
    }

    /** getPlayersTeam */
    public PlayerTeam m_83500_(String member) {
        return this.f_83416_.get(member);
    }

    /** getPlayerTeams */
    public Collection<PlayerTeam> m_83491_() {
        return this.f_83415_.values();
    }

    /** entityRemoved: a dead non-player entity leaves its team. */
    public void m_83420_(Entity entity) {
        if (!(entity instanceof Player) && !entity.m_6084_()) this.m_83495_(entity.m_6302_());
    }
}
