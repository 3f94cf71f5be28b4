// Stand-in for Forge's mod loader, FML (not Forge's code): finds mods from META-INF/mods.toml on the class path,
// constructs each @Mod class with its own mod bus, registers @Mod.EventBusSubscriber classes on the MOD or FORGE bus
// for this side (a client), then fires registration, config loading, attribute creation, common setup and the
// client registration events, in that order.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.BusBuilderImpl;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Runs the whole load once per JVM on the calling thread, one step after another. Mod files are
 * read, ordered and checked, each mod is constructed, and then each lifecycle event is posted to
 * every mod bus in MODS order. Forge instead spreads construction and setup over worker threads.
 */
public class ModLoader {
    public static final Dist DIST = Dist.CLIENT;
    /** The loaded mods by id, in construction order. */
    public static final Map<String, ModLoadingContext> MODS = new LinkedHashMap<>();
    /** Vanilla holders whose static fields register the "minecraft:" entries (the game's bootstrap). */
    private static final String[] BOOTSTRAP = {"net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType",
            "net.minecraft.sounds.SoundEvents", "net.minecraft.core.particles.ParticleTypes"};
    private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER_DESC = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static boolean loaded;

    private record ModFile(String root, List<String> modIds, List<String> mandatory, List<String> after) {
    }

    public static synchronized void load(Path gameDir, boolean withDragionnsStuff) throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader cl = ClassLoader.getSystemClassLoader();
        for (String name : BOOTSTRAP) {
            try {
                Class.forName(name, true, cl);
            } catch (ClassNotFoundException ignored) {
                // a holder the stand-in does not have
            }
        }
        MixinAgent.audit();
        ModList.get().add("minecraft");
        ModList.get().add("forge");

        List<ModFile> files = new ArrayList<>();
        for (Enumeration<URL> e = cl.getResources("META-INF/mods.toml"); e.hasMoreElements(); ) files.add(readModFile(e.nextElement(), "META-INF/mods.toml"));
        if (withDragionnsStuff) {
            URL ds = cl.getResource("dragionns_stuff/META-INF/mods.toml");
            if (ds == null) throw new IllegalStateException("dragionns_stuff/META-INF/mods.toml is not on the class path");
            files.add(readModFile(ds, "dragionns_stuff/META-INF/mods.toml"));
        }
        java.util.Set<String> seen = new java.util.HashSet<>();
        files.removeIf(f -> !f.modIds.stream().allMatch(seen::add));
        // a file whose mods must come after another file's mods is constructed later
        files.sort(Comparator.comparingInt(f -> f.after.stream().anyMatch(a -> files.stream().anyMatch(o -> o != f && o.modIds.contains(a))) ? 1 : 0));
        for (ModFile f : files) f.modIds.forEach(ModList.get()::add);
        for (ModFile f : files) {
            for (String dep : f.mandatory) {
                if (!ModList.get().isLoaded(dep)) throw new IllegalStateException("Mod " + f.modIds + " needs " + dep + ", which is missing");
            }
        }

