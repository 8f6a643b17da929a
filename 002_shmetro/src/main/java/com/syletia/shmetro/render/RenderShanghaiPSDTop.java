/*
 * Renders the information panel above Shanghai platform screen doors, one slice per top block.
 * Each block counts the connected same-type blocks on its left and on its right to find the full
 * row width. It then asks RMGMain for a runin, destination or rail map image of its platform and
 * draws only its own one-block part of that image. The protected hooks isLeft, isRight,
 * getRenderType and getAdditionalOffset decide where a row ends, which image kind it shows and how
 * far it is lowered. Subclasses can change them.
 */
package com.syletia.shmetro.render;

import com.syletia.shmetro.blocks.BlockShanghaiPSDTop;
import com.syletia.shmetro.rmg.RMGMain;

import mtr.block.BlockPSDTop;
import mtr.block.IBlock;
import mtr.client.ClientData;
import mtr.client.IDrawing;
import mtr.data.IGui;
import mtr.mappings.BlockEntityRendererMapper;
import mtr.mappings.UtilitiesClient;
import mtr.render.RenderTrains;
import mtr.render.StoredMatrixTransformations;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_824;

@SuppressWarnings({"SameParameterValue", "EntityInstanceof"})
public class RenderShanghaiPSDTop<T extends BlockShanghaiPSDTop.TileEntityShanghaiPSDTop> extends BlockEntityRendererMapper<T> implements IGui, IBlock {

    // Paddings are fractions of one block. The drawn height is 1 - 0.46875 - 0.09375 = 0.4375.
    public RenderShanghaiPSDTop(class_824 dispatcher) {
        super(dispatcher);
        this.z = 0.121875F;
        this.topPadding = 0.46875F;
        this.bottomPadding = 0.09375F;
        this.sidePadding = 1F / 128;
        this.transparentWhite = true;
        this.arrowDirectionProperty = BlockPSDTop.ARROW_DIRECTION;
    }

    @Override
    public final void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        final class_1937 world = entity.method_10997();
        if (world == null) {
            return;
        }
        final class_2338 pos = entity.method_11016();
        final class_2680 state = world.method_8320(pos);
        final class_2350 facing = IBlock.getStatePropertySafe(state, class_2383.field_11177);

        final StoredMatrixTransformations storedMatrixTransformations = new StoredMatrixTransformations();
        storedMatrixTransformations.add(matricesNew -> {
            matricesNew.method_22904(0.5 + entity.method_11016().method_10263(), entity.method_11016().method_10264(), 0.5 + entity.method_11016().method_10260());
            UtilitiesClient.rotateYDegrees(matricesNew, -facing.method_10144());
        });

