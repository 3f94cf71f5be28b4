/*
 * Mod entry point. The constructor registers both config specs, attaches the deferred registries
 * to the mod event bus and puts two handler objects on the Forge event bus. The static helpers
 * print prefixed messages to the console or send them to a player's chat; the overloads without a
 * player target the local client player.
 */
package selnonor.omnimobs;

import selnonor.omnimobs.entities.bossevent.CustomBossHealthOverlay;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorLevel;
import selnonor.omnimobs.init.CreativeTabInit;
import selnonor.omnimobs.init.EntityInit;
import selnonor.omnimobs.init.ItemInit;
import selnonor.omnimobs.init.ParticleInit;
import selnonor.omnimobs.init.SoundInit;

import java.lang.instrument.Instrumentation;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(OmniMobs.MODID)
public class OmniMobs {
    public static final String MODID = "omnimobs";
    public static Instrumentation instrumentation = null;

    /**
     * Forge constructs this once while loading, and the registries must be attached to the mod bus
     * here, before registration events fire.
     */
    public OmniMobs() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CommonConfig.SPEC);

        ItemInit.ITEMS.register(bus);
        EntityInit.ENTITIES.register(bus);
        SoundInit.SOUNDS.register(bus);
        CreativeTabInit.TABS.register(bus);
        ParticleInit.PARTICLES.register(bus);

        // These instances go on the global Forge bus, not the mod bus, so they receive game-time
        // events.
        registerEventClass(new MetapotentSelnonorLevel());
        registerEventClass(new CustomBossHealthOverlay());
    }

    public static void registerEventClass(Object object) {
        MinecraftForge.EVENT_BUS.register(object);
    }

    public static void log(String s) {
        // Only this method checks CommonConfig.infoLogging; logErr and the chat helpers are not
        // affected by it.
        if (!CommonConfig.infoLogging) return;
        System.out.println("[" + "Omni-Mobs" + "] " + s);
    }

    public static void logErr(String s) {
        System.err.println("[" + "Omni-Mobs" + "] " + s);
    }

    public static void logGame(String s) {
        // Returns silently when f_91074_ is null, so a message sent with no local player is
        // dropped instead of throwing.
        if (Minecraft.m_91087_().f_91074_ == null) return;
        logGame(s, Minecraft.m_91087_().f_91074_);
    }

    public static void logGame(String s, Player player) {
        logGame(s, player, null);
    }

    public static void logErrGame(String s) {
        // Does nothing when there is no local player, as logGame.
        if (Minecraft.m_91087_().f_91074_ == null) return;
        logErrGame(s, Minecraft.m_91087_().f_91074_);
    }

    public static void logErrGame(String s, Player player) {
        logGame(s, player, ChatFormatting.RED);
    }

    /**
     * A null colour leaves the text unstyled; otherwise the whole prefixed message takes that
     * colour, which is how logErrGame turns errors red.
     */
    public static void logGame(String s, Player player, ChatFormatting colour) {
        if (colour == null) player.m_213846_(Component.m_237113_("[" + "Omni-Mobs" + "] " + s));
        else player.m_213846_(Component.m_237113_("[" + "Omni-Mobs" + "] " + s).m_130940_(colour));
    }
}
