/*
 * Reroutes the container-data updates sent to a player. For a menu whose class lies under
 * com.belvomex. and whose client accepts ContainerSetDataPayload, the update goes out as that
 * payload with the value kept as a full int; every other case sends the vanilla packet unchanged.
 */
package com.belvomex.cucumber.mixin;

import com.belvomex.cucumber.network.ContainerSetDataPayload;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(targets = "net.minecraft.server.level.ServerPlayer$1")
public abstract class ServerPlayerContainerDataMixin {

    /**
     * The menu, dataId and value are the captured arguments of broadcastDataValue, so the
     * replacement rebuilds the update without reading the original packet.
     */
    @WrapOperation(method = "broadcastDataValue", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/network/ServerGamePacketListenerImpl;send(Lnet/minecraft/network/protocol/Packet;)V"))
    private void cucumber$fullIntData(ServerGamePacketListenerImpl connection, Packet<?> packet, Operation<Void> original, AbstractContainerMenu menu, int dataId, int value) {
        if (ContainerSetDataPayload.appliesTo(menu) && ServerPlayNetworking.canSend(connection, ContainerSetDataPayload.TYPE)) {
            // The container id and data id are narrowed to byte and short to match the payload's
            // fields.
            ServerPlayNetworking.send(connection.player, new ContainerSetDataPayload((byte) menu.containerId, (short) dataId, value));
        } else {
            original.call(connection, packet);
        }
    }
}
