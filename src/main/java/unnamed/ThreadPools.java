/*
 * Builds ThreadPoolExecutors whose threads are named from a label and set to non-daemon, normal
 * priority. One kind has a fixed size, and its threads, core ones included, die after 15 seconds
 * idle. The other grows without limit and keeps no idle threads.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

    private static final int KEEP_ALIVE_SECONDS = 15;

    public static ThreadPoolExecutor newDefaultThreadPool(int size, String name) {
        return newDefaultThreadPool(size, new LinkedBlockingQueue<Runnable>(), name);
    }

    /**
     * 可缓存线程池的线程数量不受限制，空闲15s的线程自动回收
     */
    public static ThreadPoolExecutor newFixedThreadPool(String name) {
        // A SynchronousQueue buffers nothing, so each task runs on an idle thread or on a newly
        // created one, with up to Integer.MAX_VALUE threads.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new NamedThreadFactory(name));
    }

    public static ThreadPoolExecutor newDefaultThreadPool(int size, LinkedBlockingQueue<Runnable> queue, String name) {
        // Core and maximum are both size, so at most size threads run and extra tasks wait in the
        // queue. A size below 1 makes this constructor throw IllegalArgumentException.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                size, size, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                queue, new NamedThreadFactory(name));
        //核心线程空闲15s后也会超时回收
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

        private final AtomicInteger threadNumber = new AtomicInteger(1);

        private final ThreadGroup group;
        private final String namePrefix;

        NamedThreadFactory(String name) {
            group = Thread.currentThread().getThreadGroup();
            namePrefix = ThreadNames.getThreadPoolName(name);
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Numbers start at 1 for each factory, and a stack size of 0 lets the VM choose. New
            // threads inherit daemon status and priority from the creating thread, hence the
            // resets below.
            Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0);
            if (thread.isDaemon())
                thread.setDaemon(false);
            if (thread.getPriority() != Thread.NORM_PRIORITY)
                thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    }
}
