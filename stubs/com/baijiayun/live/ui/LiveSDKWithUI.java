// Stand-in for the vendor live/playback SDK: enters a live room through its UI.
package com.baijiayun.live.ui;

import android.content.Context;
import android.content.Intent;

import com.baijiayun.livebase.models.LPSignEnterRoomModel;

public class LiveSDKWithUI {
    public static void enterRoom(Context context, LPSignEnterRoomModel enterRoomModel) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(LiveRoomActivity.EXTRA_ENTER_MODEL, enterRoomModel);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
