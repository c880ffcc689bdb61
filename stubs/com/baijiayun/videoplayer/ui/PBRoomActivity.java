// Stand-in for the vendor live/playback SDK: the playback room screen (no media), with a play/pause state.
package com.baijiayun.videoplayer.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

public class PBRoomActivity extends Activity {
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String EXTRA_ROOM_TOKEN = "room_token";
    public static final String EXTRA_SESSION_ID = "session_id";
    public static final String EXTRA_CONFIG = "config";
    public boolean playing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoPlayerConfig config = (VideoPlayerConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config != null && config.isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_ROOM_ID));
        root.addView(title);
        Button play = new Button(this);
        play.setText("播放");
        play.setOnClickListener(v -> {
            playing = !playing;
            play.setText(playing ? "暂停" : "播放");
        });
        root.addView(play);
        Button exit = new Button(this);
        exit.setText("退出");
        exit.setOnClickListener(v -> finish());
        root.addView(exit);
        setContentView(root);
    }
}
