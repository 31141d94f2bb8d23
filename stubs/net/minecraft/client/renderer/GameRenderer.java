// Stand-in for Minecraft's GameRenderer; no registry here serves it.
package net.minecraft.client.renderer;

public class GameRenderer {
}
