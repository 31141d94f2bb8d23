package com.briretec;

/**
 * Manages zoom state and animations.
 * Controls FOV modification and smooth transitions.
 */
public class ZoomHandler {
    /** Whether zoom is currently active. */
    private static boolean zooming = false;
    
    /** Current FOV modifier being applied. */
    private static double currentFovModifier = 1.0;
    
    /** Target FOV modifier we're animating towards. */
    private static double targetFovModifier = ZoomConstants.MIN_FOV_MODIFIER;

    /**
     * Check if zoom is currently active.
     * @return true if zooming, false otherwise
     */
    public static boolean isZooming() {
        return zooming;
    }

    /**
     * Set the zoom state.
     * @param zoom true to enable zoom, false to disable
     */
    public static void setZooming(boolean zoom) {
        zooming = zoom;
    }

    /**
     * Handle mouse scroll while zooming to adjust FOV modifier.
     * @param scroll Scroll wheel delta (positive = up, negative = down)
     * @return true if scroll was handled, false otherwise
     */
    public static boolean onScroll(double scroll) {
        if (!zooming) {
            return false;
        }

        // Each scroll step moves the target by a fixed 0.05, whatever the delta's size. Scrolling
        // up lowers the modifier, narrowing the FOV. The clamp allows 0.05 to 1.0, so from the 0.3
        // default two steps up give 0.2.
        double delta = scroll > 0 ? -0.05 : 0.05;
        targetFovModifier = Math.max(0.05, Math.min(1.0, targetFovModifier + delta));
        return true;
    }

    /**
     * Called every client tick to update zoom animation.
     * Smoothly transitions FOV towards the target value.
     */
    public static void clientTick() {
        if (zooming) {
            // Moves a quarter of the remaining gap each tick, so going from 1.0 toward 0.3 the
            // next value is 0.825.
            currentFovModifier += (targetFovModifier - currentFovModifier) * ZoomConstants.ZOOM_ANIMATION_SPEED;
        } else {
            // Zoom out towards the default FOV
            currentFovModifier += (1.0 - currentFovModifier) * ZoomConstants.ZOOM_ANIMATION_SPEED;
            // The easing never lands exactly on 1.0, so without this snap active() would stay
            // true.
            if (Math.abs(currentFovModifier - 1.0) < 0.001) {
                currentFovModifier = 1.0;
            }
            // Reset target for next zoom
            targetFovModifier = ZoomConstants.MIN_FOV_MODIFIER;
        }
    }

    /**
     * Apply the current FOV modifier to a base FOV value.
     * @param baseFov The base FOV from the game settings
     * @return The modified FOV with zoom applied
     */
    public static double modifyFov(double baseFov) {
        return baseFov * currentFovModifier;
    }

    /**
     * Check if zoom is currently active in any way.
     * @return true if FOV modifier is not at default value
     */
    public static boolean active() {
        // This exact comparison relies on the snap to 1.0 in clientTick.
        return currentFovModifier != 1.0;
    }
    
    /**
     * Get the current FOV modifier value.
     * @return Current FOV multiplier
     */
    public static double getCurrentFovModifier() {
        return currentFovModifier;
    }
    
    /**
     * Reset zoom to default state.
     */
    public static void reset() {
        zooming = false;
        currentFovModifier = 1.0;
        targetFovModifier = ZoomConstants.MIN_FOV_MODIFIER;
    }
}
