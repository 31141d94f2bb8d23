// Stand-in for Minecraft's MouseHandler; no registry here serves it.
package net.minecraft.client;

public class MouseHandler {
}
