/*
 * Entity renderer for any entity type; it overrides no drawing and reports null as the texture of
 * every entity it is given.
 */
package selnonor.omnimobs.entities.base;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.NotNull;

public class InvisibleRenderer extends EntityRenderer<Entity> 
{
	public InvisibleRenderer(EntityRendererProvider.Context pContext) {
		super(pContext);
	}

	@Override
	public @NotNull ResourceLocation m_5478_(Entity entity) 
	{
		return null;
	}
}
