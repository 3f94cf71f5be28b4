// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandSourceStack (not Mojang's code): who runs a command,
// where, facing where, in which level, at which permission level. Feedback goes to the CommandSource unless silenced,
// and every line is also kept in the server's command log.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    public final CommandSource f_81288_;
    public final Vec3 f_81289_;
    public final ServerLevel f_81290_;
    public final int f_81291_;
    public final String f_81292_;
    public final Component f_81293_;
    public final MinecraftServer f_81294_;
    public final boolean f_81295_;
    public final Entity f_81296_;
    public final Vec2 f_81299_;

    public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName,
                              Component displayName, MinecraftServer server, Entity entity) {
        this(source, position, rotation, level, permissionLevel, textName, displayName, server, entity, false);
    }

    private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName,
                               Component displayName, MinecraftServer server, Entity entity, boolean silent) {
        this.f_81288_ = source;
        this.f_81289_ = position;
        this.f_81299_ = rotation;
        this.f_81290_ = level;
        this.f_81291_ = permissionLevel;
        this.f_81292_ = textName;
        this.f_81293_ = displayName;
        this.f_81294_ = server;
        this.f_81296_ = entity;
        this.f_81295_ = silent;
    }

    /** withSuppressedOutput */
    public CommandSourceStack m_81324_() {
        return new CommandSourceStack(this.f_81288_, this.f_81289_, this.f_81299_, this.f_81290_, this.f_81291_, this.f_81292_, this.f_81293_,
                this.f_81294_, this.f_81296_, true);
    }

    /** getEntity */
    public Entity m_81373_() {
        return this.f_81296_;
    }

    /** getPlayerOrException */
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (this.f_81296_ instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    /** getPosition */
    public Vec3 m_81371_() {
        return this.f_81289_;
    }

    /** getLevel */
    public ServerLevel m_81372_() {
        return this.f_81290_;
    }

    /** getServer */
    public MinecraftServer m_81377_() {
        return this.f_81294_;
    }

    /** sendSuccess */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        Component text = message.get();
        if (this.f_81294_ != null) this.f_81294_.logCommand("[" + this.f_81292_ + "] " + text.getString());
        if (this.f_81288_.m_6999_() && !this.f_81295_) this.f_81288_.m_213846_(text);
    }

    /** sendFailure */
    public void m_81352_(Component message) {
        if (this.f_81294_ != null) this.f_81294_.logCommand("[" + this.f_81292_ + "] failed: " + message.getString());
        if (this.f_81288_.m_7028_() && !this.f_81295_) this.f_81288_.m_213846_(message);
    }
}
