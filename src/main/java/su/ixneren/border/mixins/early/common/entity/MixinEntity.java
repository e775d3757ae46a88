/*
 * Hooks Entity so that each update first posts an EntityUpdateEvent on the Forge bus, and so that
 * movement collision checks see the world border. Both moveEntity hooks append the border's boxes
 * to the local collision list right after it is assigned, so the vanilla clipping code treats the
 * border like any other collision box. NPC entities and worlds without a border get the list back
 * unchanged.
 */
package su.ixneren.border.mixins.early.common.entity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import noppes.npcs.entity.EntityNPCInterface;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.border.events.EntityUpdateEvent;
import su.ixneren.border.utils.util.BorderUtils;
import su.ixneren.border.world.border.WorldBorder;

@Mixin(Entity.class)
public abstract class MixinEntity {
    @Shadow public World field_70170_p;

    @Inject(method = "onEntityUpdate", at = @At("HEAD"))
    public void onUpdate( CallbackInfo ci) {

        // Posted at the head, so listeners run before any of the vanilla update logic.
        EntityUpdateEvent event = new EntityUpdateEvent((Entity) (Object) this);
        MinecraftForge.EVENT_BUS.post(event);

    }

    @ModifyVariable(method = "moveEntity", at = @At(value = "STORE", ordinal = 0), name = "list")
    public List addBorderBoxesToFirstList(List list) {
        // Cast through Object because this mixin class is not itself typed as Entity, so a direct
        // instanceof would not compile.
        if((Object) this instanceof EntityNPCInterface) return list;

        WorldBorder worldBorder = BorderUtils.getWorldBorder(this.field_70170_p);
        if(worldBorder!=null)
            list.addAll(worldBorder.getBoxes());

        return list;
    }

    @ModifyVariable(method = "moveEntity", at = @At(value = "STORE", ordinal = 1), name = "list")
    public List addBorderBoxesToSecondList(List list) {
        if((Object) this instanceof EntityNPCInterface) return list;

        WorldBorder worldBorder = BorderUtils.getWorldBorder(this.field_70170_p);
        if(worldBorder!=null)
            list.addAll(worldBorder.getBoxes());

        return list;
    }

}
