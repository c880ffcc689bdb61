/*
 * Coordinates one MP4 recording through a single MediaMuxer shared by a video muxer thread and an
 * audio muxer thread. The expected order is setListener and prepare, then setVideoFormat and/or
 * setAudioFormat, each adding a track and counting down muxerLatch. startMuxer then starts the
 * muxer and both threads once every track is in. Encoded samples arrive through writeVideoData and
 * writeAudioData and go to the matching thread. release tears everything down and reports the
 * output path.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * @desc 屏幕录制：负责编码视频数据，采集音频编码，合并生成视频，保存手机本地
 */
public class ScreenRecorder {
    private static final String TAG = "ScreenRecorder";

    public static ScreenRecorder instance;

    /**
     * Volatile so that a change made on one thread is seen by the other threads that check it.
     */
    public volatile boolean recording;
    public int trackCount;
    public MediaMuxer muxer;
    public CaptureSource captureSource;

    public VideoEncoder2 videoEncoder;
    public VideoMuxerThread videoMuxerThread;
    public AudioMuxerThread audioMuxerThread;

    public ErrorListener listener;
    /**
     * Counts down once per added track; startMuxer proceeds only when it reaches zero.
     */
    public CountDownLatch muxerLatch;
    public String outputPath;

    public static synchronized ScreenRecorder getInstance() {
        if (instance == null) {
            instance = new ScreenRecorder();
        }
        return instance;
    }

    /**
     * trackCount must equal the number of format calls that will arrive, e.g. 2 for video plus
     * audio. With 2 but only a video track, the latch stays at 1 and startMuxer times out.
     * Recording state is set only when the file did not exist yet; an existing file reports 211028
     * and leaves recording and the latch untouched. A failed createNewFile is only logged.
     */
    public void prepare(String path, int trackCount) {
        Logger2.i(TAG, "path:" + path + " trackCount:" + trackCount + " ");
        this.outputPath = path;
        File file = new File(outputPath);
        if (!file.exists()) {

            try {
                file.createNewFile();
            } catch (IOException e) {
                Logger2.w(TAG,e);
            }

            recording = true;
            this.trackCount = trackCount;
            muxerLatch = new CountDownLatch(this.trackCount);
            Logger2.i(TAG, "file exists : " + file.exists());
        } else if (listener != null) {
            listener.onError(211028, "");
        }
    }

    public boolean isRecording() {
        Logger2.i(TAG, "isNeedRecord " + recording);
        return recording;
    }

    public void release() {
        Logger2.i(TAG, "release ScreenRecorder ");
        // Cleared first so writeVideoData and the format and start methods bail out while the rest
        // is torn down.
        recording = false;

        // The encoder and capture source are stopped before the muxer threads quit and the muxer
        // stops.
        if (videoEncoder != null) {
            videoEncoder.stop();
        }

        if (captureSource != null) {
            captureSource.stop();
            captureSource = null;
        }

        Logger2.i(TAG, "ScreenRecorder stop");


        if (videoMuxerThread != null) {
            videoMuxerThread.quit();
            videoMuxerThread = null;
        }
        if (audioMuxerThread != null) {
            audioMuxerThread.quit();
            audioMuxerThread = null;
        }

        // MediaMuxer.stop() throws if the muxer was never started. That failure is caught here, so
        // the muxer is still released and the listener is still notified.
        try {
            if (muxer != null) {
                muxer.stop();
            }
        } catch (Exception e) {
            Logger2.w(TAG,e);
        } finally {
            if (muxer != null) {
                muxer.release();
                muxer = null;
            }
        }

        // The listener is dropped after onStopRecord, so a second release does not report again,
        // and setListener must be called before the next recording.
        if (listener != null) {
            listener.onStopRecord(outputPath);
            listener = null;
        }
    }

