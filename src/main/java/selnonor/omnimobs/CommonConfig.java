/*
 * Declares the common config spec with five boolean switches and copies them into public static
 * fields on each matching config event, the same pattern as the client config. The spec values
 * stay public for direct reads. The static fields give cheap reads and act as the values in effect
 * until Forge loads the file.
 */
package selnonor.omnimobs;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = OmniMobs.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue COREMOD = BUILDER
            .comment("Whether to enable the coremod (it's actually a Java agent) and inject code into the game. (Disable if facing issues, but some features may not work properly.)")
            .define("coremod", true);

    public static final ForgeConfigSpec.BooleanValue INFO_LOGS = BUILDER
            .comment("Whether to print info logs into the console. This will not affect in-game messages or errors.")
            .define("infoLogging", true);

    public static final ForgeConfigSpec.BooleanValue VERBOSE_LOGS = BUILDER
            .comment("Whether to log every single method that the getHealth()-modify code transforms. This has no effect if logging or the coremod is disabled.")
            .define("verboseLogging", true);

    public static final ForgeConfigSpec.BooleanValue RUN_TESTS = BUILDER
            .comment("Whether to run tests. (Usually you'd want this off - it's for development.)")
            .define("runTests", false);

    public static final ForgeConfigSpec.BooleanValue ALLOW_ANTI_RESPAWN = BUILDER
            .comment("Whether to allow the mod to block entity spawning in certain cases. Usually you'd want this enabled, but try disabling it if it's breaking something for some reason.")
            .define("allowAntiRespawn", true);

    /**
     * Built after every define: static initialisers run top to bottom, so an option defined below
     * this line would not be part of SPEC.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static boolean coremod;
    /**
     * Set explicitly because log() reads it before the config loads. Until then info logs print
     * and verbose logs stay off, whatever the spec defaults say.
     */
    public static boolean infoLogging = true;
    public static boolean verboseLogging = false;
    public static boolean runTests;
    public static boolean allowAntiRespawn;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        if (event.getConfig().getSpec() != SPEC) {
            return;
        }
        // An event can arrive before the spec holds loaded values; the copy is skipped then and
        // the fields keep their current values.
        if (!SPEC.isLoaded()) {
            return;
        }

        coremod = COREMOD.get();
        infoLogging = INFO_LOGS.get();
        verboseLogging = VERBOSE_LOGS.get();
        runTests = RUN_TESTS.get();
        allowAntiRespawn = ALLOW_ANTI_RESPAWN.get();
    }
}
