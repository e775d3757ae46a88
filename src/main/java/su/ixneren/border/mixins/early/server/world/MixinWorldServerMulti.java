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

/**
 * Injects into every WorldServerMulti constructor so this world follows the border of the world it
 * was created from.
 */
@Mixin(value = WorldServerMulti.class)
public abstract class MixinWorldServerMulti extends WorldServer {

  /**
   * Exists only so the class compiles against WorldServer's constructor.
   */
  public MixinWorldServerMulti(
    MinecraftServer p_i45284_1_,
    ISaveHandler p_i45284_2_,
    String p_i45284_3_,
    int p_i45284_4_,
    WorldSettings p_i45284_5_,
    Profiler p_i45284_6_
  ) {
    super(p_i45284_1_, p_i45284_2_, p_i45284_3_, p_i45284_4_, p_i45284_5_, p_i45284_6_);
  }

  @Unique
  private WorldServer metaBorder$delegate;
  @Unique
  private IBorderListener metaBorder$borderListener;

  /**
   * The handler parameters must match the target constructor's parameters in order, plus
   * CallbackInfo; the sixth is the world whose border is shared.
   */
  @Inject(
    method = "<init>*",
    at = @At("RETURN")
  )
  private void onInitMulti(
    MinecraftServer p_i45284_1_,
    ISaveHandler p_i45284_2_,
    String p_i45284_3_,
    int p_i45284_4_,
    WorldSettings p_i45284_5_,
    WorldServer p_i45284_6_,
    Profiler p_i45284_7_,
    CallbackInfo ci
  ) {
    metaBorder$delegate = p_i45284_6_;
    // The cast goes through Object because this mixin type and WorldServerMulti are unrelated at
    // compile time.
    metaBorder$borderListener = new WorldServerMultiBorderListener((WorldServerMulti) (Object) this);

    WorldBorder worldBorder = ((IWorldBordered) metaBorder$delegate).metaBorder$getWorldBorder();
    // Registers on the delegate's border, not this world's, so changes made there reach this
    // world.
    worldBorder.addListener(metaBorder$borderListener);
  }

  @Override
  public void func_73041_k() {
    super.func_73041_k();

    // Undoes the registration from the constructor so the delegate's border stops holding this
    // world's listener.
    WorldBorder worldBorder = ((IWorldBordered) metaBorder$delegate).metaBorder$getWorldBorder();
    worldBorder.removeListener(metaBorder$borderListener);
  }
}
