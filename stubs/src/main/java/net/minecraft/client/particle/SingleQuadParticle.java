// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.SingleQuadParticle (not Mojang's code): a
// camera-facing quad of quadSize at the interpolated position.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public abstract class SingleQuadParticle extends Particle {
    protected float f_107663_;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
        this.f_107663_ = 0.1F * (this.f_107223_.nextFloat() * 0.5F + 0.5F) * 2.0F;
    }

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        this.f_107663_ = 0.1F * (this.f_107223_.nextFloat() * 0.5F + 0.5F) * 2.0F;
    }

    @Override
    public void m_5744_(VertexConsumer consumer, Camera camera, float partialTick) {
        Vec3 cam = camera.m_90583_();
        float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTick - cam.f_82479_);
        float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTick - cam.f_82480_);
        float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTick - cam.f_82481_);
        Quaternionf rotation = new Quaternionf(camera.m_253121_());
        if (this.f_107231_ != 0.0F) {
            rotation.rotateZ(this.f_107204_ + (this.f_107231_ - this.f_107204_) * partialTick);
        }
        Vector3f[] corners = {new Vector3f(-1, -1, 0), new Vector3f(-1, 1, 0), new Vector3f(1, 1, 0), new Vector3f(1, -1, 0)};
        float size = this.m_5902_(partialTick);
        float[][] uv = {{this.m_5952_(), this.m_5950_()}, {this.m_5952_(), this.m_5951_()}, {this.m_5970_(), this.m_5951_()}, {this.m_5970_(), this.m_5950_()}};
        int light = this.m_6355_(partialTick);
        for (int i = 0; i < 4; i++) {
            Vector3f v = corners[i].rotate(rotation).mul(size).add(x, y, z);
            consumer.m_5483_(v.x(), v.y(), v.z()).m_7421_(uv[i][0], uv[i][1]).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_85969_(light).m_5752_();
        }
    }

    /** getQuadSize */
    public float m_5902_(float partialTick) {
        return this.f_107663_;
    }

    /** getU0 */
    protected abstract float m_5970_();

    /** getU1 */
    protected abstract float m_5952_();

    /** getV0 */
    protected abstract float m_5951_();

    /** getV1 */
    protected abstract float m_5950_();
}
