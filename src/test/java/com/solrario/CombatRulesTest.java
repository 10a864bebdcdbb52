/*
 * Checks combat rule changes on game classes loaded through the loader's transforming class
 * loader, which LaunchListener starts. Several expected values differ from what the classes' own
 * code returns, such as 3.15 from class_1764.getSpeed(false), so the tests hold only once the
 * mixins apply. damageTaken reports how much of a 20-point hit reaches a shielded target at the
 * origin facing +z.
 */
package com.solrario;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/**
 * Each job of the mixins, through the loader's class loader.
 */
class CombatRulesTest {
    private static <T extends class_1297> T at(T entity, double x, double z) {
        entity.x = x;
        entity.z = z;
        return entity;
    }

    /** A hit of 20 on an entity at the origin, facing +z, with a shield up for 6 ticks. */
    private static float damageTaken(class_1297 source, class_1297 attacker, class_8103... tags) {
        class_1309 target = new class_1309();
        target.activeItem = new class_1799(null);
        target.useTicks = 6;
        target.damage(null, new class_1282(source, attacker, tags), 20);
        return 20 - target.health;
    }

    /** A hit by a falling attacker in front with an axe, after the change. */
    private static <T extends class_1309> float axeHit(T attacker, Consumer<T> change) {
        at(attacker, 0, 2).mainHand = new class_1799(new class_1743());
        attacker.field_6017 = 1;
        change.accept(attacker);
        return damageTaken(attacker, attacker);
    }

    @Test
    void crossbowArrowSpeed() {
        assertEquals(3.3075F, class_1764.getSpeed(false));
        assertEquals(1.6F, class_1764.getSpeed(true));
    }

    @Test
    void shieldRaiseTime() {
        class_1309 entity = new class_1309();
        entity.activeItem = new class_1799(null);
        entity.useTicks = 5;
        // getBlockingItem as written accepts 5 ticks, so this expects a later start to blocking.
        assertFalse(entity.method_6039());
    }

    @Test
    void shieldArc() {
        class_1297 front = at(new class_1297(), 0, 2);
        // (sqrt 3, 1) has unit direction (0.866, 0, 0.5), whose dot with the look (0, 0, 1) is
        // 0.5, and is blocked; (1, 0) gives 0 and is not.
        assertEquals(0, damageTaken(at(new class_1297(), Math.sqrt(3), 1), null));
        assertEquals(20, damageTaken(at(new class_1297(), 1, 0), null));
        // The side comes from the source entity: a source behind is not blocked even with the
        // attacker in front.
        assertEquals(20, damageTaken(at(new class_1297(), 0, -2), front));
        // With no source the attacker's position decides; with neither, nothing is blocked.
        assertEquals(0, damageTaken(null, front));
        assertEquals(20, damageTaken(null, null));
        assertEquals(20, damageTaken(front, front, class_8103.field_43116));
        assertFalse(new class_1309().blockedByShield(new class_1282(front, front)));
    }

    @Test
    void piercingProjectiles() {
        class_1665 arrow = at(new class_1665(), 0, 2);
        assertEquals(0, damageTaken(arrow, null));
        arrow.pierceLevel = 1;
        assertEquals(20, damageTaken(arrow, null));
    }

    @Test
    void criticalAxeHit() {
        // A falling player's axe hit sends 2 of 20 through the shield; a non-player's sends none.
        assertEquals(2, axeHit(new class_1657(), p -> { }));
        assertEquals(0, axeHit(new class_1309(), p -> { }));
        for (Consumer<class_1657> change : List.<Consumer<class_1657>>of(p -> p.field_6017 = 0, p -> p.onGround = true,
                p -> p.climbing = true, p -> p.submerged = true, p -> p.effects.add(class_1294.field_5919),
                p -> p.riding = true, p -> p.sprinting = true, p -> p.mainHand = new class_1799(null))) {
            assertEquals(0, axeHit(new class_1657(), change));
        }
    }

    @Test
    void maceAttackSpeed() {
        // class_9362's own code gives about -3.4 here, and 10 and 0.7 for the 2.5 used in the two
        // tests below.
        assertEquals(-2.75, class_9362.createAttributeModifiers());
    }

    @Test
    void maceSmashBonus() {
        class_1297 attacker = new class_1297();
        attacker.field_6017 = 2.5F;
        assertEquals(8, new class_9362().getBonusAttackDamage(null, 6, new class_1282(attacker, attacker)));
    }

    @Test
    void maceKnockback() {
        assertEquals(0.245F, class_9362.knockbackNearbyEntities(2.5F));
    }

    @Test
    void tridentAttackSpeed() {
        assertEquals(-2.9473684, class_1835.createAttributeModifiers());
    }
}
