// Stand-in for Mojang's brigadier com.mojang.brigadier.Command (not Mojang's code): what a command does when run;
// returns its result count.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@FunctionalInterface
public interface Command<S> {
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
