/*
 * Draws the block entity with the Blockbench model stored under "iron_frame" and its matching
 * texture, with no facing-based turn. On each render it stores a placement in a
 * StoredMatrixTransformations. It then queues a RenderTrains callback that replays the placement
 * on the callback's matrices and draws the model there, not on the poseStack passed in.
 */
package com.syletia.shmetro.render.blockbench;

import com.syletia.shmetro.entity.BlockEntityIronFrame;
import com.syletia.shmetro.resource.BlockbenchModel;
import com.syletia.shmetro.resource.GraphicsCache;

import mtr.mappings.BlockEntityRendererMapper;
import mtr.mappings.UtilitiesClient;
import mtr.render.RenderTrains;
import mtr.render.StoredMatrixTransformations;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_824;
import net.minecraft.class_827;

public class RenderEntityIronFrame extends BlockEntityRendererMapper<BlockEntityIronFrame> implements class_827<BlockEntityIronFrame> {
	public RenderEntityIronFrame(class_824 dispatcher) {
		super(dispatcher);
	}

	/**
	 * Taken from GraphicsCache.CACHE.models the first time a render finds it null; after that it
	 * is reused.
	 */
	private BlockbenchModel model;

	@Override
	public void method_3569(BlockEntityIronFrame entity, float tick, class_4587 poseStack, class_4597 buffer, int light, int overlay) {
		class_1937 world = entity.method_10997();
		if (model == null) {
			model = GraphicsCache.CACHE.models.get("iron_frame");
		}
		// Skipped when the entity has no world.
		if (world != null) {
			class_2338 pos = entity.method_11016();
			StoredMatrixTransformations storedMatrixTransformations = new StoredMatrixTransformations();
			// The block coordinates with 0.5 added to x and z are recorded first, then the
			// 180-degree X turn.
			storedMatrixTransformations.add((matricesNew) -> {
				matricesNew.method_22904(0.5 + entity.method_11016().method_10263(), entity.method_11016().method_10264(), 0.5 + entity.method_11016().method_10260());
				UtilitiesClient.rotateXDegrees(matricesNew, 180F);
			});
			// Deferred draw: light and overlay come from this call, and the vertex consumer comes
			// from the queue.
			RenderTrains.scheduleRender(new class_2960("shmetro", "textures/block/iron_frame.png"), false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
				storedMatrixTransformations.transform(matricesNew);
				model.method_2828(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
				matricesNew.method_22909();
			});
		}
	}
}
