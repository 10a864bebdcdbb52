// Stand-in for the game's arrow.
package net.minecraft;

public class class_1665 extends class_1297 {
    public byte pierceLevel;

    public byte method_7447() { return pierceLevel; }
}
