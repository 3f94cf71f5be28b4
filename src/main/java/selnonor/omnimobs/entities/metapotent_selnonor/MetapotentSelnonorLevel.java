/*
 * Keeps a shared list of MetapotentSelnonor records, and ticks and renders them through Forge
 * events whenever CoreModMain has not recorded the metapotent_selnonor operation as successful. On
 * a server tick, saved records are loaded once per session, each record is ticked, and
 * MinecraftForge.EVENT_BUS is then wrapped or restored depending on whether the list is empty.
 * Rendering draws each record through a short-lived MetapotentSelnonorEntity. When the server's
 * m_129783_ level unloads, the records are written out as name=value text files, the list is
 * cleared and loading is re-armed. add, remove and clear return early unless
 * AccessChecker.checkAccess passes, so the calls inside this class go through
 * AccessChecker.performPrivilegedAction.
 */
package selnonor.omnimobs.entities.metapotent_selnonor;

import com.mojang.blaze3d.vertex.PoseStack;

import selnonor.omnimobs.CommonConfig;
import selnonor.omnimobs.OmniMobs;
import selnonor.omnimobs.coremod.CoreModMain;
import selnonor.omnimobs.entities.anticheat.AccessChecker;
import selnonor.omnimobs.entities.anticheat.ProtectedArrayList;
import selnonor.omnimobs.entities.selnonor.powers.Respawning;
import selnonor.omnimobs.init.EntityInit;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ConcurrentModificationException;
import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.Util;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.BusBuilderImpl;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "omnimobs")
public class MetapotentSelnonorLevel {
    /**
     * Used both to name saved files and to pick which files loading reads and clearDirectory
     * deletes, so these must stay the same.
     */
    private static final String FILE_EXTENSION = "omnimob";
    /**
     * Shared by ticking, rendering, saving and add/remove/clear; entries may be null, and the
     * render and tick loops skip null entries.
     */
    public static final ProtectedArrayList<MetapotentSelnonor> metapotentSelnonorList = new ProtectedArrayList<>();
    /**
     * Set at the end of each tick that completes; getPartialTick measures time elapsed since this
     * value.
     */
    public static long lastTime = 0;
    /**
     * Makes loading run at most once until unloadLevel resets it. It is set before loading runs,
     * so a failed load is not retried in the same session.
     */
    public static boolean isLoaded = false;

    @SubscribeEvent
    public void renderMetapotentFlashfursEvent(RenderLevelStageEvent e) {
        // Only the AFTER_ENTITIES stage draws, so each record is drawn once per frame rather than
        // once per stage.
        if (e.getStage() == RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
            // Event-based rendering is only used as a fallback when the metapotent_selnonor
            // operation is not recorded as successful.
            if (!CoreModMain.SUCCESSFUL_OPERATIONS.containsKey("metapotent_selnonor")) {
                renderMetapotentFlashfurs(e.getPoseStack(), e.getCamera());
            }
        }
    }

