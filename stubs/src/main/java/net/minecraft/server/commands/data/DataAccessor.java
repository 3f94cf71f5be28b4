// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.data.DataAccessor (not Mojang's code): the NBT a data
// command reads and writes.
package net.minecraft.server.commands.data;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;

public interface DataAccessor {
    /** setData */
    void m_7603_(CompoundTag tag) throws CommandSyntaxException;

    /** getData */
    CompoundTag m_6184_() throws CommandSyntaxException;

    /** getModifiedSuccess */
    Component m_6934_();

    /** getPrintSuccess */
    Component m_6066_(Tag tag);
}
