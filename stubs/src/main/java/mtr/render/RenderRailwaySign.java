// Stand-in for MTR's RenderRailwaySign: looks up a custom sign and hands its texture to the caller's draw callback.
package mtr.render;

import java.util.Set;

import mtr.client.CustomResources;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

public class RenderRailwaySign {

    public static CustomResources.CustomSign getSign(String signId) {
        return signId == null ? null : CustomResources.CUSTOM_SIGNS.get(signId);
    }

    // Room for text beside a sign: half a block per empty slot next to it, on the right or the left.
    public static float getMaxWidth(String[] signIds, int index, boolean right) {
        int count = 0;
        for (int i = index + (right ? 1 : -1); i >= 0 && i < signIds.length && signIds[i] == null; i += right ? 1 : -1) {
            count++;
        }
        return 0.5F * count;
    }

    /**
     * Only custom signs are drawn in this stub, and text, selection and background are ignored;
     * MTR also draws its built-in signs and their text.
     */
    public static void drawSign(class_4587 matrices, class_4597 provider, StoredMatrixTransformations storedMatrixTransformations, class_327 textRenderer, class_2338 pos, String signId, float x, float y, float size, float maxWidthLeft, float maxWidthRight, Set<Long> selectedIds, class_2350 facing, int backgroundColor, DrawTexture drawTexture) {
        final CustomResources.CustomSign sign = getSign(signId);
        if (sign != null) {
            drawTexture.drawTexture(sign.textureId, x, y, size, sign.flipTexture);
        }
    }

    @FunctionalInterface
    public interface DrawTexture {
        void drawTexture(class_2960 textureId, float x, float y, float size, boolean flipTexture);
    }
}
