/*
 * Swaps a float literal in the target's getSpeed for a scaled value, with no state kept at
 * runtime.
 */
package com.solrario.mixin;

import net.minecraft.class_1764;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Increase crossbow arrow speed by 5% globally.
 */
@Mixin(class_1764.class)
public class CrossbowItemMixin {
    private static final float MULT = 1.05f;

    @ModifyConstant(method = "getSpeed", constant = @Constant(floatValue = 3.15f))
    private static float solraRio$increaseArrowSpeed(float original) {
        // Ignores original and rebuilds from 3.15: 3.15 × 1.05 = 3.3075.
        return 3.15f * MULT;
    }
}