        // The platform lookup and the draw happen only within the train render distance.
        if (!RenderTrains.shouldNotRender(pos, RenderTrains.maxTrainRenderDistance, null)) {
            final long platformId = entity.getPlatformId(ClientData.PLATFORMS, ClientData.DATA_CACHE);
            // An id of 0 means no platform was found, so nothing is drawn.
            if (platformId == 0) {
                return;
            }
            // Raises the pose to the top of the block and turns it half a turn about Z. It then
            // shifts half a block sideways, down by the subclass offset, and out by z.
            storedMatrixTransformations.add(matricesNew -> {
                matricesNew.method_22904(0, 1, 0);
                UtilitiesClient.rotateZDegrees(matricesNew, 180);
                matricesNew.method_22904(-0.5, -getAdditionalOffset(state), this.z);
            });
            final int leftBlocks = getTextureNumber(world, pos, facing, true);
            final int rightBlocks = getTextureNumber(world, pos, facing, false);
            final int color = getShadingColor(facing, -1);
            // Passes the position of the row's leftmost block. This class's getRenderType reads
            // only the given state, which is this block's own state; a subclass may use the
            // position.
            final BlockShanghaiPSDTop.EnumPSDTop renderType = getRenderType(world, pos.method_10079(facing.method_10160(), leftBlocks), state);

            if (renderType == BlockShanghaiPSDTop.EnumPSDTop.BLANK || IBlock.getStatePropertySafe(state, SIDE_EXTENDED) == EnumSide.SINGLE) {
                return;
            }
            // For example, 2 blocks on the left and 1 on the right give 2 + 1 + 1 - 2/128 =
            // 3.984375.
            final float width = leftBlocks + rightBlocks + 1 - 2 * this.sidePadding;
            final float height = 1 - this.topPadding - this.bottomPadding;
            // Bit 0 sets the first flag and any value above 1 sets the second: 3 gives true, true
            // and 2 gives false, true.
            final int arrowDirection = IBlock.getStatePropertySafe(state, arrowDirectionProperty);

            // Kinds other than RUNIN and DESTINATION fall through to the rail map. Destination and
            // rail map images also get the aspect as an integer: 3.984375 / 0.4375 * 400 =
            // 3642.86, which becomes 3642.
            final class_2960 resourceLocation = renderType == BlockShanghaiPSDTop.EnumPSDTop.RUNIN ? RMGMain.getRuninCache(platformId, (arrowDirection & 1) > 0, arrowDirection > 1).resourceLocation : renderType == BlockShanghaiPSDTop.EnumPSDTop.DESTINATION ? RMGMain.getDestinationCache(platformId, (arrowDirection & 1) > 0, arrowDirection > 1, (int) (width / height * 400.0F)).resourceLocation : RMGMain.getRailMapCache(platformId, (arrowDirection & 1) > 0, arrowDirection > 1, (int) (width / height * 400.0F)).resourceLocation;

            RenderTrains.scheduleRender(resourceLocation, false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                storedMatrixTransformations.transform(matricesNew);
                // Side padding is only applied at the row's ends. The U range covers exactly this
                // block's share of the row: with 2 blocks left and 1 right, U runs from (2 -
                // 1/128) / 3.984375 = 0.5 to (3.984375 - 1 + 1/128) / 3.984375 ≈ 0.751.
                IDrawing.drawTexture(matricesNew, vertexConsumer,
                        leftBlocks == 0 ? this.sidePadding : 0, this.topPadding, 0,
                        1 - (rightBlocks == 0 ? this.sidePadding : 0), 1 - this.bottomPadding, 0,
                        (leftBlocks - (leftBlocks == 0 ? 0 : this.sidePadding)) / width, 0,
                        (width - rightBlocks + (rightBlocks == 0 ? 0 : this.sidePadding)) / width, 1,
                        facing.method_10153(), color, light
                );
                matricesNew.method_22909();
            });
        }
    }

    // Marks the renderer as drawing outside the block's own bounds.
    @Override
    public boolean method_3563(T blockEntity) {
        return true;
    }

    // Extra downward shift applied before drawing; it is 0 here.
    protected float getAdditionalOffset(class_2680 state) {
        return 0;
    }

    protected boolean isLeft(class_2680 state) {
        return IBlock.getStatePropertySafe(state, SIDE_EXTENDED) == EnumSide.LEFT;
    }

    protected boolean isRight(class_2680 state) {
        return IBlock.getStatePropertySafe(state, SIDE_EXTENDED) == EnumSide.RIGHT;
    }

    // This class ignores world and pos.
    protected BlockShanghaiPSDTop.EnumPSDTop getRenderType(class_1922 world, class_2338 pos, class_2680 state) {
        return IBlock.getStatePropertySafe(state, BlockShanghaiPSDTop.KIND);
    }

    // Counts how many same-block neighbours lie in one direction. The block itself is counted
    // first, and the final minus one removes it again. The walk stops at a different block or at a
    // block that ends the row on the opposite side. It stops after counting a block that ends the
    // row on the searched side. For example, searching left over a left end, a middle block and
    // then this block gives 3 - 1 = 2.
    private int getTextureNumber(class_1922 world, class_2338 pos, class_2350 facing, boolean searchLeft) {
        int number = 0;
        final class_2248 thisBlock = world.method_8320(pos).method_26204();
        while (true) {
            final class_2680 state = world.method_8320(pos.method_10079(searchLeft ? facing.method_10160() : facing.method_10170(), number));
            if (state.method_26204() == thisBlock) {
                final boolean isLeft = isLeft(state);
                final boolean isRight = isRight(state);
                if (number == 0 || (searchLeft ? !isRight : !isLeft)) {
                    number++;
                    if (searchLeft ? !isLeft : !isRight) {
                        continue;
                    }
                }
            }
            break;
        }
        return number - 1;
    }

    // Blocks facing along the X axis are shaded to 0.75. Passing -1 gives 255 * 0.75 = 191.25,
    // which rounds to 191, so the result is opaque 0xFFBFBFBF.
    public static int getShadingColor(class_2350 facing, int grayscaleColorByte) {
        final int colorByte = Math.round((grayscaleColorByte & 255) * (facing.method_10166() == class_2350.class_2351.field_11048 ? 0.75F : 1));
        return 255 << 24 | (colorByte << 16) + (colorByte << 8) + colorByte;
    }

    private static final float END_FRONT_OFFSET = 1 / (class_3532.field_15724 * 16);
    private static final float BOTTOM_DIAGONAL_OFFSET = ((float) Math.sqrt(3) - 1) / 32;
    private static final float ROOT_TWO_SCALED = class_3532.field_15724 / 16;
    private static final float BOTTOM_END_DIAGONAL_OFFSET = END_FRONT_OFFSET - BOTTOM_DIAGONAL_OFFSET / class_3532.field_15724;
    private static final float COLOR_STRIP_START = 0.90625F;
    private static final float COLOR_STRIP_END = 0.9375F;

    protected final float topPadding;
    protected final float bottomPadding;
    protected final float sidePadding;
    // How far the panel sits out from the block.
    private final float z;
    private final boolean transparentWhite;
    // Two-bit value that feeds the two flags passed to RMGMain.
    private final class_2769<Integer> arrowDirectionProperty;
}
