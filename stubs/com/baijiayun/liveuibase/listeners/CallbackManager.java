// Stand-in for the vendor live/playback SDK: holds the app's callbacks for the live room UI.
package com.baijiayun.liveuibase.listeners;

public class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();
    private LPRoomListener.LPRoomStateListener roomStateListener;

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public LPRoomListener.LPRoomStateListener getRoomStateListener() {
        return roomStateListener;
    }

    public void setRoomStateListener(LPRoomListener.LPRoomStateListener roomStateListener) {
        this.roomStateListener = roomStateListener;
    }
}
