/*
 * Registers the mod's sound events, from boss themes to power effects, through one helper. The
 * helper builds each event's id from the same string used as its register name. The fields only
 * hold RegistryObjects; the events exist once SOUNDS has been fired on the mod bus.
 */
package selnonor.omnimobs.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundInit {
    /**
     * SOUNDS must stay above every field that calls registerSoundEvents. Static initialisers run
     * top to bottom, so a later declaration would still be null when the helper uses it.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "omnimobs");

    // Themes
    public static final RegistryObject<SoundEvent> SELNONOR_THEME = registerSoundEvents("selnonor_theme");
    public static final RegistryObject<SoundEvent> METAPOTENT_SELNONOR_THEME = registerSoundEvents("metapotent_selnonor_theme");

    // Selnonor
    public static final RegistryObject<SoundEvent> SELNONOR_EXPLOSION = registerSoundEvents("selnonor_explosion");

    // Selnonor Powers
    public static final RegistryObject<SoundEvent> SLASH = registerSoundEvents("slash");
    public static final RegistryObject<SoundEvent> SWING = registerSoundEvents("swing");
    public static final RegistryObject<SoundEvent> POWERFUL_HIT = registerSoundEvents("powerful_hit");
    public static final RegistryObject<SoundEvent> WARP_SPEED = registerSoundEvents("warp_speed");
    public static final RegistryObject<SoundEvent> SLOW_DOWN = registerSoundEvents("slow_down");
    public static final RegistryObject<SoundEvent> SPEED_UP = registerSoundEvents("speed_up");
    public static final RegistryObject<SoundEvent> RISE = registerSoundEvents("rise");
    public static final RegistryObject<SoundEvent> BEAM = registerSoundEvents("beam");
    public static final RegistryObject<SoundEvent> ERASURE_BOOM = registerSoundEvents("erasure_boom");

    // Silverlight Powers
    public static final RegistryObject<SoundEvent> SILVERLIGHT_LIGHTNING = registerSoundEvents("silverlight_lightning");
    public static final RegistryObject<SoundEvent> ELECTRIC_ZAP = registerSoundEvents("electric_zap");
    public static final RegistryObject<SoundEvent> ELECTRIC_ZAP_2 = registerSoundEvents("electric_zap_2");

    // Iron Golem
    public static final RegistryObject<SoundEvent> IRON_GOLEM_THEME = registerSoundEvents("iron_golem_theme");

    // Alarm
    public static final RegistryObject<SoundEvent> ALARM_THEME = registerSoundEvents("alarm_theme");

    // Silverlight
    public static final RegistryObject<SoundEvent> SILVERLIGHT_THEME = registerSoundEvents("silverlight_theme");

    /**
     * The register name and the ResourceLocation path are one string, so "rise" becomes
     * omnimobs:rise and the client's sound definitions must use that key. A name passed twice is
     * rejected by the deferred register, so each name must be unique.
     */
    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("omnimobs", name)));
    }
}
