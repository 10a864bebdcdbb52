package com.solrario.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1743;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Slice;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Enforce the following changes:
 * - Shield raise/lower time increased from 5 ticks to 6 ticks.
 * - Shields can only block from the front within a 150° arc; piercing projectiles are never blocked.
 * - Critical axe strikes deal 10% damage to blocking entities.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
	/**
	 * Raise/lower duration is normally 5 ticks in getBlockingItem; override to 6 ticks.
	 */
	@ModifyConstant(method = "getBlockingItem", constant = @Constant(intValue = 5))
	private int solraRio$raiseTime(int original) {
		// Setting 6 here delays when a raised shield starts to block by one tick.
		return 6;
	}

	/**
	 * Replace blocking logic: reject piercing projectiles and apply the front-facing arc rule.
	 */
	@Inject(method = "blockedByShield", at = @At("HEAD"), cancellable = true)
	private void solraRio$blockedByShield(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
		class_1309 self = (class_1309) (Object) this;

		// Any pierce level above zero skips the shield entirely, even for an attacker standing in
		// front.
		if (source.method_5526() instanceof class_1665 projectile && projectile.method_7447() > 0) {
			// Piercing projectiles still cannot be blocked by shields.
			cir.setReturnValue(false);
			return;
		}

		if (source.method_48789(class_8103.field_43116) || !self.method_6039()) {
			cir.setReturnValue(false);
			return;
		}

		// Direction check: shield only works if the attacker is in front within 75 degrees either side.
		class_243 attackerPos;
		// The source position is preferred over the attacker's own position; with neither one
		// present the hit is never blocked.
		if (source.method_5510() != null) {
			attackerPos = source.method_5510();
		} else if (source.method_5529() != null) {
			attackerPos = source.method_5529().method_19538();
		} else {
			cir.setReturnValue(false);
			return;
		}
		class_243 lookVec = self.method_5828(1.0f);
		// Only the horizontal part is compared, so an attacker directly above or below still
		// counts as in front or behind by heading alone.
		class_243 toAttacker = new class_243(attackerPos.field_1352 - self.method_23317(), 0, attackerPos.field_1350 - self.method_23321()).method_1029();
		class_243 look2D = new class_243(lookVec.field_1352, 0, lookVec.field_1350).method_1029();

		double dot = toAttacker.method_1026(look2D);
		// Clamp to the acos domain, because rounding after normalization can push the dot product
		// just past 1 or -1 and acos would then return NaN.
		dot = class_3532.method_15350(dot, -1.0, 1.0);
		double angle = Math.acos(dot); // radians, away from forward is larger
		// A dot of 0 is 90 degrees off the look direction and is rejected; a dot of 0.5 is 60
		// degrees and passes.
		cir.setReturnValue(angle <= Math.toRadians(75.0)); // 150° total => +/-75° around look vector
	}

	/**
	 * Allow critical axe hits to reduce shield blocked damage to 10%.
	 */
	@ModifyConstant(
		method = "damage",
		slice = @Slice(
			from = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;damageShield(F)V"),
			to = @At(value = "FIELD", target = "Lnet/minecraft/entity/LivingEntity;limbAnimator:Lnet/minecraft/entity/LimbAnimator;")
		),
		constant = @Constant(floatValue = 0.0f)
	)
	private float solraRio$modifyBlockedDamage(float value, class_3218 world, class_1282 source, float originalDamage) {
		if (solraRio$isCriticalAxeHit(source)) {
			// This scales the damage passed into the method, not the amount the shield absorbed,
			// so a 20 damage critical axe hit still deals 2.
			return originalDamage * 0.1f;
		}
		return value;
	}

	@Unique
	private static boolean solraRio$isCriticalAxeHit(class_1282 source) {
		if (!(source.method_5526() instanceof class_1657 player)) {
			return false;
		}
		// Only the main hand item counts, so an axe in the off hand never lands this
		// reduced-damage hit.
		if (!(player.method_6047().method_7909() instanceof class_1743)) {
			return false;
		}
		// Mirror vanilla critical hit conditions.
		return player.field_6017 > 0.0f
			&& !player.method_24828()
			&& !player.method_6101()
			&& !player.method_5869()
			&& !player.method_6059(class_1294.field_5919)
			&& !player.method_5765()
			&& !player.method_5624();
	}
}
