// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.GameRules (not Mojang's code): boolean game rules by key
// with their defaults (mobGriefing true); the gamerule command changes them.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class GameRules {
    /**
     * This stub holds only boolean rules; Minecraft's GameRules also has integer rules.
     */
    public static final Map<String, GameRules.Key<GameRules.BooleanValue>> KEYS = new LinkedHashMap<>();
    /** RULE_MOBGRIEFING */
    public static final GameRules.Key<GameRules.BooleanValue> f_46132_ = register("mobGriefing", true);
    private final Map<GameRules.Key<?>, GameRules.BooleanValue> rules = new HashMap<>();

    public GameRules() {
        for (GameRules.Key<GameRules.BooleanValue> key : KEYS.values()) this.rules.put(key, new BooleanValue(key.defaultValue));
    }

    private static GameRules.Key<GameRules.BooleanValue> register(String id, boolean defaultValue) {
        GameRules.Key<GameRules.BooleanValue> key = new GameRules.Key<>(id, defaultValue);
        KEYS.put(id, key);
        return key;
    }

    /** getRule */
    public <T extends GameRules.BooleanValue> T m_46170_(GameRules.Key<T> key) {
        @SuppressWarnings("unchecked")
        T value = (T) this.rules.get(key);
        return value;
    }

    /** getBoolean */
    public boolean m_46207_(GameRules.Key<GameRules.BooleanValue> key) {
        return this.m_46170_(key).m_46223_();
    }

    public static final class Key<T> {
        public final String f_46326_;
        final boolean defaultValue;

        Key(String id, boolean defaultValue) {
            this.f_46326_ = id;
            this.defaultValue = defaultValue;
        }
    }

    public static class BooleanValue {
        public boolean f_46219_;

        BooleanValue(boolean value) {
            this.f_46219_ = value;
        }

        /** get */
        public boolean m_46223_() {
            return this.f_46219_;
        }

        /**
         * This stub only stores the value; Minecraft's BooleanValue.set also takes the server and
         * runs the rule's change callback.
         */
        public void set(boolean value) {
            this.f_46219_ = value;
        }
    }
}
