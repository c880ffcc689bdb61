/*
 * Static hooks for each audio track state event of JavaAudioDeviceModule; every method ignores its
 * callback and arguments, so calling any of them has no effect.
 */
package unnamed;

import com.baijiayun.audio.JavaAudioDeviceModule;

public final class AudioTrackCallbacks {

  public static void onStart(JavaAudioDeviceModule.AudioTrackStateCallback callback) {
    // do nothing
  }

  /**
   * The error code and message are received but discarded.
   */
  public static void onInitError(
      JavaAudioDeviceModule.AudioTrackStateCallback callback, int errorCode, String errorMessage) {
    // do nothing
  }

  public static void onStop(JavaAudioDeviceModule.AudioTrackStateCallback callback) {
    // do nothing
  }

  public static void onPause(JavaAudioDeviceModule.AudioTrackStateCallback callback) {
    // do nothing
  }

  public static void onRelease(JavaAudioDeviceModule.AudioTrackStateCallback callback) {
    // do nothing
  }
}
