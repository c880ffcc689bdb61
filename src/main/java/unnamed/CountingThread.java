/*
 * A Thread subclass that keeps a process-wide count in a static AtomicInteger. Each constructor
 * adds one and finalization subtracts one, so the value tracks CountingThread objects that have
 * not yet been finalized.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 使用AtomicInteger计数
 */
public class CountingThread extends Thread {
    /**
     * The decrement happens only when the garbage collector finalizes an object, so the count can
     * stay high long after threads have finished running.
     */
    public static AtomicInteger instanceCount = new AtomicInteger(0);

    public CountingThread() {
        instanceCount.getAndIncrement();
    }

    /**
     * Runs on the finalizer thread at an unspecified time; the atomic decrement stays consistent
     * with increments made concurrently by constructors.
     */
    protected void finalize() throws Throwable {
        super.finalize();
        instanceCount.getAndDecrement();
    }

    public CountingThread(Runnable target) {
        super(target);
        instanceCount.getAndIncrement();
    }

    public CountingThread(ThreadGroup group, Runnable target) {
        super(group, target);
        instanceCount.getAndIncrement();
    }

    public CountingThread(String name) {
        super(name);
        instanceCount.getAndIncrement();
    }

    public CountingThread(ThreadGroup group, String name) {
        super(group, name);
        instanceCount.getAndIncrement();
    }

    public CountingThread(Runnable target, String name) {
        super(target, name);
        instanceCount.getAndIncrement();
    }

    public CountingThread(ThreadGroup group, Runnable target, String name) {
        super(group, target, name);
        instanceCount.getAndIncrement();
    }

    public CountingThread(ThreadGroup group, Runnable target, String name, long stackSize) {
        super(group, target, name, stackSize);
        instanceCount.getAndIncrement();
    }
}
