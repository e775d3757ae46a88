package su.ixneren.border.mixins.early.common.world;

import net.minecraft.profiler.Profiler;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import su.ixneren.border.utils.interfaces.IWorldBordered;
import su.ixneren.border.world.border.WorldBorder;

@Mixin(World.class)
public abstract class MixinWorld implements IWorldBordered {
    @Shadow @Final public WorldProvider field_73011_w;
    @Shadow @Final protected ISaveHandler field_73019_z;

    @Shadow protected WorldInfo field_72986_A;
    /**
     * Null until a subclass hook assigns it, as the client world does at construction.
     */
    @Unique public WorldBorder metaBorder$worldBorder;

    /**
     * Empty body; present so subclass mixins have a matching super call.
     */
    public MixinWorld(ISaveHandler saveHandler, String name, WorldProvider provider, WorldSettings settings, Profiler profiler) {
    }

    /**
     * Returns null if no border has been assigned yet.
     */
    @Override
    public WorldBorder metaBorder$getWorldBorder() {
        return metaBorder$worldBorder;
    }
}
