// Stand-in for Mojang's brigadier com.mojang.brigadier.exceptions.CommandSyntaxException (not Mojang's code): a
// command that cannot run as typed; its message is shown to the source as a failure.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
