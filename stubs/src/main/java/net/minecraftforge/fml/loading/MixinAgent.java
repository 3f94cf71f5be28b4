// Stand-in for the part of Forge's loader that boots mixin (not Forge's code): a Java agent. It boots the served
// sponge-mixin with StandInMixinService, adds every mixin config it finds (MixinConfigs in jar manifests, and
// *.mixins.json beside each META-INF/mods.toml so the mod also works from target/classes), enters the DEFAULT
// phase and passes every class the application class loader defines through the mixin transformer. A mixin that
// fails to apply stops the JVM with the error (the JVM would otherwise load the class untransformed).
// OMNIMOBS_MIXIN_DEBUG=1 (or -Domnimobs.mixinDebug=true) exports transformed classes and dumps failing targets.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public class MixinAgent {
    public static Instrumentation instrumentation;
    /** The configs that were added, for the loader's report. */
    public static final Set<String> CONFIGS = new LinkedHashSet<>();
    private static final ThreadLocal<Boolean> TRANSFORMING = ThreadLocal.withInitial(() -> false);

    public static void premain(String args, Instrumentation inst) {
        boot(inst);
    }

    public static void agentmain(String args, Instrumentation inst) {
        boot(inst);
    }

    private static synchronized void boot(Instrumentation inst) {
        if (instrumentation != null) return;
        instrumentation = inst;
        System.setProperty("mixin.service", StandInMixinService.class.getName());
        if ("1".equals(System.getenv("OMNIMOBS_MIXIN_DEBUG")) || Boolean.getBoolean("omnimobs.mixinDebug")) {
            System.setProperty("mixin.debug.export", "true");
            System.setProperty("mixin.dumpTargetOnFailure", "true");
            System.setProperty("mixin.debug.verbose", "true");
        }
        try {
            MixinBootstrap.init();
            if (!(MixinService.getGlobalPropertyService() instanceof StandInGlobalProperties)) {
                throw new IllegalStateException("mixin picked the global property service "
                        + MixinService.getGlobalPropertyService().getClass().getName() + "; put the stubs jar before sponge-mixin on the class path");
            }
            for (MixinEnvironment.Phase phase : new MixinEnvironment.Phase[]{MixinEnvironment.Phase.PREINIT, MixinEnvironment.Phase.INIT, MixinEnvironment.Phase.DEFAULT}) {
                MixinEnvironment.getEnvironment(phase).setSide(MixinEnvironment.Side.CLIENT);
            }
            findConfigs();
            for (String config : CONFIGS) Mixins.addConfiguration(config);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            if (StandInMixinService.transformer == null) throw new IllegalStateException("mixin offered no transformer factory");
        } catch (Exception e) {
            fail("could not boot mixin", e);
        }
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                return MixinAgent.transform(loader, name, redefined, bytes);
            }
        });
    }

    /** Loads every mixin target now, so a mixin that cannot apply stops the start rather than a later class load. */
    public static void audit() {
        if (instrumentation == null) {
            System.err.println("[MixinAgent] not active (the stubs jar was not given as -javaagent): no mixin is applied");
            return;
        }
        MixinEnvironment.getCurrentEnvironment().audit();
        System.out.println("[MixinAgent] applied " + CONFIGS);
    }

    private static byte[] transform(ClassLoader loader, String name, Class<?> redefined, byte[] bytes) {
        if (loader != ClassLoader.getSystemClassLoader() || name == null || redefined != null || skipped(name)) return null;
        if (TRANSFORMING.get()) {
            if (name.startsWith("net/minecraft/") || name.startsWith("selnonor/")) {
                System.err.println("[MixinAgent] " + name + " was loaded while another class was being transformed; no mixin is applied to it");
            }
            return null;
        }
        TRANSFORMING.set(true);
        try {
            String dotted = name.replace('/', '.');
            byte[] out = StandInMixinService.transformer.transformClassBytes(dotted, dotted, bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) {
            fail("mixin failed on " + name, t);
            return null;
        } finally {
            TRANSFORMING.set(false);
        }
    }

    private static boolean skipped(String name) {
        return name.startsWith("java/") || name.startsWith("jdk/") || name.startsWith("sun/") || name.startsWith("com/sun/")
                || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/asm/")
                || name.startsWith("net/minecraftforge/fml/loading/") || name.startsWith("com/google/");
    }

    private static void fail(String what, Throwable t) {
        System.err.println("MIXIN FAILURE: " + what);
        t.printStackTrace();
        System.err.flush();
        Runtime.getRuntime().halt(70);
    }

    /** MixinConfigs of every manifest on the class path, and each *.mixins.json at the root of a mod (mods.toml). */
    private static void findConfigs() throws IOException {
        ClassLoader cl = ClassLoader.getSystemClassLoader();
        for (Enumeration<URL> e = cl.getResources("META-INF/MANIFEST.MF"); e.hasMoreElements(); ) {
            try (InputStream in = e.nextElement().openStream()) {
                String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (configs == null) continue;
                for (String c : configs.split(",")) if (!c.isBlank()) CONFIGS.add(c.trim());
            }
        }
        for (Enumeration<URL> e = cl.getResources("META-INF/mods.toml"); e.hasMoreElements(); ) {
            URL url = e.nextElement();
            if ("file".equals(url.getProtocol())) {
                File root = new File(url.getPath().replace("%20", " ")).getParentFile().getParentFile();
                String[] names = root.list((dir, n) -> n.endsWith(".mixins.json"));
                if (names != null) for (String n : names) CONFIGS.add(n);
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                jar.stream().map(je -> je.getName()).filter(n -> !n.contains("/") && n.endsWith(".mixins.json")).forEach(CONFIGS::add);
            }
        }
    }
}
