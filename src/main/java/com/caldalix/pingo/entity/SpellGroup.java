/*
 * Group-buying entry that only wraps its Spell, read-only.
 */
package com.caldalix.pingo.entity;

/**
 * 拼团
 */
public class SpellGroup {
    private Spell spell;

    public Spell getSpell() {
        return spell;
    }
}
