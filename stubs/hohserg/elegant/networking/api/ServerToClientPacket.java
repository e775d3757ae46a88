/*
 * Stand-in for ElegantNetworking's ServerToClientPacket: sendToPlayer writes the packet with the serializer marked for
 * its class into a buffer and, where the client runs in this game (single player), reads it back there and calls
 * onReceive.
 */
package hohserg.elegant.networking.api;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public interface ServerToClientPacket extends IByteBufSerializable {

    void onReceive(Minecraft minecraft);

    @SuppressWarnings({"unchecked", "rawtypes"})
    default void sendToPlayer(EntityPlayerMP player) {
        try {
            for (String name : Loader.annotated(SerializerMark.class)) {
                Class<?> type = Class.forName(name, true, getClass().getClassLoader());
                if (type.getAnnotation(SerializerMark.class).packetClass() != getClass()) continue;
                ISerializer serializer = (ISerializer) type.getDeclaredConstructor().newInstance();
                ByteBuf buf = Unpooled.buffer();
                serializer.serialize(this, buf);
                if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
                    ((ServerToClientPacket) serializer.unserialize(buf)).onReceive(Minecraft.func_71410_x());
                }
                return;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no serializer for " + getClass());
    }
}
