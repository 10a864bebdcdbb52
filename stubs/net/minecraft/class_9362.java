// Stand-in for the game's mace; the smash bonus is 4 for each block fallen.
package net.minecraft;

public class class_9362 {
    public static double createAttributeModifiers() { return -3.4000000953674316D; }
    public static float knockbackNearbyEntities(float distance) { return (3.5F - distance) * 0.7F; }

    /**
     * A flat rate with no minimum fall; the game's bonus is tiered.
     */
    public float getBonusAttackDamage(class_1297 target, float baseDamage, class_1282 source) {
        return 4.0F * source.method_5529().field_6017;
    }
}
