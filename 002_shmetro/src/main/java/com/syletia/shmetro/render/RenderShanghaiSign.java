/*
 * Draws a tilted railway sign made of several slots, each 0.5 blocks wide, from the sign ids held
 * by the block entity. First it finds one background colour among the signs and queues a tinted
 * white strip behind all the slots. Then it hands each id to RenderRailwaySign.drawSign. That call
 * gets both the immediate pose stack and the stored transformations, plus a callback that queues
 * sign textures. Both sets of poses therefore have to place the sign in the same spot.
 */
package com.syletia.shmetro.render;

import com.syletia.shmetro.blocks.BlockShanghaiSign;

import mtr.block.BlockStationNameBase;
import mtr.block.IBlock;
import mtr.client.CustomResources;
import mtr.client.IDrawing;
import mtr.data.IGui;
import mtr.mappings.BlockEntityRendererMapper;
import mtr.mappings.UtilitiesClient;
import mtr.render.RenderRailwaySign;
import mtr.render.RenderTrains;
import mtr.render.StoredMatrixTransformations;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_824;

public class RenderShanghaiSign<T extends BlockShanghaiSign.TileEntityRailwaySign> extends BlockEntityRendererMapper<T> implements IBlock, IGui, IDrawing {

    /**
     * Merged by bitwise OR into the background colour, so it only adds bits. When no sign has a
     * colour, the result is exactly this value.
     */
    public static final int ARGB_SP_GREEN = 0x223533;

    public RenderShanghaiSign(class_824 dispatcher) {
        super(dispatcher);
    }

    /**
     * Marks the renderer as drawing outside the block's own bounds.
     */
    public boolean method_3563(T blockEntity) {
        return true;
    }

    public void method_3569(T entity, float tickDelta, class_4587 ms, class_4597 buffer, int combinedLight, int combinedOverlay) {
        class_1922 world = entity.method_10997();
        if (world == null) {
            return;
        }
        class_2338 pos = entity.method_11016();
        class_2680 state = world.method_8320(pos);
        // The block at this position may no longer be a sign; in that case nothing is drawn.
        if (!(state.method_26204() instanceof BlockShanghaiSign)) {
            return;
        }
        BlockShanghaiSign block = (BlockShanghaiSign) state.method_26204();
        // The number of ids must match the block's length, otherwise nothing is drawn.
        if (entity.getSignIds().length != block.length) {
            return;
        }
        class_2350 facing = IBlock.getStatePropertySafe(state, BlockStationNameBase.field_11177);
        String[] signIds = entity.getSignIds();
        boolean renderBackground = false;
        int backgroundColor = 0;
        // Null or unknown ids are skipped, and any known sign turns the background on. The first
        // sign with a non-zero colour sets the colour and ends the search. For example, [null, A
        // with colour 0, B with colour X] gives background on with colour X.
        for (String signId : signIds) {
            if (signId == null) {
                continue;
            }
            CustomResources.CustomSign sign = RenderRailwaySign.getSign(signId);
            if (sign == null) {
                continue;
            }
            renderBackground = true;
            if (sign.backgroundColor != 0) {
                backgroundColor = sign.backgroundColor;
                break;
            }
        }
        final StoredMatrixTransformations storedMatrixTransformations = new StoredMatrixTransformations();
        storedMatrixTransformations.add(matricesNew -> {
            // Lifts 17/32 of a block, faces the block's direction, flips about Z and tilts 22.5
            // degrees about X. It then moves by the block's XStart in sixteenths minus half a
            // block.
            matricesNew.method_22904(0.5 + entity.method_11016().method_10263(), 17F / 32 + entity.method_11016().method_10264(), 0.5 + entity.method_11016().method_10260());
            UtilitiesClient.rotateYDegrees(matricesNew, -facing.method_10144());
            UtilitiesClient.rotateZDegrees(matricesNew, 180);
            UtilitiesClient.rotateXDegrees(matricesNew, 22.5f);
            matricesNew.method_22904(block.getXStart() / 16F - 0.5, -0.05, -0.26875000009313227);
        });
        // The immediate pose stack gets the same transform, relative to the block, for drawSign's
        // direct drawing. Keep the two in step when changing either.
        ms.method_22903();

        ms.method_22904(0.5, 17F / 32, 0.5);
        UtilitiesClient.rotateYDegrees(ms, -facing.method_10144());
        UtilitiesClient.rotateZDegrees(ms, 180);
        UtilitiesClient.rotateXDegrees(ms, 22.5f);
        ms.method_22904(block.getXStart() / 16F - 0.5, -0.05, -0.26875000009313227);
        if (renderBackground) {
            final int newBackgroundColor = backgroundColor | ARGB_SP_GREEN;
            // Uses the fixed light 15728880 instead of combinedLight, so the background brightness
            // does not follow the block's light.
            RenderTrains.scheduleRender(new class_2960("mtr:textures/block/white.png"), false, RenderTrains.QueuedRenderLayer.LIGHT, (matricesNew, vertexConsumer) -> {
                storedMatrixTransformations.transform(matricesNew);
                // Covers all slots at 0.5 each, so 3 ids give a strip 1.5 blocks wide and 0.5
                // high.
                IDrawing.drawTexture(
                        matricesNew, vertexConsumer,
                        0, 0, 0.003125F,
                        0.5F * signIds.length, 0.5F, 0.003125F,
                        facing, newBackgroundColor, 15728880
                );
                matricesNew.method_22909();
            });
        }
        // Slot i starts at x = 0.5 * i. Null slots are left empty, but the slots after them keep
        // their places.
        for (int i = 0; i < signIds.length; i++) {
            if (signIds[i] == null) {
                continue;
            }
            RenderRailwaySign.drawSign(
                    ms, buffer, storedMatrixTransformations,
                    class_310.method_1551().field_1772,
                    pos,
                    signIds[i], 0.5F * i, 0, 0.5F,
                    RenderRailwaySign.getMaxWidth(signIds, i, false), RenderRailwaySign.getMaxWidth(signIds, i, true),
                    entity.getSelectedIds(),
                    facing, backgroundColor | ARGB_SP_GREEN,
                    (textureId, x, y, size, flipTexture) -> RenderTrains.scheduleRender(new class_2960(textureId.toString()), true, RenderTrains.QueuedRenderLayer.LIGHT_TRANSLUCENT, (matricesNew, vertexConsumer) -> {
                        storedMatrixTransformations.transform(matricesNew);
                        IDrawing.drawTexture(
                                matricesNew, vertexConsumer,
                                x, y,
                                size, size,
                                flipTexture?1:0, 0, flipTexture?0:1, 1,
                                facing, -1, 15728880
                        );
                        matricesNew.method_22909();
                    })
            );
        }
        // Matches the push before the immediate transform.
        ms.method_22909();
    }

    /**
     * Callback shape that takes a texture id, a position, a square size and a horizontal flip
     * flag.
     */
    @FunctionalInterface
    public interface DrawTexture {

        void drawTexture(class_2960 textureId, float x, float y, float size, boolean flipTexture);
    }
}
