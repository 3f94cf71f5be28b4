/*
 * Client-only registrations on the mod event bus. Each entity type from EntityInit is paired with
 * a renderer factory, each model's LAYER_LOCATION is paired with its createBodyLayer, and the big
 * smoke particle gets a sprite-set provider. Forge fires these events itself during client setup.
 */
package selnonor.omnimobs.events;

import selnonor.omnimobs.entities.alarm.AlarmModel;
import selnonor.omnimobs.entities.alarm.AlarmRenderer;
import selnonor.omnimobs.entities.base.ColouredLightningRenderer;
import selnonor.omnimobs.entities.base.ExplosionRenderRenderer;
import selnonor.omnimobs.entities.base.InvisibleRenderer;
import selnonor.omnimobs.entities.base.ShockwaveRenderRenderer;
import selnonor.omnimobs.entities.selnonor.SelnonorModel;
import selnonor.omnimobs.entities.selnonor.SelnonorRenderer;
import selnonor.omnimobs.entities.selnonor.powers.SlashRenderer;
import selnonor.omnimobs.entities.iron_golem.IronGolemModel;
import selnonor.omnimobs.entities.iron_golem.IronGolemRenderer;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorModel;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorRenderer;
import selnonor.omnimobs.entities.silverlight.SilverlightModel;
import selnonor.omnimobs.entities.silverlight.SilverlightRenderer;
import selnonor.omnimobs.entities.silverlight.powers.SilverlightLightningRenderer;
import selnonor.omnimobs.init.EntityInit;
import selnonor.omnimobs.init.ParticleInit;
import selnonor.omnimobs.particles.BigSmoke;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "omnimobs", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents {

    /**
     * An entity type from EntityInit gets a renderer from this class only if it is listed here.
     */
    @SubscribeEvent
    public static void entityRenderers(EntityRenderersEvent.RegisterRenderers _event) {
        _event.registerEntityRenderer(EntityInit.SELNONOR.get(), SelnonorRenderer::new);
        _event.registerEntityRenderer(EntityInit.METAPOTENT_SELNONOR_ENTITY.get(), MetapotentSelnonorRenderer::new);
        // CAMERA_SHAKE and, further down, META_BEAM both use InvisibleRenderer.
        _event.registerEntityRenderer(EntityInit.CAMERA_SHAKE.get(), InvisibleRenderer::new);
        _event.registerEntityRenderer(EntityInit.IRON_GOLEM.get(), IronGolemRenderer::new);
        // Two lightning types share ColouredLightningRenderer.
        _event.registerEntityRenderer(EntityInit.META_LIGHTNING_BOLT.get(), ColouredLightningRenderer::new);
        _event.registerEntityRenderer(EntityInit.COLOURED_LIGHTNING_BOLT.get(), ColouredLightningRenderer::new);
        _event.registerEntityRenderer(EntityInit.SLASH.get(), SlashRenderer::new);
        _event.registerEntityRenderer(EntityInit.ALARM.get(), AlarmRenderer::new);
        _event.registerEntityRenderer(EntityInit.META_BEAM.get(), InvisibleRenderer::new);
        _event.registerEntityRenderer(EntityInit.EXPLOSION_RENDER.get(), ExplosionRenderRenderer::new);
        _event.registerEntityRenderer(EntityInit.SILVERLIGHT.get(), SilverlightRenderer::new);
        // This renders the lightning entities that the Silverlight moves spawn and configure
        // through synced size, rotation and isFromSky data.
        _event.registerEntityRenderer(EntityInit.SILVERLIGHT_LIGHTNING.get(), SilverlightLightningRenderer::new);
        _event.registerEntityRenderer(EntityInit.SHOCKWAVE_RENDER.get(), ShockwaveRenderRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions _event) {
        // Each model class supplies its own layer key and layer factory, and a model is registered
        // here once, not once per entity type.
        _event.registerLayerDefinition(SelnonorModel.LAYER_LOCATION, SelnonorModel::createBodyLayer);
        _event.registerLayerDefinition(IronGolemModel.LAYER_LOCATION, IronGolemModel::createBodyLayer);
        _event.registerLayerDefinition(AlarmModel.LAYER_LOCATION, AlarmModel::createBodyLayer);
        _event.registerLayerDefinition(MetapotentSelnonorModel.LAYER_LOCATION, MetapotentSelnonorModel::createBodyLayer);
        _event.registerLayerDefinition(SilverlightModel.LAYER_LOCATION, SilverlightModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event)
    {
        // The sprite set is handed to BigSmoke::provider, which builds the particle provider for
        // BIG_SMOKE.
        event.registerSpriteSet(ParticleInit.BIG_SMOKE.get(), BigSmoke::provider);
    }
}
