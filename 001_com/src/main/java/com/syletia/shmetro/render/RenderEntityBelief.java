/*
 * Renders BlockEntityBeliefBeacon by filling in only the two hooks of the shared base renderer: a
 * fixed texture path and a model built from an inline Blockbench JSON description. The inherited
 * render method places and queues the draw, using these two values for every beacon.
 */
package com.syletia.shmetro.render;

import com.syletia.shmetro.entity.BlockEntityBeliefBeacon;
import com.syletia.shmetro.resource.BlockbenchModel;

import net.minecraft.class_2960;
import net.minecraft.class_583;
import net.minecraft.class_824;

/**
 * The type parameter ties this renderer to beacon block entities; all per-block placement comes
 * from the inherited render method.
 */
public class RenderEntityBelief extends RenderEntitifiedModelBase<BlockEntityBeliefBeacon> {

    public RenderEntityBelief(class_824 dispatcher) {
        super(dispatcher);
    }

    @Override
    public class_2960 getTexture() {
        // The JSON below declares a 32 by 32 texture resolution and an empty textures list, so
        // this resource path is the only image the model is drawn with.
        return new class_2960("shmetro", "textures/block/belief_beacon.png");
    }

    @Override
    public class_583 getModel() {
        // All five elements are flat boxes sharing one origin. Three have equal from and to x,
        // which makes vertical panes 16 high and 16 deep, turned about y by 17.5, 137.5 and -102.5
        // degrees; these are 120 degrees apart, since -102.5 + 360 = 257.5. The other two have
        // equal from and to y, so they are horizontal sheets 14 by 16 at heights 16 and 0. Both
        // sheets are turned -102.5 degrees, the same as one of the panes.
        return new BlockbenchModel("{\"meta\":{\"format_version\":\"4.0\",\"model_format\":\"modded_entity\",\"box_uv\":true},\"name\":\"belief_beacon_entity\",\"model_identifier\":\"\",\"modded_entity_version\":\"1.17\",\"modded_entity_flip_y\":true,\"visible_box\":[1,1,0],\"variable_placeholders\":\"\",\"variable_placeholder_buttons\":[],\"resolution\":{\"width\":32,\"height\":32},\"elements\":[{\"name\":\"cube\",\"rescale\":false,\"locked\":false,\"from\":[-4.888878406783226,1.7763568394002505e-15,-8.541025403784438],\"to\":[-4.888878406783226,16,7.458974596215562],\"autouv\":1,\"color\":4,\"shade\":false,\"rotation\":[0,17.5,0],\"origin\":[0.3080127018922214,7.999999999999997,0.5000000000000018],\"faces\":{\"north\":{\"uv\":[16,16,16,32],\"texture\":0},\"east\":{\"uv\":[32,16,16,32],\"texture\":0},\"south\":{\"uv\":[32,16,32,32],\"texture\":0},\"west\":{\"uv\":[16,16,0,32],\"texture\":0},\"up\":{\"uv\":[16,16,16,0],\"texture\":0},\"down\":{\"uv\":[16,0,16,16],\"texture\":0}},\"type\":\"cube\",\"uuid\":\"8b194bdd-e81f-6a6f-9d31-61829894472a\"},{\"name\":\"cube\",\"rescale\":false,\"locked\":false,\"from\":[-4.861121593216773,1.7763568394002505e-15,-6.507050807568872],\"to\":[-4.861121593216773,16,9.492949192431128],\"autouv\":1,\"color\":4,\"shade\":false,\"rotation\":[0,-102.5,0],\"origin\":[0.3080127018922214,7.999999999999997,0.5000000000000018],\"faces\":{\"north\":{\"uv\":[16,16,16,32],\"texture\":0},\"east\":{\"uv\":[32,16,16,32],\"texture\":0},\"south\":{\"uv\":[32,16,32,32],\"texture\":0},\"west\":{\"uv\":[16,16,0,32],\"texture\":0},\"up\":{\"uv\":[16,16,16,0],\"texture\":0},\"down\":{\"uv\":[16,0,16,16],\"texture\":0}},\"type\":\"cube\",\"uuid\":\"43a619d4-c290-211f-d149-1a19d8e62569\"},{\"name\":\"cube\",\"rescale\":false,\"locked\":false,\"from\":[-3.1919872981077786,1.7763568394002505e-15,-7.448076211353312],\"to\":[-3.1919872981077786,16,8.55192378864669],\"autouv\":1,\"color\":4,\"shade\":false,\"rotation\":[0,137.5,0],\"origin\":[0.3080127018922214,7.999999999999997,0.5000000000000018],\"faces\":{\"north\":{\"uv\":[16,16,16,32],\"texture\":0},\"east\":{\"uv\":[32,16,16,32],\"texture\":0},\"south\":{\"uv\":[32,16,32,32],\"texture\":0},\"west\":{\"uv\":[16,16,0,32],\"texture\":0},\"up\":{\"uv\":[16,16,16,0],\"texture\":0},\"down\":{\"uv\":[16,0,16,16],\"texture\":0}},\"type\":\"cube\",\"uuid\":\"20c4a5b3-0150-5585-0ba5-2086a25fa5bf\"},{\"name\":\"cube\",\"rescale\":false,\"locked\":false,\"from\":[-4.861121593216773,16,-6.507050807568872],\"to\":[9.138878406783228,16,9.492949192431128],\"autouv\":0,\"color\":4,\"shade\":false,\"rotation\":[0,-102.5,0],\"origin\":[0.3080127018922214,7.999999999999997,0.5000000000000018],\"uv_offset\":[-16,0],\"faces\":{\"north\":{\"uv\":[14,16,0,16],\"texture\":0},\"east\":{\"uv\":[30,16,14,16],\"texture\":0},\"south\":{\"uv\":[44,16,30,16],\"texture\":0},\"west\":{\"uv\":[0,16,-16,16],\"texture\":0},\"up\":{\"uv\":[0,16,14,0],\"texture\":0},\"down\":{\"uv\":[14,0,28,16],\"texture\":0}},\"type\":\"cube\",\"uuid\":\"65e78a9c-e494-ae4e-f6cd-07fbf85dcc7f\"},{\"name\":\"cube\",\"rescale\":false,\"locked\":false,\"from\":[-5.111121593216773,0,-6.757050807568872],\"to\":[8.888878406783228,0,9.242949192431128],\"autouv\":0,\"color\":4,\"shade\":false,\"rotation\":[0,-102.5,0],\"origin\":[0.3080127018922214,7.999999999999997,0.5000000000000018],\"uv_offset\":[-16,0],\"faces\":{\"north\":{\"uv\":[14,16,0,16],\"texture\":0},\"east\":{\"uv\":[30,16,14,16],\"texture\":0},\"south\":{\"uv\":[44,16,30,16],\"texture\":0},\"west\":{\"uv\":[0,16,-16,16],\"texture\":0},\"up\":{\"uv\":[0,16,14,0],\"texture\":0},\"down\":{\"uv\":[14,0,28,16],\"texture\":0}},\"type\":\"cube\",\"uuid\":\"12b3024e-dfaa-bc2c-f420-c3fad6875a18\"}],\"outliner\":[\"8b194bdd-e81f-6a6f-9d31-61829894472a\",\"20c4a5b3-0150-5585-0ba5-2086a25fa5bf\",\"43a619d4-c290-211f-d149-1a19d8e62569\",\"65e78a9c-e494-ae4e-f6cd-07fbf85dcc7f\",\"12b3024e-dfaa-bc2c-f420-c3fad6875a18\"],\"textures\":[]}");
    }
}
