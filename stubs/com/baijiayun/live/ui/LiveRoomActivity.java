// Stand-in for the vendor live/playback SDK: the live room screen (no media), entered and left; it creates the
// LiveRoom, hands it to the RouterViewModel and hosts the room's fragments in live_room_container.
package com.baijiayun.live.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity;
import com.baijiayun.liveuibase.listeners.CallbackManager;
import com.baijiayun.liveuibase.listeners.LPRoomListener;

public class LiveRoomActivity extends LiveRoomBaseActivity {
    public static final String EXTRA_ENTER_MODEL = "enter_room_model";
    private boolean entered;
    private LiveRoom liveRoom;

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
        LPRoomInfo roomInfo = new LPRoomInfo();
        roomInfo.roomId = model.roomId;
        LPUserModel user = new LPUserModel();
        user.userId = model.userNumber;
        user.number = model.userNumber;
        user.name = model.userName;
        user.avatar = model.userAvatar;
        user.group = model.groupId;
        user.type = model.userType;
        liveRoom = new LiveRoom(roomInfo, new LPPartnerConfig(), user);
        routerListener.setLiveRoom(liveRoom);
        routerListener.getActionShowToast().observe(this, message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
        routerListener.getActionCloseFragmentWithAnim().observe(this, fragment -> {
            if (fragment != null && fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(model.roomId + " " + model.userName);
        root.addView(title);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.live_room_container);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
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
        if (liveRoom != null) {
            liveRoom.quitRoom();
        }
        LPRoomListener.LPRoomStateListener listener = CallbackManager.getInstance().getRoomStateListener();
        if (entered && listener != null) {
            listener.onExitRoomSuccess(this);
        }
    }
}
