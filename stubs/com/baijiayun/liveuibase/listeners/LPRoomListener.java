// Stand-in for the vendor live/playback SDK: listeners of the live room UI.
package com.baijiayun.liveuibase.listeners;

import android.content.Context;

import com.baijiayun.livebase.context.LPError;

public interface LPRoomListener {
    interface LPRoomStateListener {
        void onEnterRoomSuccess(Context context);

        void onEnterRoomError(Context context, LPError error);

        void onExitRoomSuccess(Context context);

        void onExitRoomError(Context context, LPError error);
    }
}
