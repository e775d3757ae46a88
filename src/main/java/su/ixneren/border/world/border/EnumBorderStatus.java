package su.ixneren.border.world.border;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Three border movement states, each carrying a fixed integer colour.
 */
public enum EnumBorderStatus {
   GROWING(4259712),
   SHRINKING(16724016),
   STATIONARY(2138367);

   private final int color;

   EnumBorderStatus(int color) {
      this.color = color;
   }
   /**
    * The getter exists only on the client side.
    */
   @SideOnly(Side.CLIENT)
   public int getColor() {
      return this.color;
   }
}
