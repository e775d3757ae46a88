/* Stand-in for Minecraft 1.7.10's NetHandlerPlayClient: the client's connection; the stand-in's packets cross in the game itself. */
package net.minecraft.client.network;

public class NetHandlerPlayClient {
}
