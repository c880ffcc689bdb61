/*
 * Runs a dedicated thread that turns queued PCM frames into AAC packets and paces their delivery
 * to a FrameListener against wall-clock time. encode only queues a frame. The run loop takes each
 * frame, feeds it through encodePcm (possibly resampling) into the native AAC encoder, then drains
 * every packet that is ready. pause and resume flip a flag that the loop polls. stopThread ends
 * the loop, and the native encoder and resampler are released on this thread as run exits.
 */
package com.hpplay.component.screencapture.encode;

import android.media.AudioFormat;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.AudioEncoder;
import unnamed.FrameListener;
import unnamed.Logger2;
import unnamed.PcmFrame;

/**
 * 音频PCM编码线程，将PCM数据重采样后编码为AAC
 */
public class AudioPcmEncoder extends Thread implements AudioEncoder {

    public int inputSampleRate = 44100;

    public int channelConfig = AudioFormat.CHANNEL_IN_STEREO;

    public int pcmFormat = AudioFormat.ENCODING_PCM_16BIT;
    public AudioModule.AACEncoder aacEncoder;
    public boolean paused = false;
    public int outputSampleRate = 44100;
    public boolean stopRequested = false;
    public double audioTimeSec;
    public double sampleTimeSec;

    public FrameListener audioCallback;

    public AudioModule.Resampler resampler;
    /**
     * Shared by every resample call, so each call's output overwrites the previous one; its length
     * is the capacity passed to the native resampler.
     */
    public byte[] resampleBuffer = new byte[44100];

    public byte[] aacBuffer = new byte[44100];

    /**
     * Holds at most 20 frames. encode uses offer, so when the queue is full the new frame is
     * dropped rather than blocking the producer.
     */
    public BlockingQueue<PcmFrame> pcmQueue = new LinkedBlockingQueue<>(20);

    public AudioPcmEncoder() {
        setName("AudioPcmEncoder");
        aacEncoder = AudioModule.getInstance().createAACEncoder(outputSampleRate, 2, 2, 192000);
    }

