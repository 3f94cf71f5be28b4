/*
 * Patches game bytecode at runtime through a Java agent loaded into the running JVM.
 * loadAgentAndTransformClasses writes a manifest-only jar and loads it into this process, and the
 * JVM then calls agentmain. agentmain keeps the Instrumentation, registers this class as a
 * transformer and pushes the classes already loaded through it, while later classes pass through
 * transform as they load. transform rewrites getHealth returns, the server tick entry and the
 * level render exits with ASM so they call back into healthDelta and the Metapotent Selnonor
 * hooks.
 */
package selnonor.omnimobs.coremod;

import selnonor.omnimobs.CommonConfig;
import selnonor.omnimobs.OmniMobs;
import selnonor.omnimobs.items.EntityRemover;
import selnonor.omnimobs.util.GetHealthModifyUtil;

import java.io.OutputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import com.sun.tools.attach.VirtualMachine;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * The coremod: a Java agent the mod attaches to its own JVM at common setup. It makes every
 * getHealth (m_21223_) report the GetHealthModifyUtil delta on top of the stored health (not for a
 * player whose Entity Remover's invulnerability is on), and hooks Metapotent Selnonor's tick and
 * render into the server tick and the level render, so the event fallbacks stand down once the
 * server tick is hooked. Each step that worked is recorded in SUCCESSFUL_OPERATIONS.
 */
public class CoreModMain implements ClassFileTransformer {
    /**
     * Written from setup and from whatever thread loads a class, hence a concurrent map; a key is
     * only ever put with true, so an absent key means that step did not finish.
     */
    public static final Map<String, Boolean> SUCCESSFUL_OPERATIONS = new ConcurrentHashMap<>();

    private static final String GET_HEALTH = "m_21223_";
    private static final String SERVER = "net/minecraft/server/MinecraftServer";
    private static final String SERVER_TICK = "m_5705_";
    private static final String LEVEL_RENDERER = "net/minecraft/client/renderer/LevelRenderer";
    private static final String RENDER_LEVEL = "m_109599_";

    public static void loadAgentAndTransformClasses() {
        try {
            Path agentJar = Files.createTempFile("omnimobs-agent", ".jar");
            agentJar.toFile().deleteOnExit();
            Manifest manifest = new Manifest();
            manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
            // Only the manifest matters: Agent-Class names the class whose agentmain the JVM
            // calls, and Can-Retransform-Classes allows agentmain to rewrite classes already
            // loaded.
            manifest.getMainAttributes().putValue("Agent-Class", CoreModMain.class.getName());
            manifest.getMainAttributes().putValue("Can-Retransform-Classes", "true");
            try (OutputStream out = Files.newOutputStream(agentJar); JarOutputStream jar = new JarOutputStream(out, manifest)) {
                // The agent class itself is already on the class path; the jar only names it.
            }
            // Attaches to this same process by its pid; detach sits in finally so the connection
            // is closed even when loadAgent throws.
            VirtualMachine vm = VirtualMachine.attach(String.valueOf(ProcessHandle.current().pid()));
            try {
                vm.loadAgent(agentJar.toString());
            } finally {
                vm.detach();
            }
            SUCCESSFUL_OPERATIONS.put("agent_attach", true);
            OmniMobs.log("Coremod agent attached.");
        } catch (Throwable t) {
            OmniMobs.logErr("Failed to attach the coremod agent: " + t);
        }
    }

    public static void agentmain(String args, Instrumentation instrumentation) {
        OmniMobs.instrumentation = instrumentation;
        SUCCESSFUL_OPERATIONS.put("agentmain", true);
        // Registered with canRetransform true so it also sees the retransformClasses call below,
        // not only classes loaded from now on.
        instrumentation.addTransformer(new CoreModMain(), true);
        List<Class<?>> loaded = new ArrayList<>();
        // Every loaded LivingEntity subclass is taken because any of them may define its own
        // getHealth; unmodifiable classes are left out since retransformClasses would reject them.
        for (Class<?> clazz : instrumentation.getAllLoadedClasses()) {
            if (instrumentation.isModifiableClass(clazz) && (LivingEntity.class.isAssignableFrom(clazz) || clazz == MinecraftServer.class || clazz == LevelRenderer.class)) loaded.add(clazz);
        }
        try {
            instrumentation.retransformClasses(loaded.toArray(new Class<?>[0]));
            // The server and the level renderer are hooked when they load if they are not loaded yet.
        } catch (Throwable t) {
            OmniMobs.logErr("Coremod failed to transform classes: " + t);
        }
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined, ProtectionDomain domain, byte[] bytes) {
        // Cheap filter before parsing: ISO_8859_1 maps each byte to one char, so the method name
        // appears as a substring when it is in the constant pool; returning null keeps other
        // classes unchanged.
        if (className == null || !(className.equals(SERVER) || className.equals(LEVEL_RENDERER) || new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1).contains(GET_HEALTH))) return null;
        try {
            ClassNode node = new ClassNode();
            new ClassReader(bytes).accept(node, 0);
            boolean changed = false, tickHooked = false;
            for (MethodNode method : node.methods) {
                // Abstract and native methods have no instructions to patch.
                if (method.instructions.size() == 0) continue;
                // An override that calls super.getHealth already gets the delta from the patched
                // parent, so patching it as well would add the delta twice.
                if (method.name.equals(GET_HEALTH) && method.desc.equals("()F") && !callsSuperGetHealth(method)) {
                    // Walks a snapshot so insertions don't disturb it. At each FRETURN the result
                    // is on the stack; this is pushed, healthDelta called and FADD leaves the sum,
                    // e.g. stored 20 with delta -5 returns 15.
                    for (AbstractInsnNode insn : method.instructions.toArray()) {
                        if (insn.getOpcode() != Opcodes.FRETURN) continue;
                        InsnList add = new InsnList();
                        add.add(new VarInsnNode(Opcodes.ALOAD, 0));
                        add.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "selnonor/omnimobs/coremod/CoreModMain", "healthDelta", "(Lnet/minecraft/world/entity/LivingEntity;)F", false));
                        add.add(new InsnNode(Opcodes.FADD));
                        method.instructions.insertBefore(insn, add);
                    }
                    changed = true;
                    if (CommonConfig.verboseLogging) OmniMobs.log("Coremod transformed " + className + "." + method.name + method.desc);
                } else if (className.equals(SERVER) && method.name.equals(SERVER_TICK) && method.desc.equals("(Ljava/util/function/BooleanSupplier;)V")) {
                    // Inserted at the very start, so the Metapotent Selnonor tick runs before the
                    // rest of each server tick.
                    method.instructions.insert(new MethodInsnNode(Opcodes.INVOKESTATIC, "selnonor/omnimobs/entities/metapotent_selnonor/MetapotentSelnonorLevel", "tickMetapotentFlashfurs", "()V", false));
                    changed = tickHooked = true;
                } else if (className.equals(LEVEL_RENDERER) && method.name.equals(RENDER_LEVEL)) {
                    hookRender(method);
                    changed = true;
                }
            }
            if (!changed) return null;
            // COMPUTE_MAXS raises the max stack for the values pushed before each FADD; frames are
            // not recomputed, which holds because the inserted code has no branches.
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            node.accept(writer);
            byte[] transformed = writer.toByteArray();
            // Set only once the bytes were produced, so a failed rewrite never marks the tick hook
            // as live.
            if (tickHooked) SUCCESSFUL_OPERATIONS.put("metapotent_selnonor", true);
            return transformed;
        } catch (Throwable t) {
            OmniMobs.logErr("Coremod could not transform " + className + ": " + t);
            return null;
        }
    }

    /** The getHealth delta, or none while the entity has the Entity Remover's getHealth defence. */
    public static float healthDelta(LivingEntity entity) {
        // Called from every patched getHealth with the entity as this; 0 while the defence is on
        // leaves the stored value unchanged.
        return EntityRemover.isGetHealthDefenceEnabled(entity) ? 0f : GetHealthModifyUtil.obtainHealthDelta(entity);
    }

    private static boolean callsSuperGetHealth(MethodNode method) {
        for (AbstractInsnNode insn : method.instructions) {
            if (insn instanceof MethodInsnNode call && call.getOpcode() == Opcodes.INVOKESPECIAL && call.name.equals(GET_HEALTH)) return true;
        }
        return false;
    }

    /**
     * Before each return of the level render: the Metapotent Selnonor models, then the beams, with
     * the render's own pose stack, camera and partial tick.
     */
    private static void hookRender(MethodNode method) {
        Type[] args = Type.getArgumentTypes(method.desc);
        // Slot 0 is this, so arguments start at 1, and long or double take two slots: (PoseStack,
        // float, long, boolean, Camera) gives PoseStack 1, partial tick 2, Camera 6. Only the
        // first float counts.
        int slot = 1, poseStack = -1, partialTick = -1, camera = -1;
        for (Type arg : args) {
            if (arg.getInternalName().equals("com/mojang/blaze3d/vertex/PoseStack")) poseStack = slot;
            else if (arg.getInternalName().equals("net/minecraft/client/Camera")) camera = slot;
            else if (arg.getSort() == Type.FLOAT && partialTick < 0) partialTick = slot;
            slot += arg.getSize();
        }
        for (AbstractInsnNode insn : method.instructions.toArray()) {
            // Only void RETURN is matched, so every normal exit gets the calls while a path that
            // throws skips them.
            if (insn.getOpcode() != Opcodes.RETURN) continue;
            InsnList add = new InsnList();
            add.add(new VarInsnNode(Opcodes.ALOAD, poseStack));
            add.add(new VarInsnNode(Opcodes.ALOAD, camera));
            add.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "selnonor/omnimobs/entities/metapotent_selnonor/MetapotentSelnonorLevel", "renderMetapotentFlashfurs", "(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/Camera;)V", false));
            add.add(new VarInsnNode(Opcodes.ALOAD, poseStack));
            add.add(new VarInsnNode(Opcodes.ALOAD, camera));
            add.add(new VarInsnNode(Opcodes.FLOAD, partialTick));
            add.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "selnonor/omnimobs/entities/metapotent_selnonor/powers/MetaBeamRender", "render", "(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/Camera;F)V", false));
            method.instructions.insertBefore(insn, add);
        }
    }
}
