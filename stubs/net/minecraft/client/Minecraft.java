// Stand-in for Minecraft's client; no registry here serves it.
package net.minecraft.client;

public class Minecraft {
}
