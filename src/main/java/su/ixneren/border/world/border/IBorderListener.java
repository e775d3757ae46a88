package su.ixneren.border.world.border;

/**
 * Callbacks for each border property change. The first argument is the border that changed, and
 * the rest are the new values.
 */
public interface IBorderListener {
   void onSizeChanged(WorldBorder worldBorder, double newSize);

   /**
    * Reports both endpoints and the duration of a timed size change.
    */
   void onTransitionStarted(WorldBorder worldBorder, double oldSize, double newSize, long time);

   void onCenterChanged(WorldBorder worldBorder, double x, double z);

   void onWarningTimeChanged(WorldBorder worldBorder, int newTime);

   void onWarningDistanceChanged(WorldBorder worldBorder, int newDistance);

   void onDamageAmountChanged(WorldBorder worldBorder, double newAmount);

   void onDamageBufferChanged(WorldBorder worldBorder, double newSize);
}