    /**
     * 设置音源声道配置
     *
     * @param channelConfig 声道配置
     */
    @Override
    public void setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
    }

    /**
     * 设置PCM数据格式
     *
     * @param pcmFormat PCM数据格式
     */
    @Override
    public void setPcmFormat(int pcmFormat) {
        this.pcmFormat = pcmFormat;
    }

    @Override
    public void setBitrate(int bitrate) {
    }

    @Override
    public int getBitrate() {
        return 0;
    }

    /**
     * 设置音频采样率
     *
     * @param sampleRate 采样率
     */
    @Override
    public void setInputSampleRate(int sampleRate) {
        this.inputSampleRate = sampleRate;
    }

    @Override
    public void resume() {
        this.paused = false;
    }

    /**
     * 通知编码线程停止
     */
    public void stopThread() {
        Logger2.i("AudioPcmEncoder", " set audio thread stop status");
        stopRequested = true;
        // The interrupt wakes a loop blocked in take or sleep, and the thread then leaves through
        // the catch block. join waits at most 500 ms, so native cleanup may still be running when
        // this returns.
        this.interrupt();
        try {
            this.join(500);
            Logger2.i("AudioPcmEncoder", "stopThread join finish");
        } catch (Exception e) {
            Logger2.w("AudioPcmEncoder", "stopThread join exception ", e);
        }
    }

    @Override
    public void run() {
        super.run();
        Logger2.i("AudioPcmEncoder", "start external  audio encode thread");
        audioTimeSec = sampleTimeSec = 0;
        long bufferDuration;
        long systemTimeBase = 0;
        long sampleBase = 0;
        byte[] aacData;
        PcmFrame pcmFrame;
        try {
            while (!stopRequested) {
                if (!paused) {
                    // Blocks until a frame arrives, so stopRequested is rechecked only after a
                    // frame is processed or an interrupt breaks the wait.
                    pcmFrame = pcmQueue.take();
                    encodePcm(pcmFrame.sampleRate, pcmFrame.channelConfig, pcmFrame.pcmFormat, pcmFrame.data, pcmFrame.offset, pcmFrame.length);
                } else {
                    Thread.sleep(10);
                    continue;
                }
                // Every ready packet is drained before the next frame is taken; a pull returning 0
                // ends the inner loop.
                int aacSize = aacEncoder.pullAac(aacBuffer);
                while (aacSize > 0) {
                    if (systemTimeBase == 0) {
                        systemTimeBase = System.currentTimeMillis();
                    }
                    // Each packet advances the output clock by 480. For example, at 44100 Hz after
                    // 100 packets sampleBase is 48000 and sampleTimeSec is about 1.088. If 1.000 s
                    // of wall time has passed since the first packet, bufferDuration is 88 and the
                    // thread sleeps 88 ms before delivering the packet.
                    sampleBase += 480;
                    audioTimeSec = (System.currentTimeMillis() - systemTimeBase) / 1000.0;
                    sampleTimeSec = sampleBase / (1.0F * outputSampleRate);
                    // 按已编码的采样时长控制输出节奏，避免快于实际时间
                    bufferDuration = (long) ((sampleTimeSec - audioTimeSec) * 1000);
                    if (bufferDuration > 0) {
                        Thread.sleep(bufferDuration);
                    }
                    Logger2.d("AudioPcmEncoder", "audio: " + audioTimeSec
                            + ";sample: " + sampleTimeSec + ";diff: " + bufferDuration);
                    if (audioCallback != null) {
                        // A fresh array per packet, because aacBuffer is overwritten by the next
                        // pull.
                        aacData = new byte[aacSize];
                        System.arraycopy(aacBuffer, 0, aacData, 0, aacSize);
                        audioCallback.onAudioDataCallback(aacData, 0, aacSize, 1);
                    }
                    aacSize = aacEncoder.pullAac(aacBuffer);
                }
            }
        } catch (Exception e) {
            Logger2.w("AudioPcmEncoder", e);
        }
        // Reached after a normal stop or any exception, so the native objects are freed on the
        // encoder thread once the loop ends.
        try {
            if (aacEncoder != null) {
                aacEncoder.release();
                aacEncoder = null;
            }
        } catch (Exception e) {
            Logger2.w("AudioPcmEncoder", e);
        }
        try {
            if (resampler != null) {
                resampler.release();
                resampler = null;
            }
        } catch (Exception e) {
            Logger2.w("AudioPcmEncoder", e);
        }
    }

    @Override
    public synchronized void start() {
        super.start();
    }

    /**
     * 停止编码器
     */
    @Override
    public void stopEncoder() {
        stopThread();
    }

    @Override
    public void release() {
        // Only logs; native cleanup happens at the end of run after stopEncoder.
        Logger2.i("AudioPcmEncoder", "releaseAudioEncoder ...");
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void setAudioCallback(FrameListener audioCallback) {
        this.audioCallback = audioCallback;
    }

    public void encodePcm(int sampleRate, int channelConfig, int pcmFormat,
                          byte[] buffer, int offset, int length) {
        if (buffer == null || length <= 0 || stopRequested) {
            return;
        }
        // The resampler is rebuilt only when a frame's rate, channel layout or sample format
        // differs from the last values seen. Because the fields start at 44100, stereo and 16-bit,
        // a first frame with those values creates no resampler, and its bytes go straight to the
        // encoder.
        if (inputSampleRate != sampleRate || this.channelConfig != channelConfig || this.pcmFormat != pcmFormat) {
            this.inputSampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.pcmFormat = pcmFormat;
            if (resampler != null) {
                resampler.release();
                resampler = null;
            }
            int inputChannels = this.channelConfig == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
            resampler = AudioModule.getInstance().createResampler(inputSampleRate, outputSampleRate, inputChannels, 2, this.pcmFormat, 2);
        }
        byte[] dataSrc;
        if (resampler != null) {
            // length becomes the resampled byte count, and that is what gets pushed to the
            // encoder.
            length = resampler.resample(buffer, length, resampleBuffer, resampleBuffer.length);
            dataSrc = resampleBuffer;
        } else {
            dataSrc = buffer;
        }
        if (aacEncoder != null) {
            aacEncoder.pushPcm(dataSrc, length);
        }
    }

    /**
     * 将PCM数据放入编码队列
     */
    @Override
    public void encode(int sampleRate, int channelConfig, int pcmFormat, byte[] buffer, int offset, int length) {
        try {
            PcmFrame pcmFrame = new PcmFrame();
            pcmFrame.sampleRate = sampleRate;
            pcmFrame.pcmFormat = pcmFormat;
            pcmFrame.channelConfig = channelConfig;
            pcmFrame.data = buffer;
            pcmFrame.offset = offset;
            pcmFrame.length = length;
            // Only the array reference is queued and its bytes are read later on the encoder
            // thread, so changing the buffer after this call changes what gets encoded.
            pcmQueue.offer(pcmFrame);
        } catch (Exception e) {
            Logger2.w("AudioPcmEncoder", e);
        }
    }
}
