/*
 * Abstract facade for a real-time audio/video engine. Its static methods manage one shared
 * RtcEngineImpl: the first create builds it, later calls reinitialize it, and destroy tears it
 * down and clears it. The abstract methods declare channel, video, audio-mixing and stream
 * operations that return int codes. CreateRendererView supplies a visible surface for the
 * VideoCanvas objects passed to setupLocalVideo and setupRemoteVideo. addHandler forwards to the
 * shared instance, so a successful create must come first.
 */
package org.jaltavia.io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import org.jaltavia.io.agora.rtc.internal.RtcEngineImpl;
import org.jaltavia.io.agora.rtc.video.VideoCanvas;
import org.jaltavia.io.agora.rtc.video.VideoEncoderConfiguration;
import org.jaltavia.webrtc.sdk.BRTCSurfaceViewRenderer;

public abstract class RtcEngine {

  /**
   * Returns null for a null context; otherwise the BRTCSurfaceViewRenderer is made visible
   * explicitly before it is returned.
   */
  public static SurfaceView CreateRendererView(Context context) {
    if (context == null) {
      return null;
    }
    SurfaceView s = new BRTCSurfaceViewRenderer(context);
    s.setVisibility(View.VISIBLE);
    return s;
  }

  /**
   * A singleton written only under the RtcEngine class lock in create and destroy; addHandler
   * reads it without that lock.
   */
  private static RtcEngineImpl mInstance = null;

  /**
   * Under the class lock, a non-null context either builds the instance or reinitializes the
   * existing one with the new appId and handler, so repeated calls return the same object. A null
   * context returns null and leaves any existing instance untouched. Exceptions from RtcEngineImpl
   * construction propagate to the caller.
   */
  public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
    synchronized (RtcEngine.class) {
      if (context != null) {
        if (mInstance == null) {
          mInstance = new RtcEngineImpl(context, appId, handler);
        } else {
          mInstance.reinitialize(context, appId, handler);
        }
        return mInstance;
      }
      return null;
    }
  }

  /**
   * Does nothing when no instance exists. Clearing the field after doDestroy makes the next create
   * construct a new engine instead of reinitializing the old one.
   */
  public static void destroy() {
    synchronized (RtcEngine.class) {
      if (mInstance != null) {
        mInstance.doDestroy();
        mInstance = null;
      }
    }
  }

  /**
   * Delegates to the shared instance rather than to this object, so it needs create to have run
   * with no destroy since.
   */
  public void addHandler(IRtcEngineEventHandler handler) {
    mInstance.addHandler(handler);
  }

  public static String getSdkVersion() {
    return "3.15.4-uni";
  }

  public abstract int joinChannel(
      String token, String channelName, String optionalInfo, int optionalUid);

  public abstract int leaveChannel();

  public abstract int enableDualStreamMode(boolean enabled);

  public abstract int enableVideo();
  public abstract int disableVideo();
  public abstract int enableLocalVideo(boolean enabled);
  public abstract int enableLocalAudio(boolean enabled);
  public abstract int enableAudioVolumeIndication(int interval, int smooth, boolean report_vad);
  public abstract int switchCamera();
  @Deprecated
  public abstract int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle);
  public abstract int stopAudioMixing();
  public abstract int adjustPlaybackSignalVolume(int volume);
  public abstract long getAudioMixingCurrentPosition();
  public abstract int setAudioMixingPosition(int pos);
  public abstract int pauseAudioMixing();
  public abstract int resumeAudioMixing();

  public abstract int setVideoEncoderConfiguration(VideoEncoderConfiguration config);

  @Deprecated
  public abstract int setVideoProfile(int profile, boolean swapWidthAndHeight);
  @Deprecated
  public abstract int setAudioProfile(int profile, int scenario);

  public abstract int setChannelProfile(int profile);
  public abstract int setClientRole(int role);

  @Deprecated
  public abstract int setLogFile(String filePath);

  @Deprecated
  public abstract int enableWebSdkInteroperability(boolean enabled);

  public abstract int setParameters(String options);

  public abstract int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker);

  public abstract int setupLocalVideo(VideoCanvas local);
  public abstract int setupRemoteVideo(VideoCanvas remote);

  // for audio
  public abstract int muteAllRemoteAudioStreams(boolean muted);
  public abstract int muteLocalAudioStream(boolean muted);
}
