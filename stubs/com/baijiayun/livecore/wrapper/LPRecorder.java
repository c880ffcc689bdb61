// Stand-in for the vendor live/playback SDK: the local recorder (publish, camera and mic state), captures nothing.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;
import com.baijiayun.livecore.wrapper.listener.LPRecorderListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LPRecorder {
    private boolean publishing;
    private boolean audioAttached;
    private boolean videoAttached;
    private boolean screenSharing;
    private boolean cameraOrientation = true;
    private LPCameraView preview;
    private final List<LPRecorderListener> recorderListeners = new CopyOnWriteArrayList<>();
    private final BehaviorSubject<Boolean> cameraOn = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> micOn = BehaviorSubject.createDefault(false);
    private final PublishSubject<LPConstants.LPScreenShareState> screenShareState = PublishSubject.create();

    public void publish() {
        publishing = true;
    }

    public void stopPublishing() {
        detachAVideo();
        publishing = false;
    }

    public boolean isPublishing() {
        return publishing;
    }

    public void attachAudio() {
        audioAttached = true;
        micOn.onNext(true);
    }

    public void detachAudio() {
        audioAttached = false;
        micOn.onNext(false);
    }

    public void attachVideo() {
        videoAttached = true;
        cameraOn.onNext(true);
        if (preview != null) {
            for (LPRecorderListener listener : recorderListeners) {
                listener.onReadyToPlay();
            }
        }
    }

    public void detachVideo() {
        videoAttached = false;
        cameraOn.onNext(false);
    }

    public void attachAVideo() {
        attachAudio();
        attachVideo();
    }

    public void detachAVideo() {
        detachAudio();
        detachVideo();
    }

    public boolean isAudioAttached() {
        return audioAttached;
    }

    public boolean isVideoAttached() {
        return videoAttached;
    }

    public boolean isScreenSharing() {
        return screenSharing;
    }

    public LPCameraView getPreview() {
        return preview;
    }

    public void setPreview(LPCameraView preview) {
        this.preview = preview;
    }

    public void startLocalPreview(LPCameraView preview) {
        this.preview = preview;
    }

    public void stopLocalPreview() {
        preview = null;
    }

    public void switchCamera() {
        cameraOrientation = !cameraOrientation;
    }

    public boolean getCameraOrientation() {
        return cameraOrientation;
    }

    public void addRecorderListener(LPRecorderListener listener) {
        recorderListeners.add(listener);
    }

    public void removeRecorderListener(LPRecorderListener listener) {
        recorderListeners.remove(listener);
    }

    public Observable<Boolean> getObservableOfCameraOn() {
        return cameraOn;
    }

    public Observable<Boolean> getObservableOfMicOn() {
        return micOn;
    }

    public Observable<LPConstants.LPScreenShareState> getObservableOfScreenShareState() {
        return screenShareState;
    }

    /** The highest resolution the room allows for this user's camera. */
    public LPConstants.LPResolutionType getMaxVideoDefinition() {
        return LPConstants.LPResolutionType._720;
    }

    private BJYRtcCommon.VideoMirrorMode localVideoMirrorMode = BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR;
    private final BehaviorSubject<BJYRtcCommon.VideoMirrorMode> localVideoMirrorModeChange =
            BehaviorSubject.createDefault(BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR);

    public BJYRtcCommon.VideoMirrorMode getLocalVideoMirrorMode() {
        return localVideoMirrorMode;
    }

    public void setLocalVideoMirrorMode(BJYRtcCommon.VideoMirrorMode mode) {
        localVideoMirrorMode = mode;
        localVideoMirrorModeChange.onNext(mode);
    }

    public Observable<BJYRtcCommon.VideoMirrorMode> getObservableOfLocalVideoMirrorMode() {
        return localVideoMirrorModeChange;
    }

    private LPConstants.LPResolutionType videoDefinition = LPConstants.LPResolutionType.LOW;
    private float beautyLevel;
    private float whitenessLevel;
    private boolean musicModeOn;

    public LPConstants.LPResolutionType getVideoDefinition() {
        return videoDefinition;
    }

    /** Sets the camera's capture resolution; a resolution above the maximum is refused with an error. */
    public LPError setCaptureVideoDefinition(LPConstants.LPResolutionType definition) {
        if (definition.ordinal() > getMaxVideoDefinition().ordinal()) {
            return new LPError(-1, "definition above " + getMaxVideoDefinition());
        }
        videoDefinition = definition;
        return null;
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }

    public void setBeautyLevel(float beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public float getWhitenessLevel() {
        return whitenessLevel;
    }

    public void setWhitenessLevel(float whitenessLevel) {
        this.whitenessLevel = whitenessLevel;
    }

    public boolean isMusicModeOn() {
        return musicModeOn;
    }

    public void changeMusicMode(boolean musicModeOn) {
        this.musicModeOn = musicModeOn;
    }
}
