/*
 * Injected at the return of getFov, so the game's computed FOV is read first;
 * ZoomHandler.modifyFov rescales it only while ZoomHandler.active() reports a zoom.
 */
package com.briretec.mixin;

import com.briretec.ZoomHandler;

import net.minecraft.client.renderer.GameRenderer;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Applies the zoom to the FOV that the game renders with. */
@Mixin(GameRenderer.class)
public class GameRendererMixin {
    @Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
    private void briretec$zoomFov(CallbackInfoReturnable<Float> cir) {
        // When no zoom is active, the return value is left untouched and the game uses its own
        // FOV.
        if (ZoomHandler.active()) {
            cir.setReturnValue((float) ZoomHandler.modifyFov(cir.getReturnValueF()));
        }
    }
}
