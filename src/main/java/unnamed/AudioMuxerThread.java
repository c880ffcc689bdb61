/*
 * Copies encoded audio samples passed to enqueue into a bounded queue and, on its own thread,
 * writes them to one MediaMuxer track with presentation times shifted so the first written sample
 * starts at zero. enqueue drops samples until run has set running. stopMuxer clears running,
 * interrupts the thread and waits up to one second for the loop to end. A failed write reports
 * code 211032 to the listener and ends the thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class AudioMuxerThread extends Thread {
    public final String tag = "AudioMuxerThread";
    public volatile boolean running = false;
    public int trackIndex;
    public MediaMuxer muxer;

    /**
     * Capacity is 60, and enqueue uses offer, so a sample that arrives while the queue is full is
     * discarded instead of blocking the caller.
     */
    public BlockingQueue<EncodedSample> queue = new LinkedBlockingQueue<>(60);

    // presentation time of the first sample; later samples are shifted by it
    public long ptsOffset;

    public ErrorListener listener;

    public AudioMuxerThread(MediaMuxer muxer, int index, ErrorListener listener) {
        this.muxer = muxer;
        this.trackIndex = index;
        this.listener = listener;
    }

    public void enqueue(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        if (running == false) return;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.flags = bufferInfo.flags;
        info.offset = bufferInfo.offset;
        info.presentationTimeUs = bufferInfo.presentationTimeUs;
        info.size = bufferInfo.size;

        EncodedSample sample = new EncodedSample();
        // The bytes are copied into a new direct buffer so the caller's buffer can be reused, and
        // rewind leaves the copy readable from position 0.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(buffer.remaining());
        byte[] data = new byte[byteBuffer.remaining()];
        buffer.get(data);
        byteBuffer.put(data);
        byteBuffer.rewind();

        sample.buffer = byteBuffer;
        sample.info = info;
        queue.offer(sample);

        // get advanced the source buffer's position, so it is rewound before going back to the
        // caller.
        buffer.rewind();
    }

    @Override
    public void run() {
        super.run();
        running = true;
        Logger2.i(tag, "audio muxer running");
        long now = System.currentTimeMillis();
        while (running) {
            // poll returns null at once when the queue is empty, so the loop retries straight away
            // until a sample arrives or running is cleared.
            EncodedSample sample = queue.poll();
            if (sample == null) {
                continue;
            }

            adjustTimestamp(sample.info);

            // Logs at most once every five seconds.
            if ((System.currentTimeMillis() - now) > 5000) {
                now = System.currentTimeMillis();
                Logger2.i(tag, trackIndex + "====++++ set audioBuffer " + sample.info.size + " bufferInfo.offset" + sample.info.offset + " size " + sample.info.size + " flag " + sample.info.presentationTimeUs);
            }
            try {
                muxer.writeSampleData(trackIndex, sample.buffer, sample.info);
            } catch (Exception e) {
                if (listener != null) {
                    listener.onError(211032, e.toString());
                }
                return;
            }
        }
    }

    /**
     * The first call stores its time as the offset and reports 0, and later calls subtract it, so
     * 1000000 and 1023000 become 0 and 23000. If the first time is 0, the offset stays 0 and the
     * next sample also maps to 0.
     */
    public final void adjustTimestamp(MediaCodec.BufferInfo bufferInfo) {
        if (ptsOffset == 0) {
            ptsOffset = bufferInfo.presentationTimeUs;
            bufferInfo.presentationTimeUs = 0L;
        } else {
            bufferInfo.presentationTimeUs = bufferInfo.presentationTimeUs - ptsOffset;
        }
    }

    public void stopMuxer() {
        try {
            Logger2.i(tag, "stopAudioMuxer");
            running = false;
            interrupt();
            // If the loop is still running after 1000 ms, stopMuxer returns anyway.
            join(1000);
        } catch (InterruptedException e) {
            Logger2.w(tag, e);
        }
    }
}
