// Stand-in for MTR's RenderTrains: queues draws by layer and texture; the game's frame end runs them against its buffers.
package mtr.render;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class RenderTrains {

    public static int maxTrainRenderDistance = 128;

    private static final Map<QueuedRenderLayer, List<QueuedRender>> QUEUE = new EnumMap<>(QueuedRenderLayer.class);
    private static class_2338 cameraPos = new class_2338(0, 0, 0);

    // Priority draws go ahead of the others in their layer.
    public static synchronized void scheduleRender(class_2960 texture, boolean priority, QueuedRenderLayer layer, BiConsumer<class_4587, class_4588> callback) {
        final List<QueuedRender> list = QUEUE.computeIfAbsent(layer, key -> new ArrayList<>());
        final QueuedRender render = new QueuedRender(texture, priority, callback);
        if (priority) {
            int index = 0;
            while (index < list.size() && list.get(index).priority) {
                index++;
            }
            list.add(index, render);
        } else {
            list.add(render);
        }
    }

    public static boolean shouldNotRender(class_2338 pos, int maxDistance, class_2350 facing) {
        final class_2338 camera = cameraPos;
        final long dx = pos.method_10263() - camera.method_10263();
        final long dy = pos.method_10264() - camera.method_10264();
        final long dz = pos.method_10260() - camera.method_10260();
        return dx * dx + dy * dy + dz * dz > (long) maxDistance * maxDistance;
    }

    public static void setCameraPos(class_2338 pos) {
        cameraPos = pos;
    }

    public static void render(class_4587 matrices, class_4597 buffers) {
        final Map<QueuedRenderLayer, List<QueuedRender>> queued;
        synchronized (RenderTrains.class) {
            queued = new EnumMap<>(QUEUE);
            QUEUE.clear();
        }
        queued.forEach((layer, renders) -> renders.forEach(render -> render.callback.accept(matrices, buffers.getBuffer(render.texture))));
    }

    public enum QueuedRenderLayer {LIGHT, LIGHT_TRANSLUCENT, INTERIOR, INTERIOR_TRANSLUCENT, EXTERIOR, LINES}

    private record QueuedRender(class_2960 texture, boolean priority, BiConsumer<class_4587, class_4588> callback) {
    }
}
