package com.syletia.shmetro.resource;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1159;
import net.minecraft.class_1160;
import net.minecraft.class_4581;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;

/**
 * A model read from a Blockbench .bbmodel file: each face of each cube element is drawn as one
 * quad, in sixteenths of a block, turned about the element's origin.
 */
public class BlockbenchModel extends class_583 {

    /**
     * Per face: its normal, then the four corners (top left, bottom left, bottom right, top right
     * as seen from outside), each picking from (0) or to (1) on x, y and z.
     */
    private static final Map<String, int[][]> FACES = Map.of(
            "north", new int[][]{{0, 0, -1}, {1, 1, 0}, {1, 0, 0}, {0, 0, 0}, {0, 1, 0}},
            "south", new int[][]{{0, 0, 1}, {0, 1, 1}, {0, 0, 1}, {1, 0, 1}, {1, 1, 1}},
            "east", new int[][]{{1, 0, 0}, {1, 1, 1}, {1, 0, 1}, {1, 0, 0}, {1, 1, 0}},
            "west", new int[][]{{-1, 0, 0}, {0, 1, 0}, {0, 0, 0}, {0, 0, 1}, {0, 1, 1}},
            "up", new int[][]{{0, 1, 0}, {0, 1, 0}, {0, 1, 1}, {1, 1, 1}, {1, 1, 0}},
            "down", new int[][]{{0, -1, 0}, {0, 0, 1}, {0, 0, 0}, {1, 0, 0}, {1, 0, 1}}
    );
    // Which uv entries (u1, v1, u2, v2) each corner takes, in the corner order above.
    private static final int[][] CORNER_UV = {{0, 1}, {0, 3}, {2, 3}, {2, 1}};

    /**
     * Elements are kept in file order, and skipped elements are simply absent.
     */
    private final List<Element> elements = new ArrayList<>();

    public BlockbenchModel(String json) {
        final JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        // Without a resolution, the texture counts as 16 by 16 texels.
        final JsonObject resolution = root.has("resolution") ? root.getAsJsonObject("resolution") : new JsonObject();
        final float width = resolution.has("width") ? resolution.get("width").getAsFloat() : 16;
        final float height = resolution.has("height") ? resolution.get("height").getAsFloat() : 16;
        // A file without elements gives an empty model that draws nothing.
        if (!root.has("elements")) {
            return;
        }
        for (JsonElement elementJson : root.getAsJsonArray("elements")) {
            final JsonObject element = elementJson.getAsJsonObject();
            // Elements lacking from, to or faces are skipped rather than failing the whole model.
            if (!element.has("from") || !element.has("to") || !element.has("faces")) {
                continue;
            }
            final List<Face> faces = new ArrayList<>();
            element.getAsJsonObject("faces").entrySet().forEach(entry -> {
                final JsonObject face = entry.getValue().getAsJsonObject();
                // A face name outside the six known ones gives null corners, and that face is
                // dropped.
                final int[][] corners = FACES.get(entry.getKey());
                // A face whose texture is null is hidden in Blockbench.
                if (corners != null && face.has("uv") && !(face.has("texture") && face.get("texture").isJsonNull())) {
                    // The uv is in texels and is scaled to 0..1 by the resolution. For example, u
                    // 8 on a 16-wide texture gives 0.5.
                    final float[] uv = read(face.getAsJsonArray("uv"), 1);
                    faces.add(new Face(corners, new float[]{uv[0] / width, uv[1] / height, uv[2] / width, uv[3] / height}));
                }
            });
            // Positions are divided by 16 into blocks, so from 4 gives 0.25. Rotation is left
            // unscaled, and a missing origin or rotation counts as zero.
            elements.add(new Element(read(element.getAsJsonArray("from"), 16), read(element.getAsJsonArray("to"), 16),
                    element.has("origin") ? read(element.getAsJsonArray("origin"), 16) : new float[3],
                    element.has("rotation") ? read(element.getAsJsonArray("rotation"), 1) : new float[3], faces));
        }
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        for (Element element : elements) {
            // Each element gets its own pushed matrix, popped at the end, so turns do not carry
            // over to the next element.
            matrices.method_22903();
            // Entity-model space points y (and z) the other way; the renderers turn it back with
            // their half turn about X, so the model stands in the block as it does in Blockbench.
            matrices.method_22905(1, -1, -1);
            // Turned about the origin in the same order as a model part: z, then y, then x.
            matrices.method_22904(element.origin[0], element.origin[1], element.origin[2]);
            matrices.method_22907(class_1160.field_20707.method_23214(element.rotation[2]));
            matrices.method_22907(class_1160.field_20705.method_23214(element.rotation[1]));
            matrices.method_22907(class_1160.field_20703.method_23214(element.rotation[0]));
            // Moving back after the turns makes the origin the pivot and not the model's corner.
            matrices.method_22904(-element.origin[0], -element.origin[1], -element.origin[2]);
            final class_1159 position = matrices.method_23760().method_23761();
            final class_4581 normal = matrices.method_23760().method_23762();
            // The corner flags index this pair: 0 takes from, and 1 takes to, for each axis.
            final float[][] bounds = {element.from, element.to};
            for (Face face : element.faces) {
                // Row 0 is the face normal, and rows 1 to 4 are the corners.
                final int[] n = face.corners[0];
                for (int i = 0; i < 4; i++) {
                    final int[] corner = face.corners[i + 1];
                    // For example, north's first corner {1, 1, 0} gives (to.x, to.y, from.z).
                    vertices.method_22918(position, bounds[corner[0]][0], bounds[corner[1]][1], bounds[corner[2]][2]);
                    vertices.method_22915(red, green, blue, alpha);
                    // Corner 0 takes (u1, v1), and corner 2 takes (u2, v2), so the texture is not
                    // mirrored.
                    vertices.method_22913(face.uv[CORNER_UV[i][0]], face.uv[CORNER_UV[i][1]]);
                    vertices.method_22922(overlay);
                    vertices.method_22916(light);
                    vertices.method_23763(normal, n[0], n[1], n[2]);
                    // The calls follow the entity vertex format's order: position, colour,
                    // texture, overlay, light, normal.
                    vertices.method_1344();
                }
            }
            matrices.method_22909();
        }
    }

    /**
     * Every entry is divided by divisor; a divisor of 1 keeps the values as written.
     */
    private static float[] read(JsonArray array, float divisor) {
        final float[] values = new float[array.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.get(i).getAsFloat() / divisor;
        }
        return values;
    }

    private record Face(int[][] corners, float[] uv) {
    }

    private record Element(float[] from, float[] to, float[] origin, float[] rotation, List<Face> faces) {
    }
}
