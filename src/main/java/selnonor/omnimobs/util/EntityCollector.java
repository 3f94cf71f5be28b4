/*
 * Appends every Entity passed to accept onto the list given at construction, so the caller's own
 * list fills in call order.
 */
package selnonor.omnimobs.util;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;

class EntityCollector implements Consumer<Entity> {

    final List entityList;

    EntityCollector(List entityList) {
        this.entityList = entityList;
    }

    @Override
    public void accept(Entity entity) {
        entityList.add(entity);
    }
}
