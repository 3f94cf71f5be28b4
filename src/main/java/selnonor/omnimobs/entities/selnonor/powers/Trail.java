/*
 * Keeps a fading trail of positions: each tick counts every point's time down and drops points
 * that have reached zero, and once the list is empty the trail removes itself from
 * SpeedRenderer.selnonorTrail. Points are added through the list that getPositions returns.
 */
package selnonor.omnimobs.entities.selnonor.powers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public class Trail
{
    private final List<TrailPos> positions = new ArrayList<>();
    private Vec3 lastPos = Vec3.f_82478_;
    private final int id;

    public Trail(int id)
    {
        this.id = id;
    }

    public List<TrailPos> getPositions()
    {
        return this.positions;
    }

    public void tick()
    {
        if (!this.getPositions().isEmpty())
        {
            // Backwards, so removing an expired point does not skip the one after it.
            for (int i = this.getPositions().size() - 1; i >= 0; i--)
            {
                TrailPos trailPos = this.getPositions().get(i);

                // A new point with time 20 is decremented on 20 ticks down to 0 and removed on the
                // 21st tick.
                if (trailPos.time <= 0)
                {
                    this.getPositions().remove(trailPos);
                }
                else trailPos.time--;
            }
        }
        else SpeedRenderer.selnonorTrail.values().remove(this);
    }

    public Vec3 getLastPos()
    {
        return this.lastPos;
    }

    public void setLastPos(final Vec3 lastPos)
    {
        this.lastPos = lastPos;
    }

    public int getId()
    {
        return this.id;
    }

    public static class TrailPos
    {
        Vec3 pos;
        /**
         * Remaining ticks before tick removes this point.
         */
        int time = 20;

        public TrailPos(Vec3 pos)
        {
            this.pos = pos;
        }
    }

}
