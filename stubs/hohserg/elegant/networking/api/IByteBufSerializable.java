/* Stand-in for ElegantNetworking's IByteBufSerializable: a packet that crosses as bytes. */
package hohserg.elegant.networking.api;

public interface IByteBufSerializable {
}
