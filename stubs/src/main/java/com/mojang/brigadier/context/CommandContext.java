// Stand-in for Mojang's brigadier com.mojang.brigadier.context.CommandContext (not Mojang's code): the source, the
// input, its words (the stand-in's dispatcher parses word by word, see net.minecraft.commands.Commands) and the
// arguments parsed so far by name.
package com.mojang.brigadier.context;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final String input;
    private final List<String> words;
    private final Map<String, Object> arguments = new HashMap<>();

    public CommandContext(S source, String input, List<String> words) {
        this.source = source;
        this.input = input;
        this.words = words;
    }

    public S getSource() {
        return this.source;
    }

    /** The words of the input (0 is the command's name). */
    public List<String> words() {
        return this.words;
    }

    /** Word i, or a syntax error naming what was expected there. */
    public String word(int i, String expected) throws CommandSyntaxException {
        if (i >= this.words.size()) throw new CommandSyntaxException("Expected " + expected + " at the end of: " + this.input);
        return this.words.get(i);
    }

    public void putArgument(String name, Object value) {
        this.arguments.put(name, value);
    }

    public <V> V getArgument(String name, Class<V> type) {
        Object value = this.arguments.get(name);
        if (value == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        if (!type.isInstance(value)) throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + type);
        return type.cast(value);
    }
}
