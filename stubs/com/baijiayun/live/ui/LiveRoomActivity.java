// Stand-in for the vendor live/playback SDK: the live room screen (no media), entered and left.
package com.baijiayun.live.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.liveuibase.listeners.CallbackManager;
import com.baijiayun.liveuibase.listeners.LPRoomListener;

public class LiveRoomActivity extends Activity {
    public static final String EXTRA_ENTER_MODEL = "enter_room_model";
    private boolean entered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LPSignEnterRoomModel model = (LPSignEnterRoomModel) getIntent().getSerializableExtra(EXTRA_ENTER_MODEL);
        LPRoomListener.LPRoomStateListener listener = CallbackManager.getInstance().getRoomStateListener();
        if (model == null || model.roomId <= 0 || TextUtils.isEmpty(model.sign)) {
            if (listener != null) {
                listener.onEnterRoomError(this, new LPError(-1, "进入直播间失败"));
            }
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(model.roomId + " " + model.userName);
        root.addView(title);
        Button exit = new Button(this);
        exit.setText("退出");
        exit.setOnClickListener(v -> finish());
        root.addView(exit);
        setContentView(root);
        entered = true;
        if (listener != null) {
            listener.onEnterRoomSuccess(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LPRoomListener.LPRoomStateListener listener = CallbackManager.getInstance().getRoomStateListener();
        if (entered && listener != null) {
            listener.onExitRoomSuccess(this);
        }
    }
}
