/*
 * Exposes the stored border settings as plain getters and setters, so one border can be read and
 * restored field by field: its centre, size, lerp time and target, safe zone, damage per block,
 * and warning distance and time.
 */
package su.ixneren.border.utils.interfaces;

public interface IWorldInfoBordered {
    double metaBorder$getBorderCenterX();
    double metaBorder$getBorderCenterZ();
    double metaBorder$getBorderSize();
    long metaBorder$getBorderLerpTime();
    double metaBorder$getBorderLerpTarget();
    double metaBorder$getBorderSafeZone();
    double metaBorder$getBorderDamagePerBlock();
    int metaBorder$getBorderWarningDistance();
    int metaBorder$getBorderWarningTime();

    /**
     * The size setters are grouped apart from the centre, damage and warning setters, but the
     * interface imposes no call order between them.
     */
    void metaBorder$setBorderSize(double size);
    void metaBorder$setBorderLerpTime(long time);
    void metaBorder$setBorderLerpTarget(double target);

    void metaBorder$setBorderCenterX(double x);
    void metaBorder$setBorderCenterZ(double z);
    void metaBorder$setBorderSafeZone(double distance);
    void metaBorder$setBorderDamagePerBlock(double damage);
    void metaBorder$setBorderWarningDistance(int distance);
    void metaBorder$setBorderWarningTime(int time);
}
