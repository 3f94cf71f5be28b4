// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientGamePacketListener (not Mojang's code):
// what the client does with each packet the server sends (ClientPacketListener implements it).
package net.minecraft.network.protocol.game;

/**
 * Declares only these fourteen handlers; the game's interface declares many more.
 */
public interface ClientGamePacketListener {
    void handleAddEntity(ClientboundAddEntityPacket packet);

    void handleSetEntityData(ClientboundSetEntityDataPacket packet);

    void handleTeleportEntity(ClientboundTeleportEntityPacket packet);

    void handleSetEntityMotion(ClientboundSetEntityMotionPacket packet);

    void handleRemoveEntities(ClientboundRemoveEntitiesPacket packet);

    void handleEntityEvent(ClientboundEntityEventPacket packet);

    void handleBossUpdate(ClientboundBossEventPacket packet);

    void handleSoundEvent(ClientboundSoundPacket packet);

    void handleParticleEvent(ClientboundLevelParticlesPacket packet);

    void handleBlockUpdate(ClientboundBlockUpdatePacket packet);

    void handleSetTime(ClientboundSetTimePacket packet);

    void handleSetPlayerTeamPacket(ClientboundSetPlayerTeamPacket packet);

    void handleSystemChat(ClientboundSystemChatPacket packet);

    void handleDisconnect(ClientboundDisconnectPacket packet);
}
