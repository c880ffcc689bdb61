// Stand-in for the vendor RTC SDK: an engine with no media; every call succeeds (0) and handlers are kept.
package org.jaltavia.io.agora.rtc.internal;

import android.content.Context;

import org.jaltavia.io.agora.rtc.IRtcEngineEventHandler;
import org.jaltavia.io.agora.rtc.RtcEngine;
import org.jaltavia.io.agora.rtc.video.VideoCanvas;
import org.jaltavia.io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class RtcEngineImpl extends RtcEngine {
    private final List<IRtcEngineEventHandler> handlers = new ArrayList<>();
    private Context context;
    private String appId;

    public RtcEngineImpl(Context context, String appId, IRtcEngineEventHandler handler) {
        reinitialize(context, appId, handler);
    }

    public void reinitialize(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        handlers.clear();
        addHandler(handler);
    }

    @Override
    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
    }

    public void doDestroy() {
        handlers.clear();
    }

    /**
     * This stub returns 0 without connecting and never calls the kept handlers, while a real
     * engine of this kind reports a successful join later through its event handler.
     */
    @Override
    public int joinChannel( String token, String channelName, String optionalInfo, int optionalUid) {
        return 0;
    }

    @Override
    public int leaveChannel() {
        return 0;
    }

    @Override
    public int enableDualStreamMode(boolean enabled) {
        return 0;
    }

    @Override
    public int enableVideo() {
        return 0;
    }

    @Override
    public int disableVideo() {
        return 0;
    }

    @Override
    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    @Override
    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    @Override
    public int enableAudioVolumeIndication(int interval, int smooth, boolean report_vad) {
        return 0;
    }

    @Override
    public int switchCamera() {
        return 0;
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        return 0;
    }

    @Override
    public int stopAudioMixing() {
        return 0;
    }

    @Override
    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    @Override
    public long getAudioMixingCurrentPosition() {
        return 0;
    }

    @Override
    public int setAudioMixingPosition(int pos) {
        return 0;
    }

    @Override
    public int pauseAudioMixing() {
        return 0;
    }

    @Override
    public int resumeAudioMixing() {
        return 0;
    }

    @Override
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    @Override
    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        return 0;
    }

    @Override
    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    @Override
    public int setChannelProfile(int profile) {
        return 0;
    }

    @Override
    public int setClientRole(int role) {
        return 0;
    }

    @Override
    public int setLogFile(String filePath) {
        return 0;
    }

    @Override
    public int enableWebSdkInteroperability(boolean enabled) {
        return 0;
    }

    @Override
    public int setParameters(String options) {
        return 0;
    }

    @Override
    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    @Override
    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    @Override
    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    @Override
    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    @Override
    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }
}
