// Stand-in for Minecraft's InputConstants; no registry here serves it.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }
}
