package su.ixneren.border;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.SaveHandler;

import su.ixneren.border.utils.util.BorderUtils;
import su.ixneren.border.world.border.WorldBorder;

/**
 * One single-player game for the whole test run, started as the host starts it.
 */
public final class Game {

    public static final Minecraft MC;
    public static final MinecraftServer SERVER;
    public static final WorldServer OVERWORLD;
    public static final EntityPlayerMP PLAYER;

    static {
        try {
            MC = new Minecraft();
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
        MC.launchIntegratedServer(new SaveHandler(null));
        SERVER = MC.func_71401_C();
        OVERWORLD = SERVER.func_71218_a(0);
        PLAYER = (EntityPlayerMP) OVERWORLD.field_72996_f.get(0);
    }

    private Game() {
    }

    /** Puts the entity (of any class, so late mixin targets stay unloaded until here) in the overworld, moving by the motion. */
    public static <T> T spawn(T entity, double x, double y, double z, double motionX, double motionZ) {
        Entity spawned = (Entity) entity;
        spawned.func_70107_b(x, y, z);
        spawned.field_70159_w = motionX;
        spawned.field_70179_y = motionZ;
        OVERWORLD.func_72838_d(spawned);
        return entity;
    }

    public static Object field(Object target, String name) throws ReflectiveOperationException {
        for (Class<?> type = target.getClass(); ; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                if (type.getSuperclass() == null) throw e;
            }
        }
    }

    /** The overworld's border on the server, set to the size around 0, 0 with no transition and the default warnings. */
    public static WorldBorder serverBorder(double size) {
        WorldBorder border = BorderUtils.getWorldBorder(OVERWORLD);
        border.setCenter(0.0D, 0.0D);
        border.setTransition(size);
        border.setWarningDistance(5);
        border.setWarningTime(15);
        return border;
    }
}
