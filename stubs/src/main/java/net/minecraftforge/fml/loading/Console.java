// Stand-in for the game window, keyboard, mouse and chat of Minecraft's client (not Mojang's or Forge's code): reads
// typed lines. Minecraft commands run through the server's Commands dispatcher as the player (permission level 4);
// a few lines stand in for player input and for looking at the game. A wrong line prints why and changes nothing.
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
    private static final String HELP = String.join("\n",
            "Minecraft commands (a leading / is optional): summon, give, tp, kick, data, setblock, particle, gamemode, ...",
            "  (give <item> [count] gives to the player)",
            "slot <0-8>            select a hotbar slot",
            "use                   right click with the held item",
            "sneak-use | shift-use right click while sneaking (Shift held)",
            "useon <x> <y> <z>     right click the top of a block (spawn eggs)",
            "attack <entityId>     left click an entity",
            "screen                list the open screen's widgets",
            "click <x> <y>         click the open screen at GUI coordinates",
            "close                 close the open screen (Escape)",
            "tick [n]              run n game ticks (default 1)",
            "list                  entities on the server and on the client",
            "boss                  the boss bars the overlay shows",
            "tooltip               the held item's tooltip",
            "chat                  what the player was told since the last 'chat'",
            "sounds                sounds played/stopped since the last 'sounds', and those playing",
            "stop | restart        leave the world (save, unload) | open it again",
            "quit                  leave and exit");

    private final Game game;
    private final PrintStream out;

    public Console(Game game, PrintStream out) {
        this.game = game;
        this.out = out;
    }

    /** Reads lines until quit or end of input. */
    public void run(BufferedReader in, boolean prompt) throws IOException {
        this.out.println("Type 'help' for the commands.");
        while (true) {
            if (prompt) {
                this.out.print("> ");
                this.out.flush();
            }
            String line = in.readLine();
            if (line == null || !this.execute(line)) break;
        }
    }

    /** Runs one line; false when it was quit. */
    public boolean execute(String line) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) return true;
        String[] a = line.split("\\s+");
        String cmd = a[0].toLowerCase(Locale.ROOT);
        try {
            switch (cmd) {
                case "quit", "exit" -> {
                    try {
                        if (this.game.isWorldOpen()) this.game.closeWorld();
                    } catch (RuntimeException e) {
                        this.out.println("Error while leaving the world: " + e);
                        e.printStackTrace(this.out);
                    }
                    this.out.println("Bye.");
                    this.out.flush();
                    return false;
                }
                case "help" -> this.out.println(HELP);
                case "restart" -> {
                    if (this.game.isWorldOpen()) this.game.closeWorld();
                    this.game.openWorld();
                    this.out.println("World opened again from " + this.game.gameDir.resolve("world"));
                }
                default -> {
                    if (!this.game.isWorldOpen()) {
                        this.out.println("The world is closed; type 'restart' to open it (or 'quit').");
                    } else {
                        this.inWorld(cmd, a, line);
                    }
                }
            }
        } catch (BadLine e) {
            this.out.println(e.getMessage());
        } catch (RuntimeException | Error e) {
            this.out.println("Error: " + e);
            e.printStackTrace(this.out);
        }
        this.out.flush();
        return true;
    }

    private void inWorld(String cmd, String[] a, String line) {
        switch (cmd) {
            case "stop" -> {
                this.game.closeWorld();
                this.out.println("Left the world (saved and unloaded). 'restart' opens it again.");
            }
            case "tick" -> {
                int n = a.length > 1 ? intArg(a[1], "tick count") : 1;
                if (n < 1) throw new BadLine("tick count must be at least 1");
                if (this.tick(n)) this.out.println("Ran " + n + " tick(s); game tick " + this.game.ticks() + ".");
            }
            case "slot" -> {
                need(a, 2, "slot <0-8>");
                int slot = intArg(a[1], "slot");
                if (slot < 0 || slot > 8) throw new BadLine("slot must be 0 to 8");
                this.game.onServer(() -> this.game.player().m_150109_().f_35977_ = slot);
                this.game.onClient(() -> Minecraft.m_91087_().f_91074_.m_150109_().f_35977_ = slot);
                this.out.println("Slot " + slot + ": " + describeStack(this.game.onServer(() -> this.game.player().m_21205_())));
            }
            case "use" -> this.use(false);
            case "sneak-use", "shift-use" -> this.use(true);
            case "useon" -> {
                need(a, 4, "useon <x> <y> <z>");
                BlockPos pos = new BlockPos(intArg(a[1], "x"), intArg(a[2], "y"), intArg(a[3], "z"));
                this.useOn(pos);
            }
            case "attack" -> {
                need(a, 2, "attack <entityId>");
                this.attack(intArg(a[1], "entity id"));
            }
            case "screen" -> this.screen();
            case "click" -> {
                need(a, 3, "click <x> <y>");
                double x = doubleArg(a[1], "x"), y = doubleArg(a[2], "y");
                if (this.game.onClient(() -> Minecraft.m_91087_().f_91080_) == null) throw new BadLine("No screen is open.");
                boolean taken = this.game.onClient(() -> Minecraft.m_91087_().clickScreen(x, y));
                this.out.println(taken ? "Clicked." : "Nothing there to click.");
                this.screen();
            }
            case "close" -> {
                if (this.game.onClient(() -> Minecraft.m_91087_().f_91080_) == null) throw new BadLine("No screen is open.");
                this.game.onClient(() -> Minecraft.m_91087_().closeScreen());
                this.tick(1);
                Screen after = this.game.onClient(() -> Minecraft.m_91087_().f_91080_);
                this.out.println(after == null ? "Screen closed." : "The screen stayed open.");
            }
            case "list" -> this.list();
            case "boss" -> this.boss();
            case "tooltip" -> this.tooltip();
            case "chat" -> this.chat();
            case "sounds" -> this.sounds();
            default -> this.command(line.startsWith("/") ? line.substring(1) : line);
        }
    }

    /**
     * A Minecraft command, sent like a chat command: the server runs it as the player (permission level 4) during the
     * next tick, which is run; its feedback is printed here. "give <item> [count]" is short for "give @s <item> [count]".
     */
    private void command(String command) {
        String[] t = command.split("\\s+");
        // Minecraft's give has no form without a target; here "give diamond 3" becomes "give @s
        // diamond 3", but only when the second word is a registered item id, so "give @p diamond"
        // passes through unchanged.
        if (t[0].equals("give") && (t.length == 2 || t.length == 3) && isItem(t[1])) command = "give @s" + command.substring(4);
        String line = command;
        List<String> feedback = new ArrayList<>();
        this.game.server().execute(() -> {
            ServerPlayer p = this.game.player();
            CommandSource sink = new CommandSource() {
                @Override
                public void m_213846_(Component message) {
                    feedback.add(message.getString());
                }

                @Override
                public boolean m_6999_() {
                    return true;
                }

                @Override
                public boolean m_7028_() {
                    return true;
                }

                @Override
                public boolean m_6102_() {
                    return false;
                }
            };
            // Permission level 4 is passed whatever the player's own level, where Minecraft runs a
            // typed command with the level the server grants that player.
            CommandSourceStack source = new CommandSourceStack(sink, p.m_20182_(), p.m_20155_(), (ServerLevel) p.m_9236_(), 4,
                    p.m_7755_().getString(), p.m_5446_(), this.game.server(), p);
            this.game.server().m_129892_().m_230957_(source, line);
        });
        this.tick(1);
        feedback.forEach(this.out::println);
        if (feedback.isEmpty()) this.out.println("(no feedback)");
    }

    /**
     * Right click: the client runs Item.use on its copy of the held stack, and the server runs it on its copy when it
     * handles the click during the next tick. With sneak, Shift is held until then.
     */
    private void use(boolean sneak) {
        ItemStack held = this.game.onServer(() -> this.game.player().m_21205_());
        if (held.m_41619_()) throw new BadLine("The selected slot is empty.");
        this.setSneak(sneak);
        try {
            InteractionResult client = this.game.onClient(() -> {
                Player p = Minecraft.m_91087_().f_91074_;
                return useItem(p, p.m_9236_());
            });
            this.game.server().execute(() -> {
                InteractionResult server = useItem(this.game.player(), this.game.player().m_9236_());
                this.out.println("server: " + server);
            });
            this.out.println("client: " + client);
            this.tick(1);
        } finally {
            this.setSneak(false);
        }
    }

    /**
     * The item's use is called directly, without the spectator and item cooldown checks
     * Minecraft's server makes first and without Forge's right-click item event, so a cooldown set
     * by one use does not block the next use here.
     */
    private static InteractionResult useItem(Player player, Level level) {
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        var result = stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        if (result.m_19095_() != stack) player.m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
        return result.m_19089_();
    }

    private void setSneak(boolean sneak) {
        // Only the Shift state that Screen reports is set; the player is not put into sneaking,
        // though in Minecraft holding the default sneak key, Shift, makes the player crouch.
        this.game.onClient(() -> Screen.shiftDown = sneak);
    }

    /** Right click on the top face of a block: Item.useOn on the client copy, then on the server during the next tick. */
    private void useOn(BlockPos pos) {
        ItemStack held = this.game.onServer(() -> this.game.player().m_21205_());
        if (held.m_41619_()) throw new BadLine("The selected slot is empty.");
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
        InteractionResult client = this.game.onClient(() -> {
            Player p = Minecraft.m_91087_().f_91074_;
            // Only the item's useOn runs on each side; the block's own use, which Minecraft tries
            // first unless the player sneaks with an item in hand, and Forge's right-click block
            // event are skipped.
            return p.m_21205_().m_41720_().m_6225_(new UseOnContext(p, InteractionHand.MAIN_HAND, hit));
        });
        this.game.server().execute(() -> {
            ServerPlayer p = this.game.player();
            this.out.println("server: " + p.m_21205_().m_41720_().m_6225_(new UseOnContext(p, InteractionHand.MAIN_HAND, hit)));
        });
        this.out.println("client: " + client);
        this.tick(1);
    }

    /** Left click: Forge's onLeftClickEntity on the held item, then the player's attack unless it took the click. */
    private void attack(int id) {
        if (this.game.onServer(() -> this.game.player().m_9236_().m_6815_(id)) == null) throw new BadLine("No entity with id " + id + " on the server.");
        String client = this.game.onClient(() -> {
            Player p = Minecraft.m_91087_().f_91074_;
            Entity target = Minecraft.m_91087_().f_91073_.m_6815_(id);
            return target == null ? "no copy of " + id : leftClick(p, target);
        });
        this.out.println("client: " + client);
        // No reach check is made, where Minecraft's server ignores an attack on an entity farther
        // from the player than its interaction distance.
        this.game.server().execute(() -> {
            ServerPlayer p = this.game.player();
            Entity target = p.m_9236_().m_6815_(id);
            this.out.println("server: " + (target == null ? "entity " + id + " is gone" : leftClick(p, target)));
        });
        this.tick(1);
    }

    private static String leftClick(Player player, Entity target) {
        ItemStack stack = player.m_21205_();
        if (!stack.m_41619_() && stack.m_41720_().onLeftClickEntity(stack, player, target)) return "the item took the click";
        player.m_5706_(target);
        return "attacked";
    }

    private void screen() {
        String text = this.game.onClient(() -> {
            Screen s = Minecraft.m_91087_().f_91080_;
            if (s == null) return "No screen is open.";
            StringBuilder b = new StringBuilder(s.getClass().getSimpleName() + " \"" + s.m_96636_().getString() + "\" " + s.f_96543_ + "x" + s.f_96544_);
            for (AbstractWidget w : s.m_6702_()) {
                b.append("\n  ").append(w.getClass().getSimpleName()).append(" at ").append(w.m_252754_()).append(",").append(w.m_252907_())
                        .append(" size ").append(w.f_93618_).append("x").append(w.f_93619_).append(": ").append(w.m_6035_().getString());
            }
            return b.toString();
        });
        this.out.println(text);
    }

    private void list() {
        String server = this.game.onServer(() -> {
            StringBuilder b = new StringBuilder("server:");
            for (Entity e : ((ServerLevel) this.game.player().m_9236_()).m_8583_()) b.append("\n  ").append(describe(e));
            return b.toString();
        });
        String client = this.game.onClient(() -> {
            StringBuilder b = new StringBuilder("client:");
            for (Entity e : Minecraft.m_91087_().f_91073_.m_104735_()) b.append("\n  ").append(describe(e));
            return b.toString();
        });
        this.out.println(server);
        this.out.println(client);
    }

    private static boolean isItem(String id) {
        try {
            return ForgeRegistries.ITEMS.containsKey(new ResourceLocation(id));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String describe(Entity e) {
        String s = String.format(Locale.ROOT, "%d %s at %.2f %.2f %.2f", e.m_19879_(), ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()), e.m_20185_(), e.m_20186_(), e.m_20189_());
        if (e instanceof LivingEntity l) s += String.format(Locale.ROOT, " health %.2f/%.2f", l.m_21223_(), l.m_21233_());
        return s;
    }

    private static String describeStack(ItemStack stack) {
        return stack.m_41619_() ? "empty" : stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_());
    }

    /** The client's boss events, and the GUI draws of the last frame (the boss overlay draws its bars and text). */
    private void boss() {
        String text = this.game.onClient(() -> {
            StringBuilder b = new StringBuilder();
            for (LerpingBossEvent e : Minecraft.m_91087_().f_91065_.m_93090_().f_93699_.values()) {
                b.append(String.format(Locale.ROOT, "%s: %.1f%%%n", e.m_18861_().getString(), e.m_142717_() * 100));
            }
            if (b.length() == 0) return "No boss bars.";
            b.append("drawn in the last frame:");
            for (String l : Minecraft.m_91087_().frameReport().split("\n")) {
                if (l.trim().startsWith("gui ") && !l.contains("widgets.png")) b.append('\n').append(l);
            }
            return b.toString();
        });
        this.out.println(text);
    }

    private void tooltip() {
        String text = this.game.onClient(() -> {
            Player p = Minecraft.m_91087_().f_91074_;
            ItemStack stack = p.m_21205_();
            if (stack.m_41619_()) return "The selected slot is empty.";
            StringBuilder b = new StringBuilder();
            for (Component c : stack.m_41651_(p, TooltipFlag.f_256752_)) b.append(c.getString()).append('\n');
            b.append("drawn: ").append(Minecraft.m_91087_().renderTooltip(stack));
            return b.toString();
        });
        this.out.println(text);
    }

    private void chat() {
        String text = this.game.onClient(() -> {
            List<String> lines = Minecraft.m_91087_().f_91074_.chatLog;
            String joined = lines.isEmpty() ? "(nothing new)" : String.join("\n", lines);
            lines.clear();
            return joined;
        });
        this.out.println(text);
    }

    private void sounds() {
        String text = this.game.onClient(() -> {
            var sounds = Minecraft.m_91087_().m_91106_();
            StringBuilder b = new StringBuilder();
            sounds.log.forEach(l -> b.append(l).append('\n'));
            sounds.log.clear();
            b.append("playing: ").append(sounds.active().size());
            sounds.active().forEach(s -> b.append("\n  ").append(s));
            return b.toString();
        });
        this.out.println(text);
    }

    private boolean tick(int n) {
        if (this.game.tick(n)) return true;
        this.out.println("Disconnected: the world was saved and closed. 'restart' opens it again.");
        return false;
    }

    private static void need(String[] a, int n, String usage) {
        if (a.length < n) throw new BadLine("Usage: " + usage);
    }

    private static int intArg(String s, String what) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new BadLine("Not a whole number for " + what + ": " + s);
        }
    }

    private static double doubleArg(String s, String what) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new BadLine("Not a number for " + what + ": " + s);
        }
    }

    private static class BadLine extends RuntimeException {
        BadLine(String message) {
            super(message);
        }
    }
}
