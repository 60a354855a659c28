/*
 * Replaces the game's frame limiter so each call waits until one frame interval after the previous
 * call ended, sleeping for most of the wait and busy-waiting the rest.
 */
package garratra.mixin;

import net.minecraft.client.FramerateLimiter;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FramerateLimiter.class)
public abstract class PaceMixin {

	/**
	 * GLFW time in seconds at which the previous call finished.
	 */
	private static double lastDrawTime = 0d;

	@Inject(method = "limitDisplayFPS", at = @At("HEAD"), cancellable = true)
	private static void onLimitDisplayFPS(int fps, CallbackInfo ci) {
		ci.cancel();

		// For example, 60 fps puts the target about 16.7 ms after that.
		double targetTime = lastDrawTime + (1d / fps);
		lastDrawTime = GLFW.glfwGetTime();
		// Sleep until about 1 ms before the target, then spin for the rest
		if (targetTime - lastDrawTime > 0.001d) {
			// Waiting on events can return early when input arrives, so the time is read again.
			GLFW.glfwWaitEventsTimeout(targetTime - lastDrawTime - 0.001d);
			lastDrawTime = GLFW.glfwGetTime();
		}
		while ((lastDrawTime = GLFW.glfwGetTime()) < targetTime) {}
	}
}
