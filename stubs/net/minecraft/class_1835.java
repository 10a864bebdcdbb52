// Stand-in for the game's trident.
package net.minecraft;

public class class_1835 {
    public static double createAttributeModifiers() { return -2.9000000953674316D; }
}
