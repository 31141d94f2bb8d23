package com.briretec.fabric;

import com.mojang.blaze3d.platform.InputConstants;
import com.briretec.ZoomConstants;
import com.briretec.ZoomHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import org.lwjgl.glfw.GLFW;

/**
 * Fabric entrypoint for Zoom For Me.
 * Handles client-side initialization and event registration.
 */
public class BrireTecFabric implements ClientModInitializer {
    /** Key mapping category for our zoom controls. */
    private static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(
        Identifier.fromNamespaceAndPath(ZoomConstants.MOD_ID, "category")
    );
    
    /** The zoom key binding (C by default). */
    private static KeyMapping zoomKey;

    /**
     * Zoom lasts only while the key is held, since each tick's key state replaces the previous
     * one. The state is set before clientTick so that the same tick's animation step already
     * follows a press or release. Animation speed therefore depends on the tick rate.
     */
    @Override
    public void onInitializeClient() {
        // Register our zoom keybinding
        zoomKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
            "key." + ZoomConstants.MOD_ID + ".zoom",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_C,
            CATEGORY
        ));
        
        // Register tick event to update zoom animation
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Update zoom state based on key press
            ZoomHandler.setZooming(zoomKey.isDown());
            // Update FOV animation
            ZoomHandler.clientTick();
        });
    }
}
