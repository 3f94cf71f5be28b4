// Stand-in for Forge's launcher (not Forge's code): the main class. Loads the mods found on the class path, opens
// the world in the game directory with one player, and reads console lines from standard input.
// java -javaagent:stubs.jar -cp <stubs.jar:mod.jar:libs> net.minecraftforge.fml.loading.Launcher
//      [--gameDir run] [--with-dragionns-stuff]
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

public class Launcher {
    public static void main(String[] args) throws Exception {
        Path gameDir = Path.of("run");
        boolean dragionnsStuff = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--gameDir" -> {
                    if (++i == args.length) usage("--gameDir needs a directory");
                    gameDir = Path.of(args[i]);
                }
                case "--with-dragionns-stuff" -> dragionnsStuff = true;
                default -> usage("unknown option " + args[i]);
            }
        }
        if (MixinAgent.instrumentation == null) {
            usage("the stubs jar must be given as -javaagent (mixins are applied by it)");
        }
        Game game = Game.start(gameDir, dragionnsStuff);
        System.out.println("World open in " + game.gameDir + "; player " + game.player().m_7755_().getString() + " joined.");
        try {
            new Console(game, System.out).run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.console() != null);
        } finally {
            try {
                game.shutdown();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        System.exit(0);
    }

    private static void usage(String problem) {
        System.err.println(problem);
        System.err.println("usage: java -javaagent:stubs.jar -cp ... net.minecraftforge.fml.loading.Launcher [--gameDir run] [--with-dragionns-stuff]");
        System.exit(2);
    }
}
