/*
 * Draws a block entity with a model and a texture that a subclass supplies. The render method does
 * not draw at once: it records a placement transform for the block, then queues a callback with
 * RenderTrains that applies the transform and draws getModel(). Nothing is queued when the entity
 * has no world.
 */
package com.syletia.shmetro.render;

import mtr.mappings.BlockEntityMapper;
import mtr.mappings.BlockEntityRendererMapper;
import mtr.mappings.UtilitiesClient;
import mtr.render.RenderTrains;
import mtr.render.StoredMatrixTransformations;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_824;
import net.minecraft.class_827;

public abstract class RenderEntitifiedModelBase<T extends BlockEntityMapper> extends BlockEntityRendererMapper<T> implements class_827<T> {

    public class_583 model;

    public RenderEntitifiedModelBase(class_824 dispatcher) {
        super(dispatcher);
    }

    /**
     * The default returns null, and the queued draw passes this value to RenderTrains as its
     * texture, so subclasses override it.
     */
    public class_2960 getTexture(){
        return null;
    };

    /**
     * A subclass must return a model here, because the queued callback calls a method on the
     * result directly; a null fails when the callback runs, not when it is queued.
     */
    public class_583 getModel(){
        return null;
    };

    @Override
    public void method_3569(BlockEntityMapper entity, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, int overlay) {
        class_1937 world = entity.method_10997();
        if (world != null) {
            StoredMatrixTransformations storedMatrixTransformations = new StoredMatrixTransformations();
            storedMatrixTransformations.add(matricesNew -> {
                // Centres the model on the block in x and z but keeps y at the block's base, so a
                // block at (10, 64, -3) gives (10.5, 64, -2.5); the model is then turned 180
                // degrees about X.
                matricesNew.method_22904(0.5 + entity.method_11016().method_10263(), entity.method_11016().method_10264(), 0.5 + entity.method_11016().method_10260());
                UtilitiesClient.rotateXDegrees(matricesNew, 180);
            });
            // The lambda captures light and overlay from this call, so the queued draw uses the
            // values that were current when it was scheduled.
            RenderTrains.scheduleRender(getTexture(), false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                storedMatrixTransformations.transform(matricesNew);
                getModel().method_2828(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                matricesNew.method_22909();
            });
        }
    }

}
