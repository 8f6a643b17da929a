// Stand-in for Minecraft's MinecraftServer (queues tasks for the server thread and runs them on its tick).
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MinecraftServer {
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public MinecraftServer() {
    }

    public void execute(Runnable task) {
        // Always queued here; Minecraft runs the task at once when called on the server thread.
        tasks.add(task);
    }

    public void runTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
    }
}
