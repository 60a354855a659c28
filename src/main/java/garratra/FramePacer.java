/*
 * Declares the client-only mod entry point; the class holds no logic.
 */
package garratra;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

@Mod(value = "framepacer", dist = Dist.CLIENT)
public class FramePacer {
}
