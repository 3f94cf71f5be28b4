/*
 * Server-to-client packet that overwrites one numeric field of one ability on a boss entity on the
 * client. The boss is found by its network int id in the client level, the ability by its index in
 * getAbilities, and the field by its name through reflection, searching the ability's class and
 * then each superclass. The value always travels as a double and is narrowed to fit the field's
 * type.
 */
package selnonor.omnimobs.network;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractAbility;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class S2CSyncAbilityData {
    private final int bossEntity;
    private final String field;
    private final int move;
    private final double value;

    public S2CSyncAbilityData(double value, String field, int move, int bossEntity) {
        this.value = value;
        this.field = field;
        this.move = move;
        this.bossEntity = bossEntity;
    }

    public S2CSyncAbilityData(FriendlyByteBuf buf) {
        // The reads must follow the order used in encode (double, string, int, int). Note that
        // this is not the order of the constructor's own parameter names, which list move before
        // bossEntity.
        this(buf.readDouble(), buf.m_130277_(), buf.readInt(), buf.readInt());
    }

    public void encode (FriendlyByteBuf buf) {
        buf.writeDouble(this.value);
        buf.m_130070_(this.field);
        buf.writeInt(this.move);
        buf.writeInt(this.bossEntity);
    }

    public void handle (Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91073_ != null) {
                // Looks up the entity by its network id; a missing or non-boss entity makes the
                // packet a silent no-op.
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(bossEntity);
                if (entity instanceof BossEntity bossEntity) {
                    AbstractAbility abstractMove = bossEntity.getAbilities().get(this.move);
                    Class<?> moveClass = abstractMove.getClass();

                    Field field = getDeclaredFieldFromAllClasses(moveClass, this.field);
                    if (field != null) {
                        try {
                            field.setAccessible(true);
                            // Only double, float and int fields are written. For example, a value
                            // of 2.9 becomes 2.9f for a float field and 2 for an int field,
                            // because the int cast truncates. A field of any other type is left
                            // unchanged without an error.
                            if (field.getType() == double.class) {
                                field.set(abstractMove, this.value);
                            }
                            else if (field.getType() == float.class) {
                                field.set(abstractMove, (float) this.value);
                            }
                            else if (field.getType() == int.class) {
                                field.set(abstractMove, (int) this.value);
                            }
                        } catch (IllegalAccessException ignored) {}
                    }
                    // The packet is marked handled whenever a boss was found, even if no field
                    // matched or the write failed.
                    context.get().setPacketHandled(true);
                }
            }
        });
    }

    /**
     * Walks up the class chain, returning the first field with this name, starting from the most
     * derived class, so a subclass field hides a superclass field of the same name. Reaching
     * Object ends the search with null.
     */
    private Field getDeclaredFieldFromAllClasses(Class<?> targetClass, String fieldName) {
        if (targetClass == Object.class) {
            return null;
        }
        try {
            return targetClass.getDeclaredField(fieldName);
        } catch (NoSuchFieldException ignored) {
            return getDeclaredFieldFromAllClasses(targetClass.getSuperclass(), fieldName);
        }
    }
}
