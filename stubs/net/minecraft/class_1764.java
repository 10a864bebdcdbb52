// Stand-in for the game's crossbow.
package net.minecraft;

public class class_1764 {
    public static float getSpeed(boolean firework) { return firework ? 1.6F : 3.15F; }
}
