/*
 * Receives timestamped audio and video byte buffers with their format parameters.
 */
package unnamed;

public interface AudioVideoCallback {
    void onAudioCallback(long timestamp, int sampleRate, int channels, int bitsPerSample, byte[] data);

    void onVideoCallback(long timestamp, int width, int height, int format, byte[] data);
}
