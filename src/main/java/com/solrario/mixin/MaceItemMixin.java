/*
 * Three independent injections retune the target: a double literal swap in
 * createAttributeModifiers, a scaling of getBonusAttackDamage's computed result, and a float
 * literal swap in knockbackNearbyEntities. They share only the constants and need no call order.
 */
package com.solrario.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_9362;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mace: attack speed modifier changed from -3.4 to -2.75.
 * Mace smash: reduce damage by 20%.
 * Mace: reduce bounce strength by 65%.
 */
@Mixin(class_9362.class)
public class MaceItemMixin {
    private static final double MACE_ATTACK_SPEED_MODIFIER = -2.75D;
    /**
     * Multiplies whatever bonus was computed, so a bonus of 10 becomes 8 and a bonus of 0 stays 0.
     */
    private static final float MACE_SMASH_DAMAGE_MULTIPLIER = 0.8F; // -20%
    /**
     * 0.7 × 0.35 = 0.245.
     */
    private static final float MACE_BOUNCE_STRENGTH = 0.245F; // original 0.7, -65%

    /**
     * Must equal the float -3.4 widened to double exactly, or no constant matches.
     */
    @ModifyConstant(
        method = "createAttributeModifiers",
        constant = @Constant(doubleValue = -3.4000000953674316D)
    )
    private static double solraRio$modifyMaceAttackSpeed(double original) {
        return MACE_ATTACK_SPEED_MODIFIER;
    }

    @Inject(method = "getBonusAttackDamage", at = @At("RETURN"), cancellable = true)
    private void solraRio$reduceSmashDamage(class_1297 target, float amount, class_1282 source, CallbackInfoReturnable<Float> cir) {
        cir.setReturnValue(cir.getReturnValue() * MACE_SMASH_DAMAGE_MULTIPLIER);
    }

    @ModifyConstant(
        method = "knockbackNearbyEntities",
        constant = @Constant(floatValue = 0.7F)
    )
    private static float solraRio$reduceBounce(float original) {
        return MACE_BOUNCE_STRENGTH;
    }
}
