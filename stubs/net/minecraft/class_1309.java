// Stand-in for the game's living entity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    public float health = 20.0F;
    public class_1799 mainHand = new class_1799(null);
    public class_1799 activeItem;
    public int useTicks;
    public boolean climbing;
    public final Set<class_1294> effects = new HashSet<>();
    protected float limbAnimator;

    public class_1799 method_6047() { return mainHand; }
    public boolean method_6101() { return climbing; }
    public boolean method_6059(class_1294 effect) { return effects.contains(effect); }
    public class_1799 getBlockingItem() { return useTicks >= 5 ? activeItem : null; }
    public boolean method_6039() { return getBlockingItem() != null; }
    /**
     * The source is ignored here; the game also checks where the hit comes from.
     */
    public boolean blockedByShield(class_1282 source) { return method_6039(); }
    protected void damageShield(float amount) { }

    public boolean damage(class_3218 world, class_1282 source, float amount) {
        if (amount > 0.0F && blockedByShield(source)) {
            damageShield(amount);
            amount = 0.0F;
        }
        limbAnimator = 1.5F;
        health -= amount;
        return amount > 0.0F;
    }
}
