/*
 * Sets up the mod on the mod event bus. One handler gives each boss entity type its attribute set
 * when Forge asks for attributes. The other queues network packet registration and, depending on a
 * config flag, loads the coremod agent. Forge finds both static handlers through the class
 * annotation, so neither is called directly.
 */
package selnonor.omnimobs.events;

import selnonor.omnimobs.CommonConfig;
import selnonor.omnimobs.OmniMobs;
import selnonor.omnimobs.coremod.CoreModMain;
import selnonor.omnimobs.entities.alarm.Alarm;
import selnonor.omnimobs.entities.selnonor.Selnonor;
import selnonor.omnimobs.entities.iron_golem.IronGolem;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorEntity;
import selnonor.omnimobs.entities.silverlight.Silverlight;
import selnonor.omnimobs.init.EntityInit;
import selnonor.omnimobs.network.PacketHandler;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "omnimobs", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCommonEvents {
    // Register LivingEntity attributes
    @SubscribeEvent
    public static void omniBossesEntityAttributes(EntityAttributeCreationEvent event) {
        // Every living type from EntityInit needs an entry here or spawning it fails. The power
        // entities registered there are not living mobs and are left out. Each boss class builds
        // its own set in a static applyAttributes.
        event.put(EntityInit.SELNONOR.get(), Selnonor.applyAttributes().m_22265_());
        event.put(EntityInit.METAPOTENT_SELNONOR_ENTITY.get(), MetapotentSelnonorEntity.applyAttributes().m_22265_());
        event.put(EntityInit.IRON_GOLEM.get(), IronGolem.applyAttributes().m_22265_());
        event.put(EntityInit.ALARM.get(), Alarm.applyAttributes().m_22265_());
        event.put(EntityInit.SILVERLIGHT.get(), Silverlight.applyAttributes().m_22265_());
    }

    // Register network packets and load the coremod if enabled
    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers packet registration to the main thread after the parallel setup
        // phase. It therefore runs later than the coremod branch below, which executes straight
        // away on the setup thread.
        event.enqueueWork(() -> PacketHandler.register());
        // The flag is checked at this point in setup; when it is false, this handler only writes a
        // log line.
        if (CommonConfig.coremod) {
            CoreModMain.loadAgentAndTransformClasses();
        } else {
            OmniMobs.log("Coremod is disabled, skipping agent and class transformation.");
        }
    }
}
