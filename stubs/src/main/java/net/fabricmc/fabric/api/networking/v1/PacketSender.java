// Stand-in of Fabric API (networking v1).
package net.fabricmc.fabric.api.networking.v1;

/**
 * Empty here; Fabric API's PacketSender has methods that send packets.
 */
public interface PacketSender {}
