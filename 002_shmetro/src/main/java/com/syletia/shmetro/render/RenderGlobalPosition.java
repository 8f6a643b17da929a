/*
 * Writes a block entity's code string as text on the side its block faces. The text is placed
 * inside a push/pop pair on the given pose stack, and the stored dispatcher is handed to the text
 * helper.
 */
package com.syletia.shmetro.render;

import com.syletia.shmetro.blocks.BlockTipBlock;
import com.syletia.shmetro.entity.BlockEntityGlobalPosition;
import com.syletia.shmetro.resource.GraphicsHelper;

import mtr.block.IBlock;
import mtr.mappings.BlockEntityRendererMapper;
import mtr.mappings.UtilitiesClient;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_824;
import net.minecraft.class_827;

public class RenderGlobalPosition<T extends BlockEntityGlobalPosition> extends BlockEntityRendererMapper<T> implements class_827<T> {
    /**
     * Kept so that render can pass it to drawTextFont.
     */
    private class_824 dispatcher;

    public RenderGlobalPosition(class_824 dispatcher) {
        super(dispatcher);
        this.dispatcher = dispatcher;
    }

    @Override
    public void method_3569(T entity, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        final class_1937 level = entity.method_10997();
        // Nothing is drawn without a level, because the facing comes from the block state.
        if (level != null) {
            final class_2338 pos = entity.method_11016();
            final class_2350 facing = IBlock.getStatePropertySafe(level, pos, BlockTipBlock.field_11177);
            // Push and pop bracket every pose change so that none of them leaks into later
            // renderers.
            poseStack.method_22903();
            poseStack.method_22904(0.5D, 0.5D, 0.5D);
            // Together with the next line, this equals a half turn about the vertical axis.
            UtilitiesClient.rotateXDegrees(poseStack, 180.0F);
            UtilitiesClient.rotateZDegrees(poseStack, 180.0F);
            UtilitiesClient.rotateYDegrees(poseStack, -facing.method_10144());
            // 0.46 plus 0.02 moves the text 0.48 from the centre along local -Z, which is 0.02
            // short of the block edge.
            poseStack.method_22904(0.0D, 0.0D, -(0.46D + 0.02D));
            // Uses the packed light so the text follows the block's lighting.
            GraphicsHelper.drawTextFont(poseStack, bufferSource, dispatcher, entity.code, 0.1f, 0.5f, 255, 255, 255, packedLight, 0.02f, -0.02f, 0.02f);
            poseStack.method_22909();
        }
    }
}