    /**
     * MediaMuxer requires every track to be added before start(), so this waits up to 3 seconds
     * for the format callbacks. If they don't all arrive in time, or the wait is interrupted, the
     * muxer is not started and the listener gets 211031.
     */
    public void startMuxer() {
        Logger2.i(TAG, "startMuxer");
        if (!recording) {
            return;
        }
        try {
            long ts = System.currentTimeMillis();
            if (!muxerLatch.await(3, TimeUnit.SECONDS)) {
                throw new InterruptedException();
            }
            // Each thread field is assigned before its countDown, so a completed await also makes
            // those assignments visible here.
            muxer.start();
            if (videoMuxerThread != null) {
                videoMuxerThread.start();
            }
            if (audioMuxerThread != null) {
                audioMuxerThread.start();
            }

            if (listener != null) {
                listener.onStartRecord(outputPath, trackCount);
            }

            Logger2.i(TAG, "start all Muxer mVideoMuxerThread " + videoMuxerThread + " mAudioMuxerThread "
                    + audioMuxerThread + " use time  " + (System.currentTimeMillis() - ts));
        } catch (InterruptedException e) {
            Logger2.i(TAG, "record failed wait media format timeout");
            if (listener != null) {
                listener.onError(211031, "");
            }
        }
    }

    public void setVideoFormat(MediaFormat mediaFormat) {
        if (!recording) {
            Logger2.i(TAG, "setVideoFormat recorder is not init ..");
            return;
        }

        // A muxer failure here tears down the whole recording through release, which also sends
        // onStopRecord.
        if (!createMuxer()) {
            Logger2.i(TAG, "setVideoFormat  crate muxer error");
            release();
            return;
        }

        // Tracks must be added before muxer.start(); the returned index ties this thread's samples
        // to the video track.
        int audioTrackIndex = muxer.addTrack(mediaFormat);
        Logger2.i(TAG, "setVideoFormat audioTrackIndex :" + audioTrackIndex);
        videoMuxerThread = new VideoMuxerThread(muxer, audioTrackIndex, listener);
        muxerLatch.countDown();
    }

    /**
     * Bit rate and frame rate go only to the YUV encoder thread; the encoder is kept in
     * videoEncoder so release can stop it.
     */
    public VideoEncoder2 createVideoEncoder(int width, int height, int frameRate, int bitRate) {

        YuvEncoderThread yuvEncoderThread = new YuvEncoderThread(width, height, frameRate, bitRate);
        videoEncoder = new VideoEncoder2(width, height);
        videoEncoder.setEncoderThread(yuvEncoderThread);

        return videoEncoder;
    }

    public void writeVideoData(ByteBuffer encodedData, MediaCodec.BufferInfo bufferInfo) {
        // Samples are dropped when not recording, or before setVideoFormat has created the video
        // thread.
        if (!recording) {
            return;
        }
        if (videoMuxerThread != null) {
            videoMuxerThread.writeSampleData(encodedData, bufferInfo);
        }
    }

    public void setListener(ErrorListener listener) {
        this.listener = listener;
    }

    /**
     * Synchronized so that video and audio format calls arriving together still create only one
     * muxer; later calls reuse it and return true. An IOException is reported as 211029 with its
     * text, and the caller gets false.
     */
    public final synchronized boolean createMuxer() {
        try {
            if (muxer == null) {
                muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            }
            return true;
        } catch (IOException ioe) {
            Logger2.e(TAG, "Failed to initialize MediaMuxer", ioe);
            if (listener != null) {
                listener.onError(211029, ioe.toString());
            }
        }
        return false;
    }

    public void setAudioFormat(MediaFormat mediaFormat) {
        if (!recording) {
            Logger2.i(TAG, "setAudioFormat recorder is not init ..");
            return;
        }
        // Unlike setVideoFormat, a failed muxer here returns without calling release.
        if (!createMuxer()) {
            Logger2.i(TAG, "setAudioFormat crate muxer error");
            return;
        }

        int audioTrackIndex = muxer.addTrack(mediaFormat);
        Logger2.i(TAG, "setAudioFormat audioTrackIndex :" + audioTrackIndex);
        audioMuxerThread = new AudioMuxerThread(muxer, audioTrackIndex, listener);
        muxerLatch.countDown();
    }

    public void writeAudioData(ByteBuffer encodedData, MediaCodec.BufferInfo bufferInfo) {
        // There is no recording check here; forwarding stops once release nulls audioMuxerThread.
        if (audioMuxerThread != null) {
            audioMuxerThread.writeSampleData(encodedData, bufferInfo);
        }
    }

    public void setCaptureSource(CaptureSource captureSource) {
        this.captureSource = captureSource;
    }
}
