/*
 * Drives the zoom through ZoomTry the way the game would: it sets the C key state, fires
 * end-of-tick events, and calls the two mixin handlers. It then checks ZoomHandler's modifier and
 * the FOV that results from a base of 70.
 */
package com.briretec;

import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_C;

import net.minecraft.client.KeyMapping;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ZoomTest {
    /**
     * The entrypoint's initializer runs once for the whole class rather than before each test.
     */
    @BeforeClass
    public static void startMod() throws Exception {
        ZoomTry.start();
    }

    @Before
    public void reset() {
        // Releases C with zero ticks before resetting, so no test starts with the key held.
        hold(false, 0);
        ZoomHandler.reset();
    }

    private static void hold(boolean down, int ticks) {
        KeyMapping.set(GLFW_KEY_C, down);
        for (int i = 0; i < ticks; i++) {
            ZoomTry.tick();
        }
    }

    private static void scroll(double vertical, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            ZoomTry.scroll(vertical);
        }
    }

    @Test
    public void holdingCZoomsAndReleasingZoomsOut() throws Exception {
        // One tick with C held already gives 0.825, and 70 × 0.825 = 57.75.
        hold(true, 1);
        assertEquals(0.825, ZoomHandler.getCurrentFovModifier(), 1e-9);
        assertEquals(57.75f, ZoomTry.fov(), 1e-4f);
        // Thirty released ticks are enough for the modifier to come back to exactly 1.0.
        hold(false, 30);
        assertEquals(1.0, ZoomHandler.getCurrentFovModifier(), 0);
        assertFalse(ZoomHandler.active());
    }

    @Test
    public void resetMidZoomBringsDefaultsBack() throws Exception {
        hold(true, 1);
        ZoomTry.scroll(1);
        ZoomHandler.reset();
        assertFalse(ZoomHandler.isZooming() || ZoomHandler.active());
        hold(true, 1);
        assertEquals(0.825, ZoomHandler.getCurrentFovModifier(), 1e-9);
    }

    @Test
    public void scrollAdjustsZoomWithinBoundsOnlyWhileCIsHeld() throws Exception {
        // With C not held, the scroll is not cancelled and is left to the game.
        assertFalse(ZoomTry.scroll(1));
        hold(false, 1);
        assertEquals(70f, ZoomTry.fov(), 0f);
        hold(true, 1);
        // While C is held, each of the two scrolls is consumed.
        assertTrue(ZoomTry.scroll(1) && ZoomTry.scroll(1));
        hold(true, 40);
        // After the two scrolls and 40 ticks, the FOV settles at 14, a modifier of 14 / 70 = 0.2.
        assertEquals(14f, ZoomTry.fov(), 1e-3f);
        // Thirty scrolls each way, followed by 100 ticks, push the modifier to its bounds of 0.05
        // and 1.0.
        scroll(1, 30);
        hold(true, 100);
        assertEquals(0.05, ZoomHandler.getCurrentFovModifier(), 1e-9);
        scroll(-1, 30);
        hold(true, 100);
        assertEquals(1.0, ZoomHandler.getCurrentFovModifier(), 1e-9);
    }
}
