/*
 * Declares what a speak-list item exposes about a user's audio and video: whether each is present
 * or streaming, how to stop or refresh them, and award count updates.
 */
package com.baijiayun.liveuibase.speaklist;

import com.baijiayun.livebase.models.imodels.IUserModel;

/**
 * A user's audio/video item of the speak list.
 */
public interface Playable {
    IUserModel getUser();

    boolean hasAudio();

    boolean hasVideo();

    boolean isAudioStreaming();

    boolean isVideoStreaming();

    boolean isStreaming();

    void stopStreaming();

    void refreshPlayable();

    void refreshPlayable(boolean videoStreaming, boolean audioStreaming);

    void notifyAwardChange(int count);
}
