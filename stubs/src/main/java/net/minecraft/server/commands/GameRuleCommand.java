// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.GameRuleCommand (not Mojang's code):
// gamerule <rule> [true|false] shows or sets a boolean game rule.
package net.minecraft.server.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameRules;

public class GameRuleCommand {
    public static void register(Commands commands) {
        commands.register("gamerule", context -> {
            CommandSourceStack source = context.getSource();
            String name = context.word(1, "game rule");
            // Only boolean rules are known here, unlike Minecraft, which also takes integer rules
            // such as randomTickSpeed.
            GameRules.Key<GameRules.BooleanValue> key = GameRules.KEYS.get(name);
            if (key == null) throw new CommandSyntaxException("Unknown game rule: " + name);
            GameRules.BooleanValue value = source.m_81372_().m_46469_().m_46170_(key);
            if (context.words().size() > 2) {
                String v = context.words().get(2);
                if (!v.equals("true") && !v.equals("false")) throw new CommandSyntaxException("Invalid boolean, expected 'true' or 'false' but found '" + v + "'");
                value.set(Boolean.parseBoolean(v));
                source.m_288197_(() -> Component.m_237113_("Gamerule " + name + " is now set to: " + v), true);
            } else {
                source.m_288197_(() -> Component.m_237113_("Gamerule " + name + " is currently set to: " + value.m_46223_()), false);
            }
            return value.m_46223_() ? 1 : 0;
        });
    }
}
