// Stand-in for the game's damage type tags.
package net.minecraft;

public class class_8103 {
    public static final class_8103 field_43116 = new class_8103();
}
