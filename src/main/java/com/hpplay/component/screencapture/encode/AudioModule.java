/*
 * Java wrappers around a native audio library, which is loaded when the class initializes: an AAC
 * encoder and a PCM resampler, each owning a handle returned by a native create call. The
 * singleton module acts as a factory, and because both wrappers are inner classes, they are built
 * through it with createAACEncoder or createResampler. Both wrappers share one life cycle. The
 * constructor sets initialized only for a nonzero handle. The working methods do nothing or return
 * 0 when the wrapper is not initialized or the handle is cleared. release frees the native object
 * and zeroes the handle.
 */
package com.hpplay.component.screencapture.encode;

public class AudioModule {
    static {
        // Runs once, on first use of the class, before any native method can be reached; if
        // loading throws, class initialization fails and no wrapper can be created.
        System.loadLibrary("hpplayam");
    }
    public static AudioModule instance = null;
    public static AudioModule getInstance() {
        // Created on the first call; later calls return the same object.
        if (null == instance) {
            instance = new AudioModule();
        }
        return instance;
    }
    private AudioModule() {
    }

    public AACEncoder createAACEncoder(int inputSampleRate, int channels, int inputSampleFormat, int bitrate) {
        return new AACEncoder(inputSampleRate, channels, inputSampleFormat, bitrate);
    }

    public Resampler createResampler(int inputSampleRate, int outputSampleRate, int inputChannels, int inputSampleFormat, int outputChannels, int outputSampleFormat) {
        return new Resampler(inputSampleRate, outputSampleRate, inputChannels, inputSampleFormat, outputChannels, outputSampleFormat);
    }
    public class AACEncoder {
        public long nativeHandle = 0;
        /**
         * This flag stays true after release; it is the zeroed nativeHandle that turns later calls
         * into no-ops.
         */
        public boolean initialized = false;

        @SuppressWarnings("unused")
        private native long _native_aac_create(int inputSampleRate,
                                               int channels,
                                               int inputSampleFormat,
                                               int bitrate);
        @SuppressWarnings("unused")
        private native void _native_aac_release(long handle);
        @SuppressWarnings("unused")
        private native void _native_aac_push(long handle,
                                             byte[] data,
                                             int length);
        @SuppressWarnings("unused")
        private native int _native_aac_pull(long handle,
                                            byte[] buffer);


        public AACEncoder(int inputSampleRate, int channels, int inputSampleFormat, int bitrate) {
            // A 0 handle from the native create leaves the wrapper uninitialized without telling
            // the caller, so every later push and pull silently does nothing.
            nativeHandle = _native_aac_create(inputSampleRate, channels, inputSampleFormat, bitrate);
            if (nativeHandle != 0) {
                initialized = true;
            }
        }
        /**
         * Calling release twice is harmless, because the second call finds the handle already at 0
         * and returns.
         */
        public void release() {
            if (!initialized) {
                return;
            }
            if (0 == nativeHandle) {
                return;
            }
            _native_aac_release(nativeHandle);
            nativeHandle = 0;
        }
        public void pushPcm(byte[] data, int length) {
            if (!initialized) {
                return;
            }
            if (0 == nativeHandle) {
                return;
            }
            _native_aac_push(nativeHandle, data, length);
        }
        /**
         * Returns the native result, which AudioPcmEncoder treats as the number of encoded bytes
         * now in buffer and keeps pulling while it is positive; 0 when the encoder never
         * initialized or was released.
         */
        public int pullAac(byte[] buffer) {
            if (!initialized) {
                return 0;
            }
            if (0 == nativeHandle) {
                return 0;
            }
            return _native_aac_pull(nativeHandle, buffer);
        }
    }

    public class Resampler {
        public long nativeHandle = 0;
        public boolean initialized = false;

        @SuppressWarnings("unused")
        private native long _native_resampler_create(int inputSampleRate,
                                                     int outputSampleRate,
                                                     int inputChannels,
                                                     int inputSampleFormat,
                                                     int outputChannels,
                                                     int outputSampleFormat);
        @SuppressWarnings("unused")
        private native void _native_resampler_release(long handle);
        @SuppressWarnings("unused")
        private native int _native_resampler_resample(long handle,
                                                      byte[] inData,
                                                      int inLength,
                                                      byte[] outBuffer,
                                                      int outCapactiy);

        public Resampler(int inputSampleRate,
                         int outputSampleRate,
                         int inputChannels,
                         int inputSampleFormat,
                         int outputChannels,
                         int outputSampleFormat) {
            nativeHandle = _native_resampler_create(inputSampleRate, outputSampleRate, inputChannels,
                    inputSampleFormat, outputChannels, outputSampleFormat);
            if (nativeHandle != 0) {
                initialized = true;
            }
        }

        public void release() {
            if (!initialized) {
                return;
            }
            if (0 == nativeHandle) {
                return;
            }
            _native_resampler_release(nativeHandle);
            nativeHandle = 0;
        }

        /**
         * Returns the native result, which AudioPcmEncoder uses as the byte length of the output
         * in outBuffer; its caller passes the whole array length as outCapacity, and 0 comes back
         * when the resampler is unusable.
         */
        public int resample(byte[] inData, int inLength, byte[] outBuffer, int outCapacity) {
            if (!initialized) {
                return 0;
            }
            if (0 == nativeHandle) {
                return 0;
            }
            return _native_resampler_resample(nativeHandle, inData, inLength, outBuffer, outCapacity);
        }
    }
}
