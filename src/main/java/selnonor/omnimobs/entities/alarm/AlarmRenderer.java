package selnonor.omnimobs.entities.alarm;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/**
 * Draws Alarm with AlarmModel and the item it holds; Alarm swaps its main-hand item between the
 * sword, the bow and buckets.
 */
public class AlarmRenderer extends MobRenderer<Alarm, AlarmModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("omnimobs", "textures/entities/alarm.png");

    public AlarmRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new AlarmModel(ctx.m_174023_(AlarmModel.LAYER_LOCATION)), 0.5F);
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Alarm alarm) {
        return TEXTURE;
    }
}
