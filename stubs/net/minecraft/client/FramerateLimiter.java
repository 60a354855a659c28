// Stand-in for Minecraft's frame limiter and render loop.
package net.minecraft.client;

import garratra.mixin.PaceMixin;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class FramerateLimiter {

	/**
	 * Limits nothing itself: it reflectively hands fps to the mixin handler.
	 */
	public static void limitDisplayFPS(int fps) throws Exception {
		var handler = PaceMixin.class.getDeclaredMethods()[0];
		handler.setAccessible(true);
		handler.invoke(null, fps, new CallbackInfo("limitDisplayFPS", true));
	}

	public static void main(String[] caps) throws Exception {
		GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_NULL);
		GLFW.glfwInit();
		for (String cap : caps) {
			limitDisplayFPS(Integer.parseInt(cap));
			System.out.println(GLFW.glfwGetTime());
		}
	}
}
