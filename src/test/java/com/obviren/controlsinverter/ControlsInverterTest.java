/*
 * Checks the mod from outside through the Game harness. Game.load posts a key registration event,
 * so the returned list shows on which side the mod registers its mappings; FMLEnvironment.dist is
 * static, so it is put back to CLIENT for later tests. Game.mouse updates every KeyMapping bound
 * to a button and then the gun mod's handler. The Minecraft instance and the mappings are shared
 * between tests, so each test releases the buttons and restores the bindings it changes.
 */
package com.obviren.controlsinverter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.vicmatskiv.obviren.item.GunItem;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.junit.jupiter.api.Test;

import stubs.Game;

class ControlsInverterTest {

    @Test
    void registersKeyMappingsOnTheClientOnly() {
        assertEquals(List.of(ModKeyBindings.FIRE_WEAPON, ModKeyBindings.AIM_WEAPON), Game.load());
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        assertEquals(List.of(), Game.load());
        FMLEnvironment.dist = Dist.CLIENT;
    }

    @Test
    void heldGunMakesAttackReadTheFireKey() {
        var mc = Game.start();
        var attack = mc.f_91066_.f_92096_;
        mc.f_91074_.mainHand = new ItemStack(new GunItem());
        ModKeyBindings.FIRE_WEAPON.key = 1;
        Game.mouse(1, true);
        assertTrue(attack.m_90857_());
        Game.mouse(1, false);
        Game.mouse(0, true);
        // Button 0 is attack's own key, yet attack reads false because a held gun makes it follow
        // the released fire key.
        assertFalse(attack.m_90857_());
        mc.f_91074_.mainHand = new ItemStack(null);
        assertTrue(attack.m_90857_());
        mc.f_91074_.mainHand = new ItemStack("another item");
        assertTrue(attack.m_90857_());
        mc.f_91074_ = null;
        assertTrue(attack.m_90857_());
        Game.mouse(0, false);
        ModKeyBindings.FIRE_WEAPON.key = 0;
    }

    @Test
    void gunModMouseHandlersAreSwapped() {
        Game.mouse(0, true);
        assertEquals("rightMouseButtonDown", Game.GUN_MOD.ran);
        Game.mouse(0, false);
        assertEquals("rightMouseButtonRelease", Game.GUN_MOD.ran);
        Game.mouse(1, true);
        assertEquals("leftMouseDown", Game.GUN_MOD.ran);
        Game.mouse(1, false);
        assertEquals("leftMouseButtonRelease", Game.GUN_MOD.ran);
    }
}