        for (ModFile f : files) {
            Map<String, Class<?>> modClasses = new LinkedHashMap<>();
            List<Class<?>> subscribers = new ArrayList<>();
            for (String className : scan(f.root)) {
                Class<?> c = Class.forName(className, false, cl);
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && f.modIds.contains(mod.value())) modClasses.put(mod.value(), c);
                if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(c);
            }
            for (String modId : f.modIds) {
                Class<?> modClass = modClasses.get(modId);
                if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class found in " + f.root);
                ModLoadingContext context = new ModLoadingContext(modId, new EventBus(new BusBuilderImpl()));
                MODS.put(modId, context);
                ModLoadingContext.setCurrent(context);
                try {
                    modClass.getConstructor().newInstance();
                } finally {
                    ModLoadingContext.setCurrent(null);
                }
                for (Class<?> c : subscribers) {
                    Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                    String owner = sub.modid().isEmpty() ? f.modIds.get(0) : sub.modid();
                    if (!owner.equals(modId) || !List.of(sub.value()).contains(DIST)) continue;
                    if (sub.bus() == Mod.EventBusSubscriber.Bus.MOD) context.modBus.register(c);
                    else MinecraftForge.EVENT_BUS.register(c);
                }
                System.out.println("[Loader] constructed " + modId + " (" + modClass.getName() + ")");
            }
        }

        List<ForgeRegistry<?>> registries = new ArrayList<>(ForgeRegistry.all());
        registries.sort(Comparator.comparing((ForgeRegistry<?> r) -> {
            String n = r.getRegistryName().toString();
            return n.equals("minecraft:block") ? "0" : n.equals("minecraft:item") ? "1" : "2" + n;
        }));
        for (ForgeRegistry<?> registry : registries) postToMods(new RegisterEvent(registry));

        Path configDir = gameDir.resolve("config");
        Files.createDirectories(configDir);
        for (ModLoadingContext context : MODS.values()) {
            for (ModConfig config : context.configs) {
                if (config.getType() == ModConfig.Type.SERVER) continue;
                loadConfig(configDir.resolve(config.getFileName()), config);
                context.modBus.post(new ModConfigEvent.Loading(config));
            }
        }
        postToMods(new EntityAttributeCreationEvent());
        // Each mod's common setup is posted in turn, and its enqueued work runs right after it.
        // Forge posts this event to all mods in parallel and runs the enqueued work once they have
        // all finished.
        for (ModLoadingContext context : MODS.values()) {
            FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
            context.modBus.post(setup);
            setup.runEnqueuedWork();
        }
        postToMods(new EntityRenderersEvent.RegisterLayerDefinitions());
        postToMods(new EntityRenderersEvent.RegisterRenderers());
        postToMods(new RegisterParticleProvidersEvent());
        System.out.println("[Loader] loaded mods: " + MODS.keySet());
    }

    private static void postToMods(Event event) {
        for (ModLoadingContext context : MODS.values()) context.modBus.post(event);
    }

    /** Reads a config file (writing it with defaults when absent, or adding missing entries) and hands it to the spec. */
    private static void loadConfig(Path file, ModConfig config) throws IOException {
        CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build();
        boolean exists = Files.exists(file);
        if (exists) {
            try {
                data.load();
            } catch (RuntimeException e) {
                Path backup = file.resolveSibling(file.getFileName() + ".bak");
                System.err.println("[Loader] " + file + " could not be read (" + e.getMessage() + "); moved to " + backup + ", writing defaults");
                Files.move(file, backup, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                data.clear();
                exists = false;
            }
        }
        if (config.getSpec().acceptConfig(data) || !exists) data.save();
        System.out.println("[Loader] config " + file + (exists ? " read" : " written with defaults"));
    }

    private static ModFile readModFile(URL url, String resource) throws IOException, URISyntaxException {
        String text;
        try (InputStream in = url.openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        CommentedConfig toml = new TomlParser().parse(text);
        List<String> ids = new ArrayList<>(), mandatory = new ArrayList<>(), after = new ArrayList<>();
        List<Config> mods = toml.get("mods");
        for (Config mod : mods) ids.add(mod.get("modId"));
        Config deps = toml.get("dependencies");
        if (deps != null) {
            for (String id : ids) {
                List<Config> list = deps.get(List.of(id));
                if (list == null) continue;
                for (Config d : list) {
                    if (Boolean.TRUE.equals(d.get("mandatory"))) mandatory.add(d.get("modId"));
                    if ("AFTER".equals(d.get("ordering"))) after.add(d.get("modId"));
                }
            }
        }
        String u = url.toString();
        return new ModFile(u.substring(0, u.length() - resource.length()), ids, mandatory, after);
    }

    /** Names of the classes under a class path root (a directory or a jar) that carry @Mod or @Mod.EventBusSubscriber. */
    private static List<String> scan(String root) throws IOException, URISyntaxException {
        List<String> found = new ArrayList<>();
        if (root.startsWith("jar:")) {
            JarFile jar = ((JarURLConnection) new URL(root).openConnection()).getJarFile();
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                JarEntry entry = e.nextElement();
                if (!entry.getName().endsWith(".class")) continue;
                try (InputStream in = jar.getInputStream(entry)) {
                    if (annotated(in.readAllBytes())) found.add(entry.getName());
                }
            }
        } else {
            Path dir = new File(new URL(root).toURI()).toPath();
            try (Stream<Path> walk = Files.walk(dir)) {
                for (Path p : (Iterable<Path>) walk.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    if (annotated(Files.readAllBytes(p))) found.add(dir.relativize(p).toString().replace(File.separatorChar, '/'));
                }
            }
        }
        found.replaceAll(n -> n.substring(0, n.length() - ".class".length()).replace('/', '.'));
        return found;
    }

    /**
     * A class counts as annotated if the annotation descriptor appears anywhere in its raw bytes.
     * A class that only mentions the descriptor in its constant pool therefore also matches. Forge
     * reads the annotations with an ASM class scan.
     */
    private static boolean annotated(byte[] classFile) {
        String s = new String(classFile, StandardCharsets.ISO_8859_1);
        return s.contains(MOD_DESC) || s.contains(SUBSCRIBER_DESC);
    }
}
