// Stand-in for the game's three-component vector.
package net.minecraft;

public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x; field_1351 = y; field_1350 = z;
    }

    public double method_1026(class_243 o) { return field_1352 * o.field_1352 + field_1351 * o.field_1351 + field_1350 * o.field_1350; }

    /**
     * A zero vector gives NaN here; the game returns a zero vector.
     */
    public class_243 method_1029() {
        double length = Math.sqrt(method_1026(this));
        return new class_243(field_1352 / length, field_1351 / length, field_1350 / length);
    }
}
