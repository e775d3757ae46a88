package su.ixneren.border.mixins.early.client.gui;

import net.minecraft.client.gui.GuiIngame;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.border.client.ClientEventHandler;

/**
 * Draws the vignette through ClientEventHandler.renderVignette, which turns it red near the border, in place of the
 * game's own.
 */
@Mixin(GuiIngame.class)
public abstract class MixinGuiIngame {

    @Inject(method = "renderVignette", at = @At("HEAD"), cancellable = true)
    private void onRenderVignette(float lightLevel, int width, int height, CallbackInfo ci) {
        ClientEventHandler.renderVignette((GuiIngame) (Object) this, lightLevel, width, height);
        ci.cancel();
    }
}
