// Stand-in for the game's entity.
package net.minecraft;

public class class_1297 {
    public double x, y, z;
    public class_243 look = new class_243(0, 0, 1);
    public float field_6017;
    public boolean onGround, submerged, riding, sprinting;

    public class_243 method_19538() { return new class_243(x, y, z); }
    public double method_23317() { return x; }
    public double method_23321() { return z; }
    /**
     * tickDelta is ignored and the look is a fixed field; the game computes it from pitch and yaw.
     */
    public class_243 method_5828(float tickDelta) { return look; }
    public boolean method_24828() { return onGround; }
    public boolean method_5869() { return submerged; }
    public boolean method_5765() { return riding; }
    public boolean method_5624() { return sprinting; }
}
