// Stand-in for the vendor live/playback SDK: opens a playback room through its UI.
package com.baijiayun.videoplayer.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

public class PBRoomUI {
    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }

    public static void enterPBRoom(Context context, String roomId, String roomToken, String sessionId,
                                   VideoPlayerConfig config, OnEnterPBRoomFailedListener listener) {
        if (!TextUtils.isDigitsOnly(roomId) || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(roomToken)) {
            if (listener != null) {
                listener.onEnterPBRoomFailed("回放参数错误");
            }
            return;
        }
        Intent intent = new Intent(context, PBRoomActivity.class);
        intent.putExtra(PBRoomActivity.EXTRA_ROOM_ID, roomId);
        intent.putExtra(PBRoomActivity.EXTRA_ROOM_TOKEN, roomToken);
        intent.putExtra(PBRoomActivity.EXTRA_SESSION_ID, sessionId);
        intent.putExtra(PBRoomActivity.EXTRA_CONFIG, config);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
