// Stand-in for Forge 47's net.minecraftforge.fml.LogicalSide (not Forge's code).
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT,
    SERVER
}
