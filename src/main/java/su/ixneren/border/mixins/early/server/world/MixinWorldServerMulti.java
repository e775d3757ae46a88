/*
 * Ties each secondary dimension world to the border of the world it delegates to. When
 * construction finishes, a listener for this world is created and registered on the delegate's
 * WorldBorder. When func_73041_k runs, that same listener is removed from the same border. The two
 * unique fields carry the delegate and listener between these two points, so the removal only
 * works after the constructor hook has filled them in.
 */
package su.ixneren.border.mixins.early.server.world;

import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldServerMulti;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.ISaveHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.border.utils.interfaces.IWorldBordered;
import su.ixneren.border.world.WorldServerMultiBorderListener;
import su.ixneren.border.world.border.IBorderListener;
import su.ixneren.border.world.border.WorldBorder;

@Mixin(value = WorldServerMulti.class)
public abstract class MixinWorldServerMulti extends WorldServer {

  public MixinWorldServerMulti(
    MinecraftServer server,
    ISaveHandler saveHandler,
    String worldName,
    int dimension,
    WorldSettings settings,
    Profiler profiler
  ) {
    super(server, saveHandler, worldName, dimension, settings, profiler);
  }

  @Unique
  private WorldServer metaBorder$delegate;
  @Unique
  private IBorderListener metaBorder$borderListener;

  @Inject(
    method = "<init>*",
    at = @At("RETURN")
  )
  private void onInitMulti(
    MinecraftServer server,
    ISaveHandler saveHandler,
    String worldName,
    int dimension,
    WorldSettings settings,
    WorldServer delegate,
    Profiler profiler,
    CallbackInfo ci
  ) {
    // The delegate is kept because func_73041_k must reach the same border later to unregister.
    metaBorder$delegate = delegate;
    // The cast goes through Object because this mixin class is not a WorldServerMulti at compile
    // time, though the instance is one once the mixin is applied.
    metaBorder$borderListener = new WorldServerMultiBorderListener((WorldServerMulti) (Object) this);

    WorldBorder worldBorder = ((IWorldBordered) metaBorder$delegate).metaBorder$getWorldBorder();
    worldBorder.addListener(metaBorder$borderListener);
  }

  @Override
  public void func_73041_k() {
    // The parent's behaviour runs first; after that, the listener is detached.
    super.func_73041_k();

    // Both fields must already be set by onInitMulti; a null delegate would throw a
    // NullPointerException here.
    WorldBorder worldBorder = ((IWorldBordered) metaBorder$delegate).metaBorder$getWorldBorder();
    worldBorder.removeListener(metaBorder$borderListener);
  }
}
