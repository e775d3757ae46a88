/*
 * Registers PacketWorldBorder with the networking library under the mod id returned here.
 */
package su.ixneren.border.packets.s2c;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

@PacketProviderMark
public class PacketWorldBorderProvider implements IPacketProvider {
  @Override
  public Class<? extends IByteBufSerializable> getPacketClass() {
    return PacketWorldBorder.class;
  }

  @Override
  public String modid() {
    // This id must match the mod id the packet is sent and received under.
    return "metaworldborder";
  }
}
