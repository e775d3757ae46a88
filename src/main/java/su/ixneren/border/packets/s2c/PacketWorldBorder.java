/*
 * Carries one border change from server to client. On receipt, the client finds the border of its
 * player's current world and applies the change named by the helper's action name. Each case reads
 * only the helper fields it needs, while INITIALIZE applies the whole state at once.
 */
package su.ixneren.border.packets.s2c;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import lombok.Data;

import net.minecraft.client.Minecraft;

import su.ixneren.border.utils.util.BorderEnum;
import su.ixneren.border.utils.util.BorderPacketHelper;
import su.ixneren.border.utils.util.BorderUtils;
import su.ixneren.border.world.border.WorldBorder;

@Data
@ElegantPacket
public class PacketWorldBorder implements ServerToClientPacket {
  /**
   * The helper is the only payload; PacketWorldBorderSerializer writes and reads exactly this
   * field.
   */
  public final BorderPacketHelper helper;

  @Override
  public void onReceive(Minecraft minecraft) {
    // This relies on the client player and its world being present when the packet arrives.
    WorldBorder worldBorder = BorderUtils.getWorldBorder(minecraft.field_71439_g.field_70170_p);

    // actionName must map to a BorderEnum constant, because switching on a null enum throws
    // NullPointerException.
    switch (BorderEnum.getEnumByType(helper.actionName)) {
      case SET_SIZE: {
        worldBorder.setTransition(helper.targetSize);
        break;
      }
      case LERP_SIZE: {
        worldBorder.setTransition(helper.diameter, helper.targetSize, helper.timeUntilTarget);
        break;
      }
      case SET_CENTER: {
        worldBorder.setCenter(helper.centerX, helper.centerZ);
        break;
      }
      case SET_WARNING_BLOCKS: {
        worldBorder.setWarningDistance(helper.warningDistance);
        break;
      }
      case SET_WARNING_TIME: {
        worldBorder.setWarningTime(helper.warningTime);
        break;
      }
      case INITIALIZE: {
        worldBorder.setCenter(helper.centerX, helper.centerZ);

        // A positive time chooses the timed transition; for example, a time of 0 sets targetSize
        // directly.
        if (helper.timeUntilTarget > 0)
          worldBorder.setTransition(helper.diameter, helper.targetSize, helper.timeUntilTarget);
        else
          worldBorder.setTransition(helper.targetSize);

        // The separate int size is applied after both transition paths.
        worldBorder.setSize(helper.size);
        worldBorder.setWarningDistance(helper.warningDistance);
        worldBorder.setWarningTime(helper.warningTime);
        break;
      }
    }
  }
}
