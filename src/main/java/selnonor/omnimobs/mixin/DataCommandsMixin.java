package selnonor.omnimobs.mixin;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import selnonor.omnimobs.entities.interfaces.IDataCommandImmune;
import selnonor.omnimobs.util.EntityUtil;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.NbtPathArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.commands.data.DataAccessor;
import net.minecraft.server.commands.data.DataCommands;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = DataCommands.class, priority = Integer.MAX_VALUE)
public class DataCommandsMixin {

    @Inject(at = @At("HEAD"), method = "mergeData", cancellable = true)
    private static void cancelMergeData(CommandSourceStack commandSourceStack, DataAccessor dataAccessor, CompoundTag compoundTag, CallbackInfoReturnable<Integer> cir) throws CommandSyntaxException {
        // Every entity in the source's level is scanned, so the cost grows with the entity count.
        // The source's level is used, so a source with no entity (the console, a command block)
        // works too.
        for (Entity target : EntityUtil.getAllEntities(commandSourceStack.m_81372_())) {
            // Cancels only when an entity's m_20148_() equals the target data's "UUID" and that
            // entity is IDataCommandImmune. Data with no "UUID" (a block, a storage) is never
            // an entity's. The loop carries on after a match, which changes nothing.
            if (dataAccessor.m_6184_().m_128403_("UUID") && target.m_20148_().equals(dataAccessor.m_6184_().m_128342_("UUID")) && target instanceof IDataCommandImmune) {
                cir.cancel();
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "manipulateData", cancellable = true)
    private static void cancelModifyData(
            CommandContext<CommandSourceStack> commandContext,
            DataCommands.DataProvider dataProvider,
            DataCommands.DataManipulator dataManipulator,
            List<Tag> list,
            CallbackInfoReturnable<Integer> cir
    ) throws CommandSyntaxException {
        // Tests the data target by the same UUID scan as the merge and remove handlers.
        for (Entity target : EntityUtil.getAllEntities(commandContext.getSource().m_81372_())) {
            if (dataProvider.m_7018_(commandContext).m_6184_().m_128403_("UUID") && target.m_20148_().equals(dataProvider.m_7018_(commandContext).m_6184_().m_128342_("UUID")) && target instanceof IDataCommandImmune) {
                cir.cancel();
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "removeData", cancellable = true)
    private static void cancelRemoveData(CommandSourceStack commandSourceStack, DataAccessor dataAccessor, NbtPathArgument.NbtPath nbtPath, CallbackInfoReturnable<Integer> cir) throws CommandSyntaxException {
        // This uses the same UUID scan as mergeData, so removal is blocked on exactly the same
        // entities.
        for (Entity target : EntityUtil.getAllEntities(commandSourceStack.m_81372_())) {
            if (dataAccessor.m_6184_().m_128403_("UUID") && target.m_20148_().equals(dataAccessor.m_6184_().m_128342_("UUID")) && target instanceof IDataCommandImmune) {
                cir.cancel();
            }
        }
    }
}