    public static void renderMetapotentFlashfurs(PoseStack poseStack, Camera camera) {
        float partialTicks = getPartialTick();
        // The value is scaled down a second time here. For example, an elapsed difference of 25
        // becomes 0.5 in getPartialTick and 0.01 after this division.
        partialTicks /= 50;

        // Paired with the matching call after the loop, so every record is drawn between the same
        // two calls.
        Minecraft.m_91087_().f_91063_.m_109154_().m_109896_();

        for (int i = 0; i < metapotentSelnonorList.size(); i++) {
            if (metapotentSelnonorList.get(i) != null) {
                // Each record gets its own push/pop pair, so the translation below never carries
                // over to the next record.
                poseStack.m_85836_();

                MetapotentSelnonor customEntity = metapotentSelnonorList.get(i);
                // A new renderer and a new entity are built for every record on every frame;
                // neither is reused.
                MetapotentSelnonorRenderer metapotentSelnonorRenderer = new MetapotentSelnonorRenderer(new EntityRendererProvider.Context(Minecraft.m_91087_().m_91290_(), Minecraft.m_91087_().m_91291_(), Minecraft.m_91087_().m_91289_(), Minecraft.m_91087_().m_91290_().m_234586_(), Minecraft.m_91087_().m_91098_(), Minecraft.m_91087_().m_167973_(), Minecraft.m_91087_().f_91062_));
                MetapotentSelnonorEntity metapotentSelnonorEntity = new MetapotentSelnonorEntity(EntityInit.METAPOTENT_SELNONOR_ENTITY.get(), Minecraft.m_91087_().f_91073_);

                // Offsets the pose by each component of the record's position minus the matching
                // component of the camera's vector, so the model is placed relative to the camera.
                poseStack.m_85837_(customEntity.getPos().f_82479_ - camera.m_90583_().f_82479_, customEntity.getPos().f_82480_ - camera.m_90583_().f_82480_, customEntity.getPos().f_82481_ - camera.m_90583_().f_82481_);

                // The entity gets its position, rotations, tick count and walk animation from the
                // record, and isEntity is set false before drawing.
                metapotentSelnonorEntity.metapotentSelnonor = customEntity;
                metapotentSelnonorEntity.m_7678_(customEntity.getPos().f_82479_, customEntity.getPos().f_82480_, customEntity.getPos().f_82481_, (customEntity.getRotY(partialTicks)), customEntity.getRotX(partialTicks));
                metapotentSelnonorEntity.f_19797_ = customEntity.tickCount;
                metapotentSelnonorEntity.isEntity = false;
                metapotentSelnonorEntity.f_267362_ = customEntity.walkAnimation;
                // Drawn with LightTexture.FULL_BRIGHT, so the model's brightness does not come
                // from world lighting.
                metapotentSelnonorRenderer.m_7392_(metapotentSelnonorEntity, 0.0F, partialTicks, poseStack , Minecraft.m_91087_().m_91269_().m_110104_(), LightTexture.FULL_BRIGHT);

                poseStack.m_85849_();
            }
        }

        Minecraft.m_91087_().f_91063_.m_109154_().m_109891_();
    }

    public static float getPartialTick() {
        // When this call is true, the client's own partial tick is used; otherwise the value comes
        // from the time since the last tick, divided by 50.
        if (Minecraft.m_91087_().m_91104_()) {
            return Minecraft.m_91087_().getPartialTick();
        } else {
            return (Util.m_137550_() - lastTime) / 50f;
        }
    }

    @SubscribeEvent
    public void tickMetapotentFlashfursEvent(TickEvent.ServerTickEvent e) {
        // Runs only in the START phase, and only while the same call that getPartialTick checks
        // returns false.
        if (e.phase == TickEvent.Phase.START && !Minecraft.m_91087_().m_91104_()) {
            if (!CoreModMain.SUCCESSFUL_OPERATIONS.containsKey("metapotent_selnonor")) {
                tickMetapotentFlashfurs();
            }
        }
    }

