// Stand-in for the Dragionn's Stuff mod's main class (not that mod's code): registers the entity types and items
// Omni-Mobs names, and marks a boss as alive (its world/map variables) when it joins a server level. Loaded only
// when the launcher is started with --with-dragionns-stuff.
package net.mcreator.dragionnsstuff;

import net.mcreator.dragionnsstuff.entity.BlackCatEntity;
import net.mcreator.dragionnsstuff.entity.DragionnEntity;
import net.mcreator.dragionnsstuff.entity.GreyflashEntity;
import net.mcreator.dragionnsstuff.entity.GreylightEntity;
import net.mcreator.dragionnsstuff.network.DragionnsStuffModVariables;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("dragionns_stuff")
public class DragionnsStuffMod {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "dragionns_stuff");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "dragionns_stuff");
    public static final RegistryObject<EntityType<BlackCatEntity>> BLACK_CAT = ENTITIES.register("black_cat",
            () -> EntityType.Builder.m_20704_(BlackCatEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 0.7f).m_20712_("dragionns_stuff:black_cat"));
    public static final RegistryObject<EntityType<GreyflashEntity>> GREYFLASH = ENTITIES.register("greyflash",
            () -> EntityType.Builder.m_20704_(GreyflashEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 0.7f).m_20712_("dragionns_stuff:greyflash"));
    public static final RegistryObject<EntityType<GreylightEntity>> GREYLIGHT = ENTITIES.register("greylight",
            () -> EntityType.Builder.m_20704_(GreylightEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 0.7f).m_20712_("dragionns_stuff:greylight"));
    public static final RegistryObject<EntityType<DragionnEntity>> DRAGIONN = ENTITIES.register("dragionn",
            () -> EntityType.Builder.m_20704_(DragionnEntity::new, MobCategory.MONSTER).m_20699_(2f, 3f).m_20712_("dragionns_stuff:dragionn"));
    // Only their names matter to Omni-Mobs (its tooltip note); they are plain items here.
    public static final RegistryObject<Item> ALARM_SPAWN_EGG = ITEMS.register("alarm_spawn_egg", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SILVERLIGHT_SPAWN_EGG = ITEMS.register("silverlight_spawn_egg", () -> new Item(new Item.Properties()));

    public DragionnsStuffMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ENTITIES.register(bus);
        ITEMS.register(bus);
        bus.register(this);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void attributes(EntityAttributeCreationEvent event) {
        for (RegistryObject<EntityType<?>> type : ENTITIES.getEntries()) {
            @SuppressWarnings("unchecked")
            EntityType<? extends LivingEntity> living = (EntityType<? extends LivingEntity>) type.get();
            event.put(living, Monster.m_33035_().m_22265_());
        }
    }

    @SubscribeEvent
    public void onJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;
        DragionnsStuffModVariables.MapVariables map = DragionnsStuffModVariables.MapVariables.get(event.getLevel());
        if (event.getEntity() instanceof DragionnEntity) map.DragionnAlive = true;
        else if (event.getEntity() instanceof GreylightEntity) map.GreylightAlive = true;
        else if (event.getEntity() instanceof GreyflashEntity) map.GreyflashAlive = true;
        else if (event.getEntity() instanceof BlackCatEntity cat) {
            DragionnsStuffModVariables.WorldVariables vars = DragionnsStuffModVariables.WorldVariables.get(event.getLevel());
            vars.BlackCatHealth = cat.m_21223_();
            vars.syncData(event.getLevel());
            return;
        }
        else return;
        map.syncData(event.getLevel());
    }
}
