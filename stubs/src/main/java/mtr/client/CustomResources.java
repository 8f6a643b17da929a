// Stand-in for MTR's CustomResources: the custom railway signs loaded from resource packs, by sign id.
package mtr.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2960;

public class CustomResources {

    public static final Map<String, CustomSign> CUSTOM_SIGNS = new ConcurrentHashMap<>();

    public static class CustomSign {

        public final class_2960 textureId;
        public final boolean flipTexture;
        public final int backgroundColor;

        public CustomSign(class_2960 textureId, boolean flipTexture, int backgroundColor) {
            this.textureId = textureId;
            this.flipTexture = flipTexture;
            this.backgroundColor = backgroundColor;
        }
    }
}
