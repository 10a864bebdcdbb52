/*
 * Replaces the -2.9 float-widened double literal in the target's createAttributeModifiers with a
 * fixed constant, ignoring the incoming value.
 */
package com.solrario.mixin;

import net.minecraft.class_1835;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Trident: attack speed modifier changed from -2.9 to -2.9473684.
 */
@Mixin(class_1835.class)
public class TridentItemMixin {
    // Slightly slower trident attack speed.
    private static final double TRIDENT_ATTACK_SPEED_MODIFIER = -2.9473684D;

    @ModifyConstant(
        method = "createAttributeModifiers",
        constant = @Constant(doubleValue = -2.9000000953674316D)
    )
    private static double solraRio$modifyTridentAttackSpeed(double original) {
        // The modifier drops by about 0.047 compared with the replaced constant.
        return TRIDENT_ATTACK_SPEED_MODIFIER;
    }
}
