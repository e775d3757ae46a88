/* Stand-in for Minecraft 1.7.10's EntityPlayerMP: the server's player, with its block-use manager. */
package net.minecraft.entity.player;

import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {

    public final ItemInWorldManager field_71134_c;

    public EntityPlayerMP(WorldServer world) {
        super(world);
        field_71134_c = new ItemInWorldManager(world);
        field_71134_c.field_73090_b = this;
    }
}
