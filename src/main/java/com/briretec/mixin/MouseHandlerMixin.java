/*
 * Calls ZoomHandler.onScroll at the start of every onScroll, before the game handles the wheel,
 * and cancels the game's handling whenever it returns true, so the zoom consumes that scroll.
 */
package com.briretec.mixin;

import com.briretec.ZoomHandler;

import net.minecraft.client.MouseHandler;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** While zooming, the mouse wheel adjusts the zoom instead of the hotbar. */
@Mixin(MouseHandler.class)
public class MouseHandlerMixin {
    @Inject(method = "onScroll", at = @At("HEAD"), cancellable = true)
    private void briretec$zoomScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        // Only the vertical delta goes to the zoom; the window and the horizontal delta are not
        // read here.
        if (ZoomHandler.onScroll(vertical)) {
            ci.cancel();
        }
    }
}
