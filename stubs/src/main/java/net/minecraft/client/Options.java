// Stand-in for Minecraft 1.20.1's net.minecraft.client.Options (not Mojang's code): the options the mod reads.
// Values come from &lt;gameDir&gt;/options.txt ("renderDistance:12") when present.
package net.minecraft.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class Options {
    private final OptionInstance<Integer> renderDistance = new OptionInstance<>(12);

    public Options(Path gameDir) {
        Path file = gameDir.resolve("options.txt");
        if (Files.isRegularFile(file)) {
            try {
                for (String line : Files.readAllLines(file)) {
                    if (line.startsWith("renderDistance:")) {
                        this.renderDistance.m_231514_(Math.max(2, Math.min(32, Integer.parseInt(line.substring(15).trim()))));
                    }
                }
            } catch (IOException | NumberFormatException e) {
                System.err.println("Failed to read " + file + ": " + e);
            }
        }
    }

    /** renderDistance (chunks) */
    public OptionInstance<Integer> m_231984_() {
        return this.renderDistance;
    }
}
