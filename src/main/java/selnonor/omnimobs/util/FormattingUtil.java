package selnonor.omnimobs.util;

public class FormattingUtil {
    public static final String[] rainbowColours = {"§c", "§6", "§e", "§a", "§b", "§9", "§d"};

    /**
     * A member name that speaks of health, in any case ("health", "getHealthValue", "HP").
     */
    public static boolean isHealth(String name) {
        String lower = name.toLowerCase();
        return lower.contains("health") || lower.equals("hp") || lower.endsWith("hp");
    }

    public static boolean isRemove(String name) {
        String lower = name.toLowerCase();
        return lower.contains("remove") || lower.contains("discard");
    }

    /**
     * Colours each character with the next colour in the list, the whole pattern shifting by one
     * colour every 100 ms so the text cycles. The prefix (e.g. "§l") follows every colour code,
     * since a colour code resets formatting.
     */
    public static String cycleColour(String text, String[] colours, String prefix) {
        StringBuilder builder = new StringBuilder();
        int offset = (int) (System.currentTimeMillis() / 100L % colours.length);
        for (int i = 0; i < text.length(); i++) {
            builder.append(colours[(i + offset) % colours.length]).append(prefix).append(text.charAt(i));
        }
        return builder.toString();
    }
}
