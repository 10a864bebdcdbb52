// Stand-in for the game's status effects.
package net.minecraft;

public class class_1294 {
    public static final class_1294 field_5919 = new class_1294();
}
