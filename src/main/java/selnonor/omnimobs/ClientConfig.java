/*
 * Declares the client-side config spec with two boolean options. Whenever Forge fires a config
 * event for this spec, it copies their values into public static fields, so other code reads plain
 * booleans instead of querying the spec.
 */
package selnonor.omnimobs;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = OmniMobs.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue CAMERA_SHAKE = BUILDER
            .comment("Whether to shake the camera.")
            .define("cameraShake", true);

    private static final ForgeConfigSpec.BooleanValue MUSIC = BUILDER
            .comment("Whether to play music.")
            .define("music", true);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Until the first load event these read false, whatever the spec defaults are.
     */
    public static boolean cameraShake;
    public static boolean music;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Both config classes receive every config event on the mod bus, so events for any other
        // spec are ignored here.
        if (event.getConfig().getSpec() != SPEC) {
            return;
        }
        if (!SPEC.isLoaded()) {
            return;
        }

        cameraShake = CAMERA_SHAKE.get();
        music = MUSIC.get();
    }
}
