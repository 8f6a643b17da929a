/*
 * Draws the block entity with the Blockbench model stored under "ac" and the shmetro ac.png
 * texture, turned to match the block's facing. Each call records the placement in a
 * StoredMatrixTransformations. It then queues a RenderTrains callback that replays that placement
 * on the callback's own matrices before drawing. The poseStack and buffer passed in are not used
 * for drawing.
 */
package com.syletia.shmetro.render.blockbench;

import com.syletia.shmetro.blocks.BlockAC;
import com.syletia.shmetro.entity.BlockEntityAC;
import com.syletia.shmetro.resource.BlockbenchModel;
import com.syletia.shmetro.resource.GraphicsCache;

import mtr.block.IBlock;
import mtr.mappings.BlockEntityRendererMapper;
import mtr.mappings.UtilitiesClient;
import mtr.render.RenderTrains;
import mtr.render.StoredMatrixTransformations;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_824;
import net.minecraft.class_827;

public class RenderEntityAC extends BlockEntityRendererMapper<BlockEntityAC> implements class_827<BlockEntityAC> {
    public RenderEntityAC(class_824 dispatcher) {
        super(dispatcher);
    }

    /**
     * Fetched from GraphicsCache.CACHE.models on first render, and the lookup repeats only while
     * this field is still null.
     */
    private BlockbenchModel model;

    @Override
    public void method_3569(BlockEntityAC entity, float tick, class_4587 poseStack, class_4597 buffer, int light, int overlay) {
        class_1937 world = entity.method_10997();
        if (model==null){
            model = GraphicsCache.CACHE.models.get("ac");
        }
        // Without a world there is no block state to read the facing from, so nothing is queued.
        if (world != null) {
            class_2338 pos = entity.method_11016();
            class_2350 facing = IBlock.getStatePropertySafe(world, pos, BlockAC.field_11177);
            StoredMatrixTransformations storedMatrixTransformations = new StoredMatrixTransformations();
            // The steps run in order: the block position with 0.5 added to x and z, then the Y
            // turn by the negated method_10144 angle of the facing, then a 180-degree X turn.
            // Reordering them changes where the model ends up.
            storedMatrixTransformations.add((matricesNew) -> {
                matricesNew.method_22904(0.5 + entity.method_11016().method_10263(), entity.method_11016().method_10264(), 0.5 + entity.method_11016().method_10260());
                UtilitiesClient.rotateYDegrees(matricesNew, -facing.method_10144());
                UtilitiesClient.rotateXDegrees(matricesNew, 180F);
			});
            // Drawing is deferred to the queued callback, so light and overlay are captured from
            // this call for use when the queue runs.
            RenderTrains.scheduleRender(new class_2960("shmetro", "textures/block/ac.png"), false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                storedMatrixTransformations.transform(matricesNew);
                model.method_2828(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                matricesNew.method_22909();
            });
        }
    }
}
