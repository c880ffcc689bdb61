// Stand-in for the vendor live/playback SDK: waits on a latch through interrupts.
package com.baijiayun;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Awaits the latch until the deadline despite interrupts, then restores any interrupt it caught.
 */
public class ThreadUtils {
    public static boolean awaitUninterruptibly(CountDownLatch latch, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return latch.await(Math.max(0, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
