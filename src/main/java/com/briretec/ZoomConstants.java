package com.briretec;

/**
 * Constants for the Zoom For Me mod.
 */
public class ZoomConstants {
    /** The mod ID used for resources and events. */
    public static final String MOD_ID = "briretec";
    
    /** The display name of the mod. */
    public static final String MOD_NAME = "Zoom For Me";
    
    /** Minimum FOV modifier (30% of original FOV - gives 3.3x zoom). */
    public static final double MIN_FOV_MODIFIER = 0.3;
    
    /** Speed of zoom animation transitions (higher = faster). */
    public static final double ZOOM_ANIMATION_SPEED = 0.25;
}
