package com.obviren.controlsinverter.mixin;

import com.obviren.controlsinverter.ModKeyBindings;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KeyMapping.class)
public class KeyMappingMixin {

    /**
     * This runs before every isDown call on every KeyMapping; if no return value is set, the
     * normal result is kept.
     */
    @Inject(method = "isDown", at = @At("HEAD"), cancellable = true)
    private void redirectKeyDown(CallbackInfoReturnable<Boolean> cir) {
        Minecraft mc = Minecraft.m_91087_();
        // While either is null, nothing is overridden.
        if (mc.f_91066_ == null || mc.f_91074_ == null) {
            return;
        }

        // The comparison is by identity, so other mappings bound to the same button are left
        // alone.
        KeyMapping self = (KeyMapping)(Object)this;
        ItemStack mainHandItem = mc.f_91074_.m_21205_();

        // Only modify behavior if holding a Point Blank weapon
        if (mainHandItem != null && isObviRenGun(mainHandItem)) {
            // If this KeyMapping is the attack key
            if (self == mc.f_91066_.f_92096_) {
                // Check our custom keybind state instead
                cir.setReturnValue(ModKeyBindings.FIRE_WEAPON.m_90857_());
            }
            // If this KeyMapping is the use key
            else if (self == mc.f_91066_.f_92095_) {
                // Check our custom keybind state instead
                cir.setReturnValue(ModKeyBindings.AIM_WEAPON.m_90857_());
            }
        }
    }

    private boolean isObviRenGun(ItemStack itemStack) {
        // Matching the exact class name needs no compile-time dependency on the gun mod, but
        // subclasses of GunItem will not match.
        if (itemStack == null || itemStack.m_41619_()) {
            return false;
        }

        // Get the class name of the item
        String className = itemStack.m_41720_().getClass().getName();

        // Check if it is the Point Blank GunItem class
        return className.equals("com.vicmatskiv.obviren.item.GunItem");
    }
}
