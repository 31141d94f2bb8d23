/*
 * Lets the zoom run without a game client. start reads the client entrypoint class from
 * fabric.mod.json and runs its initializer. tick fires the end-of-client-tick event. fov and
 * scroll call the mixin handlers by reflection with hand-built callbacks and report what those
 * callbacks end up returning or whether they were cancelled. main reads commands from standard
 * input in order and sets the C key for press and release. It prints the FOV for a base of 70
 * after each tick, and for each scroll it prints whether the zoom consumed it.
 */
package com.briretec;

import com.briretec.mixin.GameRendererMixin;
import com.briretec.mixin.MouseHandlerMixin;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Does the game's and the loader's part: press, release, tick (prints the FOV for 70) and scroll N. */
public class ZoomTry {
    public static void start() throws Exception {
        String mod = new String(ZoomTry.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // (?s) lets the pattern span lines. It captures the first quoted name after "client": [
        // written with exactly one space. If nothing matches, the whole text is kept and
        // Class.forName fails.
        String entrypoint = mod.replaceAll("(?s).*\"client\": \\[\"([^\"]+).*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    public static void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(new Minecraft());
    }

    public static float fov() throws Exception {
        // The callback is cancellable and starts with a return value of 70, so the handler's
        // setReturnValue replaces 70.
        CallbackInfoReturnable<Float> cir = new CallbackInfoReturnable<>("getFov", true, 70f);
        hook(GameRendererMixin.class, cir);
        return cir.getReturnValueF();
    }

    public static boolean scroll(double vertical) throws Exception {
        CallbackInfo ci = new CallbackInfo("onScroll", true);
        hook(MouseHandlerMixin.class, 0L, 0.0, vertical, ci);
        return ci.isCancelled();
    }

    private static void hook(Class<?> mixin, Object... args) throws Exception {
        // Each mixin shown declares just one method, its handler, so index 0 selects it.
        var handler = mixin.getDeclaredMethods()[0];
        handler.setAccessible(true);
        handler.invoke(mixin.getDeclaredConstructor().newInstance(), args);
    }

    public static void main(String[] args) throws Exception {
        start();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String command = in.next();
            switch (command) {
                case "press", "release" -> KeyMapping.set(GLFW.GLFW_KEY_C, command.equals("press"));
                case "tick" -> {
                    tick();
                    System.out.println(fov());
                }
                // The amount after "scroll" is read as the next number in the input.
                case "scroll" -> System.out.println(scroll(in.nextDouble()) ? "used by the zoom" : "left to the game");
            }
        }
    }
}
