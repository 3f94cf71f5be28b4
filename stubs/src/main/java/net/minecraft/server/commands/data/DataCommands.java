// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.data.DataCommands (not Mojang's code): the data
// command on entities and command storage: data get (entity <target>|storage <id>) [path] | merge ... <nbt> |
// remove ... <path> | modify ... <path> (set|merge|append|prepend) value <snbt>. Merge, modify and remove go through
// mergeData, manipulateData and removeData as in the game; a change that changes nothing is an error.
package net.minecraft.server.commands.data;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.NbtPathArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class DataCommands {
    private static final DataProvider ENTITY = context -> new EntityDataAccessor(context.getArgument("target", Entity.class));
    private static final DataProvider STORAGE = context -> new StorageDataAccessor(context.getSource().m_81377_().commandStorage, context.getArgument("target", ResourceLocation.class));

    public static void register(Commands commands) {
        commands.register("data", DataCommands::run);
    }

    private static int run(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();
        String action = context.word(1, "get|merge|modify|remove");
        boolean storage = context.word(2, "entity|storage").equals("storage");
        // Vanilla also reads and writes block entity data; here only entity and storage targets
        // exist.
        if (!storage && !context.words().get(2).equals("entity")) throw new CommandSyntaxException("Only entity and storage data are supported: " + context.words().get(2));
        context.putArgument("target", storage ? Commands.id(context.word(3, "id")) : Commands.entity(source, context.word(3, "target")));
        DataProvider provider = storage ? STORAGE : ENTITY;
        DataAccessor accessor = provider.m_7018_(context);
        switch (action) {
            case "get" -> {
                // With a path this prints the first match and still returns 1; vanilla fails when
                // more than one tag matches and returns a number taken from the tag, such as a
                // list's size or a floored number.
                Tag tag = context.words().size() > 4 ? NbtPathArgument.NbtPath.parse(context.words().get(4)).m_99638_(accessor.m_6184_()).get(0) : accessor.m_6184_();
                source.m_288197_(() -> accessor.m_6066_(tag), false);
                return 1;
            }
            case "merge" -> {
                return m_139394_(source, accessor, compound(context.word(4, "nbt")));
            }
            case "remove" -> {
                return m_139385_(source, accessor, NbtPathArgument.NbtPath.parse(context.word(4, "path")));
            }
            case "modify" -> {
                context.putArgument("targetPath", NbtPathArgument.NbtPath.parse(context.word(4, "path")));
                String op = context.word(5, "set|merge|append|prepend");
                // Vanilla can also take the value from another target's data (from) or as text
                // (string); only a literal value is read here.
                if (!context.word(6, "value").equals("value")) throw new CommandSyntaxException("Only 'value' sources are supported");
                Tag value = compound("{v:" + Commands.rest(context, 7) + "}").m_128423_("v");
                DataManipulator manipulator = switch (op) {
                    case "set" -> (ctx, root, path, tags) -> path.set(root, tags.get(tags.size() - 1));
                    case "merge" -> (ctx, root, path, tags) -> {
                        if (!(path.getOrCreate(root, new CompoundTag()) instanceof CompoundTag target)) throw new CommandSyntaxException("Expected compound tag at " + path);
                        CompoundTag before = target.m_6426_();
                        for (Tag t : tags) {
                            if (!(t instanceof CompoundTag c)) throw new CommandSyntaxException("Expected compound tag, got " + t.m_7916_());
                            target.m_128391_(c);
                        }
                        return before.equals(target) ? 0 : 1;
                    };
                    // Vanilla also has insert at a given index, which is not offered here.
                    case "append", "prepend" -> (ctx, root, path, tags) -> {
                        if (!(path.getOrCreate(root, new ListTag()) instanceof ListTag list)) throw new CommandSyntaxException("Expected list at " + path);
                        for (Tag t : tags) list.add(op.equals("append") ? list.size() : 0, t.m_6426_());
                        return tags.size();
                    };
                    default -> throw new CommandSyntaxException("Unknown modify operation '" + op + "'");
                };
                return m_139375_(context, provider, manipulator, List.of(value));
            }
            default -> throw new CommandSyntaxException("Unknown data action '" + action + "'");
        }
    }

    private static CompoundTag compound(String text) throws CommandSyntaxException {
        try {
            return TagParser.m_129359_(text);
        } catch (IllegalArgumentException e) {
            throw new CommandSyntaxException(e.getMessage());
        }
    }

    /** mergeData */
    private static int m_139394_(CommandSourceStack source, DataAccessor accessor, CompoundTag tag) throws CommandSyntaxException {
        CompoundTag old = accessor.m_6184_();
        CompoundTag merged = old.m_6426_().m_128391_(tag);
        if (old.equals(merged)) throw new CommandSyntaxException("Nothing changed. The specified properties already have these values");
        accessor.m_7603_(merged);
        source.m_288197_(accessor::m_6934_, true);
        return 1;
    }

    /** manipulateData */
    private static int m_139375_(CommandContext<CommandSourceStack> context, DataCommands.DataProvider provider, DataCommands.DataManipulator manipulator,
                                 List<Tag> tags) throws CommandSyntaxException {
        DataAccessor accessor = provider.m_7018_(context);
        NbtPathArgument.NbtPath path = NbtPathArgument.m_99498_(context, "targetPath");
        CompoundTag tag = accessor.m_6184_();
        int changed = manipulator.modify(context, tag, path, tags);
        if (changed == 0) throw new CommandSyntaxException("Nothing changed. The specified properties already have these values");
        accessor.m_7603_(tag);
        context.getSource().m_288197_(accessor::m_6934_, true);
        return changed;
    }

    /** removeData */
    private static int m_139385_(CommandSourceStack source, DataAccessor accessor, NbtPathArgument.NbtPath path) throws CommandSyntaxException {
        CompoundTag tag = accessor.m_6184_();
        int removed = path.remove(tag);
        if (removed == 0) throw new CommandSyntaxException("Nothing changed. The specified properties already have these values");
        accessor.m_7603_(tag);
        source.m_288197_(accessor::m_6934_, true);
        return removed;
    }

    public interface DataProvider {
        DataAccessor m_7018_(CommandContext<CommandSourceStack> context) throws CommandSyntaxException;
    }

    public interface DataManipulator {
        int modify(CommandContext<CommandSourceStack> context, CompoundTag root, NbtPathArgument.NbtPath path, List<Tag> tags) throws CommandSyntaxException;
    }
}
