/*
 * Converts PacketWorldBorder to and from a Netty ByteBuf. The two public methods pass through a
 * Generic and then a Concretic method for each type. At the packet level, only the helper is
 * forwarded. At the helper level, nine fields are written in a fixed order and read back in that
 * same order into a fresh BorderPacketHelper. The per-type Double, Int, Long and String methods do
 * the actual byte work for each field.
 */
package su.ixneren.border.packets.s2c;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

import su.ixneren.border.utils.util.BorderPacketHelper;

@SerializerMark(packetClass = PacketWorldBorder.class)
public class PacketWorldBorderSerializer implements ISerializer<PacketWorldBorder> {
  @Override
  public void serialize(PacketWorldBorder value, ByteBuf acc) {
    serialize_PacketWorldBorder_Generic(value, acc);
  }

  @Override
  public PacketWorldBorder unserialize(ByteBuf buf) {
    return unserialize_PacketWorldBorder_Generic(buf);
  }

  void serialize_PacketWorldBorder_Generic(PacketWorldBorder value, ByteBuf acc) {
    serialize_PacketWorldBorder_Concretic(value, acc);
  }

  PacketWorldBorder unserialize_PacketWorldBorder_Generic(ByteBuf buf) {
    return unserialize_PacketWorldBorder_Concretic(buf);
  }

  void serialize_PacketWorldBorder_Concretic(PacketWorldBorder value, ByteBuf acc) {
                  // The packet has no other data, so its wire form is just the helper's.
                  serialize_BorderPacketHelper_Generic(value.helper, acc);
  }

  PacketWorldBorder unserialize_PacketWorldBorder_Concretic(ByteBuf buf) {
    // The packet is rebuilt through its constructor, which takes the decoded helper for its single
    // final field.
    return new PacketWorldBorder(unserialize_BorderPacketHelper_Generic(buf));
  }

  void serialize_BorderPacketHelper_Generic(BorderPacketHelper value, ByteBuf acc) {
                  serialize_BorderPacketHelper_Concretic(value, acc);
  }

  BorderPacketHelper unserialize_BorderPacketHelper_Generic(ByteBuf buf) {
    return unserialize_BorderPacketHelper_Concretic(buf);
  }

  /**
   * This order is the wire format; reading any field out of step at unserialize time would shift
   * every field after it.
   */
  void serialize_BorderPacketHelper_Concretic(BorderPacketHelper value, ByteBuf acc) {
                  serialize_Double_Generic(value.centerX, acc);
                    serialize_Double_Generic(value.centerZ, acc);
                    serialize_Int_Generic(value.size, acc);
                    serialize_Double_Generic(value.diameter, acc);
                    serialize_Double_Generic(value.targetSize, acc);
                    serialize_Long_Generic(value.timeUntilTarget, acc);
                    serialize_Int_Generic(value.warningDistance, acc);
                    serialize_Int_Generic(value.warningTime, acc);
                    serialize_String_Generic(value.actionName, acc);
  }

  BorderPacketHelper unserialize_BorderPacketHelper_Concretic(ByteBuf buf) {
    // The fields are assigned after no-arg construction, so BorderPacketHelper needs a usable
    // empty constructor and writable fields.
    BorderPacketHelper value = new BorderPacketHelper();
                  value.centerX = unserialize_Double_Generic(buf);
                    value.centerZ = unserialize_Double_Generic(buf);
                    value.size = unserialize_Int_Generic(buf);
                    value.diameter = unserialize_Double_Generic(buf);
                    value.targetSize = unserialize_Double_Generic(buf);
                    value.timeUntilTarget = unserialize_Long_Generic(buf);
                    value.warningDistance = unserialize_Int_Generic(buf);
                    value.warningTime = unserialize_Int_Generic(buf);
                    // actionName comes last; this decoded string selects the branch in
                    // PacketWorldBorder.onReceive.
                    value.actionName = unserialize_String_Generic(buf);
    return value;
  }
}
