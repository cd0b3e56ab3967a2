package andrei.brusentcov.tasks;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Starts the queued tasks, each on a thread of its own, with at most maxThreads running at once.
 * It starts at once and looks for work every sleepMs until Dispose.
 */
public class TaskHostThread extends Thread {
    private final int sleepMs;
    private final int maxThreads;
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<Runnable>();
    private final ArrayList<Thread> running = new ArrayList<Thread>();
    private volatile boolean isDisposed = false;

    public TaskHostThread(int sleepMs, int maxThreads) {
        super("TaskHost");
        this.sleepMs = sleepMs;
        this.maxThreads = maxThreads;
        setDaemon(true);
        start();
    }

    public void AddTask(Runnable task) {
        tasks.add(task);
    }

    public void Dispose() {
        isDisposed = true;
        interrupt();
    }

    @Override
    public void run() {
        while (!isDisposed) {
            for (int i = running.size() - 1; i >= 0; i--) {
                if (!running.get(i).isAlive()) {
                    running.remove(i);
                }
            }
            while (running.size() < maxThreads && !tasks.isEmpty()) {
                Thread thread = new Thread(tasks.poll());
                thread.setDaemon(true);
                thread.start();
                running.add(thread);
            }
            try {
                Thread.sleep(sleepMs);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
