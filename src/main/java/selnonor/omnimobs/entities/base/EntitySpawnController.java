package selnonor.omnimobs.entities.base;

import selnonor.omnimobs.CommonConfig;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Switches entity spawning off around code that kills or erases, so entities that bring
 * themselves or others back on death cannot do so. Pushes nest: each push is undone by one pop,
 * and spawning is allowed when nothing is pushed or the latest push allows it.
 */
@Mod.EventBusSubscriber(modid = "omnimobs")
public class EntitySpawnController {
    private static final EntitySpawnController INSTANCE = new EntitySpawnController();
    private final Deque<Boolean> allowed = new ArrayDeque<>();

    public static EntitySpawnController getInstance() {
        return INSTANCE;
    }

    public void pushGlobalSpawningAllowed(boolean spawningAllowed) {
        this.allowed.push(spawningAllowed);
    }

    public void popGlobalSpawningAllowed() {
        if (!this.allowed.isEmpty()) this.allowed.pop();
    }

    public boolean isGlobalSpawningAllowed() {
        return this.allowed.isEmpty() || this.allowed.peek();
    }

    /**
     * Only living entities are refused: players always join, and drops, orbs and effects still
     * appear. Nothing is refused while allowAntiRespawn is off.
     */
    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (!CommonConfig.allowAntiRespawn || getInstance().isGlobalSpawningAllowed()) return;
        if (event.getEntity() instanceof LivingEntity && !(event.getEntity() instanceof Player)) event.setCanceled(true);
    }
}
