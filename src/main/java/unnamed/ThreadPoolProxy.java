package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool with a fixed number of threads; tasks wait in a queue until a thread is free.
 */
public class ThreadPoolProxy {
    private final ThreadPoolExecutor executor;

    public ThreadPoolProxy(int corePoolSize, int maximumPoolSize) {
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Takes a task out of the queue if it has not started. */
    public void remove(Runnable task) {
        executor.remove(task);
    }

    /** Drops every queued task that has not started. */
    public void removeAll() {
        executor.getQueue().clear();
    }
}