    public static void tickMetapotentFlashfurs() {
        try {
            // Loading waits until f_91074_ and the server are non-null and the server's
            // m_129921_() is at least 1. Exceptions raised by loading, including the
            // RuntimeException and NullPointerException that loadMetapotentFlashfurs can throw,
            // are logged here.
            if (!isLoaded) {
                if (Minecraft.m_91087_().f_91074_ != null && Minecraft.m_91087_().m_91092_() != null && Minecraft.m_91087_().m_91092_().m_129921_() >= 1) {
                    isLoaded = true;
                    loadMetapotentFlashfurs(Minecraft.m_91087_().m_91092_());
                }
            }
        } catch (Exception ex) {
            OmniMobs.logErr("Error loading Metapotent Flashfurs.");
            ex.printStackTrace();
        }

        try {
            for (MetapotentSelnonor metapotentSelnonor : metapotentSelnonorList) {
                if (metapotentSelnonor != null) {
                    // Each record is ticked in its own try, so an exception in one record does not
                    // stop the others.
                    try {
                        metapotentSelnonor.tick();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            // If iteration throws ConcurrentModificationException, these two steps are skipped for
            // this tick and lastTime keeps its old value.
            lastTime = Util.m_137550_();
            updateEventBus();
        } catch (ConcurrentModificationException ex) {
            ex.printStackTrace();
        }
    }

    public static void add(MetapotentSelnonor metapotentSelnonor) {
        if (!AccessChecker.checkAccess()) {
            return;
        }

        // The status messages are logged only when the first record is added to an empty list.
        if (metapotentSelnonorList.isEmpty()) {
            if (CommonConfig.coremod) {
                if (!CoreModMain.SUCCESSFUL_OPERATIONS.containsKey("agentmain") && Minecraft.m_91087_().f_91074_ != null) {
                    OmniMobs.logErrGame("Agent wasn't attached to the game.");
                }
            } else {
                OmniMobs.logGame("Coremod was disabled in the config.");
            }

            if (!CoreModMain.SUCCESSFUL_OPERATIONS.containsKey("metapotent_selnonor")) {
                OmniMobs.logGame("Metapotent Selnonor is using events as a fallback. He isn't at his full power!");
            }
        }

        metapotentSelnonorList.add(metapotentSelnonor);
        // After the record joins the list, its bossEvent gets m_8321_(true) and m_6543_ for each
        // ServerPlayer in the record's level.
        metapotentSelnonor.bossEvent.m_8321_(true);
        for (Player player : metapotentSelnonor.level().m_6907_()) {
            if (player instanceof ServerPlayer serverPlayer) {
                metapotentSelnonor.bossEvent.m_6543_(serverPlayer);
            }
        }
    }

    public static void remove(MetapotentSelnonor metapotentSelnonor) {
        if (!AccessChecker.checkAccess()) {
            return;
        }

        // The bossEvent steps run only for a non-null record with a bossEvent, but the list
        // removal below runs in every case.
        if (metapotentSelnonor != null && metapotentSelnonor.bossEvent != null) {
            metapotentSelnonor.bossEvent.m_8321_(false);
            for (Player player : metapotentSelnonor.level().m_6907_()) {
                if (player instanceof ServerPlayer serverPlayer) {
                    metapotentSelnonor.bossEvent.m_6539_(serverPlayer);
                }
            }
        }
        metapotentSelnonorList.remove(metapotentSelnonor);
    }

    public static void clear() {
        if (!AccessChecker.checkAccess()) {
            return;
        }

        // Reverses add's bossEvent steps for each record before the list is emptied.
        for (MetapotentSelnonor metapotentSelnonor : metapotentSelnonorList) {
            metapotentSelnonor.bossEvent.m_8321_(false);
            for (Player player : metapotentSelnonor.level().m_6907_()) {
                if (player instanceof ServerPlayer serverPlayer) {
                    metapotentSelnonor.bossEvent.m_6539_(serverPlayer);
                }
            }
        }
        metapotentSelnonorList.clear();
    }

    @SubscribeEvent
    public void unloadLevel(LevelEvent.Unload e) {
        try {
            // Acts only when the unloading level is the server's m_129783_() level. The order
            // matters: saving must come before clearing, or there is nothing to save, and the
            // cleared list lets updateEventBus restore the bus.
            if (e.getLevel().m_7654_() != null && e.getLevel() == e.getLevel().m_7654_().m_129783_()) {
                saveMetapotentFlashfurs(e);
                AccessChecker.performPrivilegedAction(MetapotentSelnonorLevel::clear);
                updateEventBus();
                isLoaded = false;
            }
        } catch (Exception ex) {
            OmniMobs.logErr("Failed to save Metapotent Flashfurs.");
            ex.printStackTrace();
        }

        // Runs on every unload, whichever level it is and even if saving failed.
        Respawning.unload();
    }

    public static void updateEventBus() {
        if (!metapotentSelnonorList.isEmpty()) {
            // The class check keeps the wrapper from wrapping itself again on later ticks.
            if (MinecraftForge.EVENT_BUS.getClass() != MetapotentSelnonorEventBus.class) {
                MinecraftForge.EVENT_BUS = new MetapotentSelnonorEventBus(new BusBuilderImpl(), MinecraftForge.EVENT_BUS);
            }
        } else {
            if (MinecraftForge.EVENT_BUS instanceof MetapotentSelnonorEventBus metapotentSelnonorEventBus) {
                // Once the list is empty, the wrapper is handed a new EventBus through
                // restoreEventBus.
                metapotentSelnonorEventBus.restoreEventBus(new EventBus(new BusBuilderImpl()));
            }
        }
    }

    public static void saveMetapotentFlashfurs(LevelEvent.Unload e) {
        if (e.getLevel().m_7654_() != null && e.getLevel() == e.getLevel().m_7654_().m_129783_()) {
            OmniMobs.log("Saving Metapotent Flashfurs.");

            if (!metapotentSelnonorList.isEmpty()) {
                for (MetapotentSelnonor metapotentSelnonor : metapotentSelnonorList) {
                    StringBuilder metapotentSelnonorFile = new StringBuilder();

                    for (Field field : MetapotentSelnonor.class.getDeclaredFields()) {
                        // This compares the whole modifier mask with FINAL, so a field is skipped
                        // only when final is its only modifier.
                        if (field.getModifiers() != Modifier.FINAL) {
                            field.setAccessible(true);

                            // Primitive fields are written as name=value; using toString on the
                            // boxed value, and Vec3 fields are written as name=x,y,z;. Fields of
                            // any other type are not written.
                            if (field.getType().isPrimitive()) {
                                try {
                                    metapotentSelnonorFile.append(field.getName()).append("=").append(field.get(metapotentSelnonor).toString()).append(";");
                                } catch (IllegalAccessException ex) {
                                    ex.printStackTrace();
                                }
                            } else if (field.getType() == Vec3.class) {
                                try {
                                    Vec3 pos = (Vec3) field.get(metapotentSelnonor);
                                    metapotentSelnonorFile.append(field.getName()).append("=").append(pos.f_82479_).append(",").append(pos.f_82480_).append(",").append(pos.f_82481_).append(";");
                                } catch (IllegalAccessException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }

                    try {
                        // Each entry gets its own file named by its index in the list, e.g. the
                        // first is metapotent_selnonor_0.omnimob.
                        writeFile(e.getLevel().m_7654_(), metapotentSelnonorFile.toString(), "metapotent_selnonor_" + metapotentSelnonorList.indexOf(metapotentSelnonor) + "." + FILE_EXTENSION);
                    } catch (IOException ex) {
                        OmniMobs.logErr("Failed to save Metapotent Flashfurs.");
                        ex.printStackTrace();
                    }
                }
            }
            OmniMobs.log("Metapotent Flashfurs saved.");
        }
    }

    public static void loadMetapotentFlashfurs(MinecraftServer server) {
        if (server == null) {
            return;
        }

        OmniMobs.log("Loading Metapotent Flashfurs...");

        try {
            Path worldPath = server.m_129843_(LevelResource.f_78182_);
            Path directory = worldPath.resolve("metapotent_flashfurs");

            if (!Files.exists(directory)) {
                Files.createDirectories(directory);
            }

            // If listFiles returns null, requireNonNull throws a NullPointerException, which this
            // method's catch block does not handle.
            for (File f : Objects.requireNonNull(directory.toFile().listFiles())) {
                if (f.getName().endsWith("." + FILE_EXTENSION)) {
                    try {
                        if (Minecraft.m_91087_().m_91092_() != null) {
                            makeNewSelnonor(server, f.getName());
                        }
                    } catch (IOException ex) {
                    }
                }
            }

            if (Minecraft.m_91087_().m_91092_() != null) {
                // After loading, every .omnimob file is deleted, so the files on disk are written
                // again only at the next unload.
                clearDirectory(Minecraft.m_91087_().m_91092_(), FILE_EXTENSION);
            }
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void makeNewSelnonor(MinecraftServer server, String file) throws IOException {
        // The record starts at Vec3.f_82478_ with zero rotations, and each saved field then
        // overwrites its starting value.
        MetapotentSelnonor metapotentSelnonor = new MetapotentSelnonor(Vec3.f_82478_, 0.0F, 0.0F, Minecraft.m_91087_().m_91092_().m_129783_());
        // Java's split drops trailing empty strings, so "a=1;b=2;" gives two entries. Empty
        // content gives one empty entry, whose lookup fails and is ignored.
        for (String s : readFile(server, file).split(";")) {
            try {
                String[] split = s.split("=");
                Field declaredField = MetapotentSelnonor.class.getDeclaredField(split[0]);
                declaredField.setAccessible(true);

                // Static fields, final fields and the field named level are never restored, even
                // when they appear in the file.
                if ((!Modifier.isStatic(declaredField.getModifiers()) && (!Modifier.isFinal(declaredField.getModifiers()))) && !declaredField.getName().equals("level")) {
                    // primitive data types
                    if (declaredField.getType() == double.class) {
                        declaredField.set(metapotentSelnonor, Double.parseDouble(split[1]));
                    } else if (declaredField.getType() == int.class) {
                        declaredField.set(metapotentSelnonor, Integer.parseInt(split[1]));
                    } else if (declaredField.getType() == boolean.class) {
                        declaredField.set(metapotentSelnonor, Boolean.parseBoolean(split[1]));
                    } else if (declaredField.getType() == float.class) {
                        declaredField.set(metapotentSelnonor, Float.parseFloat(split[1]));
                    } else if (declaredField.getType() == Vec3.class) {
                        String[] values = split[1].split(",");
                        Vec3 vec3 = new Vec3(Double.parseDouble(values[0]), Double.parseDouble(values[1]), Double.parseDouble(values[2]));
                        declaredField.set(metapotentSelnonor, vec3);
                    }
                }
            } catch (NoSuchFieldException | SecurityException | IllegalArgumentException |
                     IllegalAccessException ignored) {}
        }
        // add checks access, so it is called through performPrivilegedAction.
        AccessChecker.performPrivilegedAction(() -> add(metapotentSelnonor));
    }

    public static String readFile(MinecraftServer server, String name) throws IOException {
        Path worldPath = server.m_129843_(LevelResource.f_78182_);
        Path directory = worldPath.resolve("metapotent_flashfurs");
        Path file = directory.resolve(name);
        // Creates the directory if it is missing; reading a file that does not exist still throws
        // IOException.
        Files.createDirectories(directory);
        return Files.readString(file);
    }

    public static void writeFile(MinecraftServer server, String content, String name) throws IOException {
        Path worldPath = server.m_129843_(LevelResource.f_78182_);
        Path directory = worldPath.resolve("metapotent_flashfurs");
        Path file = directory.resolve(name);
        Files.createDirectories(directory);
        // Files.writeString by default creates the file or replaces whatever it held before.
        Files.writeString(file, content);
    }
    
    public static void clearDirectory(MinecraftServer server, String fileExtension) {
        Path worldPath = server.m_129843_(LevelResource.f_78182_);
        Path directory = worldPath.resolve("metapotent_flashfurs");
        if (!Files.isDirectory(directory)) {
            return;
        }

        try (Stream<Path> stream = Files.walk(directory)) {
            // Files.walk also goes into subdirectories, and deepest paths are visited first
            // because of the reverse sort; only regular files with the extension are deleted.
            stream.sorted((path1, path2) -> -path1.compareTo(path2))
                .filter(Files::isRegularFile)
                .filter(path -> path.getFileName().toString().endsWith("." + fileExtension))
                .forEach(path -> {
                    try {
                        Files.delete(path);
                    } catch (IOException e) {
                        // A file that fails to delete is reported and skipped, and the walk goes
                        // on.
                        System.err.println("Failed to delete: " + path + ". Reason: " + e.getMessage());
                    }
                });
        } catch (IOException e) {
            // An IOException raised while walking the directory is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
