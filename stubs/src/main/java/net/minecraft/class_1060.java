// Stand-in for Minecraft's TextureManager (keeps registered textures by id, in registration order).
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1060 {
    private final Map<class_2960, class_1044> textures = Collections.synchronizedMap(new LinkedHashMap<>());

    public class_1060() {
    }

    public void method_4616(class_2960 id, class_1044 texture) {
        class_1044 old = textures.put(id, texture);
        if (old != null && old != texture) {
            old.close();
        }
    }

    public void method_4615(class_2960 id) {
        class_1044 texture = textures.remove(id);
        if (texture != null) {
            texture.close();
        }
    }

    public class_1044 method_4619(class_2960 id) {
        return textures.get(id);
    }

    // Stand-in accessor: every registered texture, for the example.
    public Map<class_2960, class_1044> textures() {
        return Collections.unmodifiableMap(textures);
    }
}
