/*
 * Encodes raw video frames through VideoEncoder on its own thread and hands the encoded output to
 * the ScreenRecorder singleton. Frame callbacks copy each buffer into a bounded queue. run
 * initialises the encoder, then takes frames one at a time, feeds each one with a presentation
 * time in microseconds and checks for one output per input. An output format change passes the new
 * format to the recorder and starts its muxer. release ends the loop by clearing running and
 * interrupting the thread, after which run closes the optional dump file and releases the encoder.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

public class YuvEncoderThread extends Thread implements FrameListener {

    /**
     * Holds at most 30 frames; offer drops a frame without notice when the queue is full, so the
     * producer thread never blocks.
     */
    public LinkedBlockingQueue<ByteBuffer> frameQueue = new LinkedBlockingQueue<>(30);
    public VideoEncoder encoder = new VideoEncoder();
    public FileOutputStream outputStream;
    public int width;
    public int height;
    public int frameRate;
    public int bitrate;
    public boolean running = false;
    public long lastLogTime = System.currentTimeMillis();
    public boolean dumpToFile = false;

    public YuvEncoderThread(int width, int height, int bitrate, int frameRate) {
        Logger2.i("YuvEncodeThread", "YuvEncodeThread create" + running);
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;

        if (dumpToFile) {
            File file = new File(AppContextHolder2.getInstance().getContext().getExternalFilesDir(null).getAbsoluteFile() + "/");
            if (!file.exists()) {
                file.mkdirs();
            }
            File h264 = new File(file, width + "_" + height + "_" + "test.h264");
            if (h264.exists()) {
                h264.delete();
            }
            try {
                h264.createNewFile();
                outputStream = new FileOutputStream(h264);
                Logger2.i("videoDataPath", "h264:" + h264.getAbsolutePath());
            } catch (IOException e) {
            }
        }
    }

    /**
     * If run is blocked in take, the interrupt wakes it, and the resulting InterruptedException
     * breaks the loop before cleanup.
     */
    public void release() {
        Logger2.i("YuvEncodeThread", "release");
        running = false;
        this.interrupt();
    }

    public int skippedFrames = 0;

    @Override
    public void onVideoDataCallback(ByteBuffer data, int width, int height, int isFront, long timestamp) {
        // The first 20 callbacks are dropped. The counter is only ever incremented, so this
        // happens once per thread object.
        if (skippedFrames < 20) {
            skippedFrames++;
            return;
        }
        if (System.currentTimeMillis() - lastLogTime > 3000) {
            Logger2.i("YuvEncodeThread", "==========onVideoDataCallback===========" + data.remaining());
        }
        // Copies the remaining bytes into a new heap buffer, which moves data's position to its
        // limit. The rewind makes the copy readable from the start when run takes it.
        ByteBuffer buffer = ByteBuffer.allocate(data.remaining());
        byte[] byteData = new byte[data.remaining()];
        data.get(byteData);
        buffer.put(byteData);
        buffer.rewind();
        frameQueue.offer(buffer);
    }

    @Override
    public void onStart(int countdownSeconds) {

    }


    @Override
    public void onStop(int videoDuration) {

    }

    @Override
    public void onInfo(int infoCode, String msg) {

    }

    @Override
    public void onScreenshot(int isSuccess) {

    }

    @Override
    public void onAudioDataCallback(byte[] data, int size, int sampleRateInHz, int channels) {

    }


    @Override
    public void run() {
        super.run();
        // If init fails, running is false, the loop is skipped and the encoder is released at
        // once.
        running = encoder.init(width, height, bitrate, frameRate);
        Logger2.i("YuvEncodeThread", "init code result :" + running + " mWidth " + width + " mHeight" + height + " mFrameRate: " + frameRate);
        // Starting step per frame in microseconds, for example 1,000,000 / 25 = 40,000 at 25 fps;
        // a frameRate of zero throws ArithmeticException here.
        long frameDuration = 1 * 1000 * 1000 / frameRate;
        long ps = 0;
        // Presentation time starts at wall-clock time in microseconds, and each queued input moves
        // it forward by frameDuration.
        long previous = System.currentTimeMillis() * 1000L;
        ByteBuffer inp;
        while (running) {
            try {
                inp = frameQueue.take();
                byte[] input = new byte[inp.remaining()];
                inp.get(input);
                encoder.queueInput(input, input.length, previous);
                // After the first frame the step becomes the real time since the previous input
                // was queued. ps holds nanoTime, so both terms are converted to microseconds;
                // frames 33 ms apart add 33,000.
                if (ps > 0){
                    frameDuration = System.nanoTime() / 1000L - ps / 1000L;
                }
                previous += frameDuration;
                ps = System.nanoTime();
                // Only one output index is checked per input, so draining the encoder keeps pace
                // with incoming frames.
                int returnCode = encoder.dequeueOutputIndex();
                if (System.currentTimeMillis() - lastLogTime > 3000) {
                    Logger2.i("YuvEncodeThread", "encode index : " + returnCode);
                    lastLogTime = System.currentTimeMillis();
                }
                if (returnCode == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat newFormat = encoder.getOutputFormat();
                    ScreenRecorder.getInstance().setVideoFormat(newFormat);
                    ScreenRecorder.getInstance().startMuxer();

                    Logger2.i("YuvEncodeThread", "==========INFO_OUTPUT_FORMAT_CHANGED===========");

                    if (outputStream != null) {
                        try {
                            // Codec-specific data is written whole from position 0, ahead of the
                            // encoded frames in the dump file.
                            ByteBuffer sps = newFormat.getByteBuffer("csd-0");
                            ByteBuffer pps = newFormat.getByteBuffer("csd-1");
                            sps.rewind();
                            pps.rewind();
                            int spslen = sps.capacity();
                            byte[] csd_sps = new byte[spslen];

                            sps.get(csd_sps, 0, spslen);

                            byte[] csd_pps = new byte[pps.capacity()];
                            pps.get(csd_pps);
                            outputStream.write(csd_sps);
                            outputStream.write(csd_pps);
                        } catch (Exception e) {
                        }
                    }


                } else if (returnCode >= 0) {
                    ByteBuffer buffer = encoder.getOutputBuffer(returnCode);
                    // The recorder gets the buffer before it is rewound and copied for the dump
                    // file, and the buffer goes back to the encoder only after both.
                    ScreenRecorder.getInstance().writeVideoData(buffer, encoder.getBufferInfo());
                    if (outputStream != null){
                        buffer.rewind();
                        byte[] h264 = new byte[buffer.remaining()];
                        buffer.get(h264);
                        try {
                            outputStream.write(h264);
                        } catch (Exception e) {
                        }
                    }
                    encoder.releaseOutputBuffer(buffer, returnCode);
                }
            } catch (InterruptedException e) {
                Logger2.w("YuvEncodeThread", e);
                break;
            }
        }
        // Reached both when running turns false and after a break on interrupt, so the file and
        // the encoder are released on either exit.
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception ex) {
        }
        encoder.release();
    }
}
