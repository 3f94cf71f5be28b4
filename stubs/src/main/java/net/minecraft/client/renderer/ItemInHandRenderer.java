// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.ItemInHandRenderer (not Mojang's code): items are not
// drawn; a held item is logged with where the hand put it (camera-relative).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class ItemInHandRenderer {
    public void renderItem(LivingEntity entity, ItemStack stack, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int light) {
        Vector3f at = poseStack.m_85850_().m_252922_().transformPosition(new Vector3f());
        RenderSystem.record(String.format("held item %s (%s hand) at %.1f %.1f %.1f", ForgeRegistries.ITEMS.getKey(stack.m_41720_()), leftHand ? "left" : "right", at.x(), at.y(), at.z()), 0, 0);
    }
}
