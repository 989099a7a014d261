/*
 * Swaps the left and right mouse handlers of the targeted client event handler class. Each
 * injected hook cancels the original press or release and reflectively calls the opposite handler
 * on the same instance. Two static flags mark which swap is in progress. When the redirected call
 * reaches its own hook, that hook sees the flag and returns early, so the original body runs
 * instead of swapping back without end. Lookup failures only print an error.
 */
package com.obviren.controlsinverter.mixin;

import java.lang.reflect.InvocationTargetException;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The target is named by string and each injection sets remap false, so the handler names are used
 * exactly as written.
 */
@Mixin(targets = "com.vicmatskiv.obviren.client.ClientEventHandler")
public class ClientEventHandlerMixin {

    // Set while a swapped handler runs, so the redirected call is not swapped back again
    private static boolean isInvertingLeftClick = false;
    private static boolean isInvertingRightClick = false;

    @Inject(
            method = "leftMouseDown",
            at = @At("HEAD"),
            cancellable = true,
            remap = false)
    private void invertedLeftMouseDown(CallbackInfo ci) {
        // Right-press hook calling leftMouseDown: the right flag is set, so this hook returns and
        // the real left body runs.
        if (isInvertingRightClick) return;
        // Cancelling first keeps the original left body from also running after the swapped call.
        ci.cancel();
        isInvertingLeftClick = true;
        try {
            this.getClass().getDeclaredMethod("rightMouseButtonDown").invoke(this);
        }
        catch (Exception e) {
            // The original call is already cancelled, so if the lookup fails, the click does nothing.
            if (e instanceof InvocationTargetException) throw new RuntimeException(e.getCause());
            System.err.println("Vic's Point Blank - Inversed Controls: Cannot find rightMouseButtonDown");
        }
        finally {
            // Clearing in finally means a throwing handler cannot leave the flag set, which would
            // stop the opposite hook from swapping.
            isInvertingLeftClick = false;
        }
    }

    @Inject(
            method = "rightMouseButtonDown",
            at = @At("HEAD"),
            cancellable = true,
            remap = false)
    private void invertedRightMouseDown(CallbackInfo ci) {
        if (isInvertingLeftClick) return;
        ci.cancel();
        isInvertingRightClick = true;
        try {
            this.getClass().getDeclaredMethod("leftMouseDown").invoke(this);
        }
        catch (Exception e) {
            // Errors thrown inside the invoked handler are unwrapped and rethrown rather than
            // reported as a failed lookup.
            if (e instanceof InvocationTargetException) throw new RuntimeException(e.getCause());
            System.err.println("Vic's Point Blank - Inversed Controls: Cannot find leftMouseDown");
        }
        finally {
            isInvertingRightClick = false;
        }
    }

    @Inject(
            method = "leftMouseButtonRelease",
            at = @At("HEAD"),
            cancellable = true,
            remap = false)
    private void invertedLeftMouseRelease(CallbackInfo ci) {
        // Release hooks reuse the press flags with the same guard.
        if (isInvertingRightClick) return;
        ci.cancel();
        isInvertingLeftClick = true;
        try {
            this.getClass().getDeclaredMethod("rightMouseButtonRelease").invoke(this);
        }
        catch (Exception e) {
            if (e instanceof InvocationTargetException) throw new RuntimeException(e.getCause());
            System.err.println("Vic's Point Blank - Inversed Controls: Cannot find rightMouseButtonRelease");
        }
        finally {
            isInvertingLeftClick = false;
        }
    }

    @Inject(
            method = "rightMouseButtonRelease",
            at = @At("HEAD"),
            cancellable = true,
            remap = false)
    private void invertedRightMouseRelease(CallbackInfo ci) {
        // Returns when the left-release hook is the caller, so the real right-release body runs.
        if (isInvertingLeftClick) return;
        ci.cancel();
        isInvertingRightClick = true;
        try {
            this.getClass().getDeclaredMethod("leftMouseButtonRelease").invoke(this);
        }
        catch (Exception e) {
            if (e instanceof InvocationTargetException) throw new RuntimeException(e.getCause());
            System.err.println("Vic's Point Blank - Inversed Controls: Cannot find leftMouseButtonRelease");
        }
        finally {
            isInvertingRightClick = false;
        }
    }
}
