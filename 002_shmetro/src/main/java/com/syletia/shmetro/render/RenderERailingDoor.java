/*
 * Draws the moving panel of a two-block railing door. Only the lower block of the door draws it,
 * so the model appears once per door. The texture depends on the door type and on which side the
 * panel is. The panel slides sideways by how far the door is open. Two pose steps are stored first
 * and then replayed inside the draw queued for the exterior layer, where the cached model is
 * rendered.
 */
package com.syletia.shmetro.render;

import com.syletia.shmetro.resource.GraphicsCache;

import mtr.MTRClient;
import mtr.block.BlockPSDAPGDoorBase;
import mtr.block.IBlock;
import mtr.data.IGui;
import mtr.mappings.UtilitiesClient;
import mtr.render.RenderPSDAPGDoor;
import mtr.render.RenderTrains;
import mtr.render.StoredMatrixTransformations;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_824;

public class RenderERailingDoor<T> extends RenderPSDAPGDoor implements IGui, IBlock {

    /**
     * Also passed to the superclass. Here it only picks the texture set: exactly 114514 gives set
     * "1", and any other value gives "2".
     */
    private final int type;

    public RenderERailingDoor(class_824 dispatcher, int type) {
        super(dispatcher, type);
        this.type = type;
    }

    public void method_3569(BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        final class_1937 world = entity.method_10997();
        if (world == null) {
            return;
        }
        final class_2338 pos = entity.method_11016();
        // True for the upper block of the door. Drawing is skipped there so the full-height model
        // is drawn once, from the lower block.
        final boolean half = IBlock.getStatePropertySafe(world, pos, BlockPSDAPGDoorBase.HALF) == class_2756.field_12609;
        final class_2350 facing = IBlock.getStatePropertySafe(world, pos, BlockPSDAPGDoorBase.field_11177);
        final boolean side = IBlock.getStatePropertySafe(world, pos, BlockPSDAPGDoorBase.SIDE) == EnumSide.RIGHT;
        final boolean unlocked = IBlock.getStatePropertySafe(world, pos, BlockPSDAPGDoorBase.UNLOCKED);
        // Clamped to at most 1 so the panel never slides more than one block; a raw value of 1.3
        // becomes 1.
        final float open = Math.min(entity.getOpen(MTRClient.getLastFrameDuration()), 1);
        final StoredMatrixTransformations storedMatrixTransformations = new StoredMatrixTransformations();
        // Moves to the block centre in world coordinates, turns to the block's facing, then flips
        // half a turn about X.
        storedMatrixTransformations.add(matricesNew -> {
            matricesNew.method_22904(0.5 + entity.method_11016().method_10263(), entity.method_11016().method_10264(), 0.5 + entity.method_11016().method_10260());
            UtilitiesClient.rotateYDegrees(matricesNew, -facing.method_10144());
            UtilitiesClient.rotateXDegrees(matricesNew, 180);
        });
        // Slides along local X by the open amount, in opposite directions for the two sides: open
        // 0.6 gives -0.6 on a right panel and 0.6 on a left one.
        storedMatrixTransformations.add(matricesNew -> {
            matricesNew.method_22904(open * (side ? -1 : 1), 0, 0);
        });
        if (!half) {
            // For example, type 114514 on the right side loads erailing_1_right.png.
            RenderTrains.scheduleRender(new class_2960(String.format("shmetro:textures/block/erailing_%s_%s.png", type == 114514 ? "1" : "2", side ? "right" : "left")), false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                storedMatrixTransformations.transform(matricesNew);
                // Draws the cached model with no tint and full alpha (all four factors 1), using
                // the block's own light and overlay.
                GraphicsCache.CACHE.models.get("erailing_door").method_2828(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                matricesNew.method_22909();
            });
        }
    }
}
