// Stand-in for the vendor live/playback SDK: the playback room screen (no media), hosting the playback UI's parts with the room's data from PlayerDataLoader.
package com.baijiayun.videoplayer.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.network.request.VideoQuizAnswerModel;
import com.baijiayun.playback.bean.models.LPKeyFrameModel;
import com.baijiayun.playback.bean.roomOutline.RoomOutlineBean;
import com.baijiayun.playback.dataloader.PlayerDataLoader;
import com.baijiayun.playback.util.PBJsonUtils;
import com.baijiayun.videoplayer.SimpleVideoPlayer;
import com.baijiayun.videoplayer.bean.VideoQuizListModel;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;
import com.baijiayun.videoplayer.ui.activity.VideoListActivity;
import com.baijiayun.videoplayer.ui.bean.SignModel;
import com.baijiayun.videoplayer.ui.bean.VideoInfoModel;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.component.roomoutline.MarkFragment;
import com.baijiayun.videoplayer.ui.component.roomoutline.PPTPointsFragment;
import com.baijiayun.videoplayer.ui.playback.ppt.PPTTripleFragment;
import com.baijiayun.videoplayer.ui.videoplayer.CommentFragment;
import com.baijiayun.videoplayer.ui.videoplayer.CommentPresenter;
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.baijiayun.videoplayer.ui.widget.SignDialogFragment;
import com.baijiayun.videoplayer.ui.widget.VideoQuizDialogFragment;
import com.baijiayun.videoplayer.ui.widget.adapter.BaseAdapter;
import com.baijiayun.videoplayer.ui.widget.adapter.KeyFrameAdapter;
import com.baijiayun.videoplayer.ui.widget.adapter.KeyFrameHorizontalAdapter;
import com.baijiayun.videoplayer.util.VideoPlayerUtils;

import java.util.ArrayList;

import kotlin.Unit;

public class PBRoomActivity extends FragmentActivity {
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String EXTRA_ROOM_TOKEN = "room_token";
    public static final String EXTRA_SESSION_ID = "session_id";
    public static final String EXTRA_CONFIG = "config";
    public boolean playing;
    private SimpleVideoPlayer player;
    private VideoQuizDialogFragment quiz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        VideoPlayerConfig config = (VideoPlayerConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config != null && config.isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        String roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
        String token = getIntent().getStringExtra(EXTRA_ROOM_TOKEN);
        player = new SimpleVideoPlayer(this);
        PlayerDataLoader loader = PlayerDataLoader.getInstance(this);
        loader.userName = config == null ? null : config.userName;
        VideoPlayViewModel viewModel = new ViewModelProvider(this).get(VideoPlayViewModel.class);
        viewModel.setSignModelList(loader.getRoomList(roomId, "signs", SignModel.class));
        viewModel.subscribe(this, player, true);
        viewModel.getShowSignDialog().observe(this, sign -> {
            if (sign != null) {
                new SignDialogFragment().show(getSupportFragmentManager(), "sign");
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(roomId);
        root.addView(title);
        BJYVideoView videoView = new BJYVideoView(this);
        videoView.initPlayer(player);
        root.addView(videoView, new LinearLayout.LayoutParams(-1, 0, 1));
        ArrayList<KeyFrameBean> keyFrames = new ArrayList<>(loader.getRoomList(roomId, "keyFrames", KeyFrameModel.KeyFrameInfo.class));
        RecyclerView keyFrameList = new RecyclerView(this);
        BaseAdapter<?> keyFrameAdapter;
        if (config != null && config.isLandscape) {
            KeyFrameHorizontalAdapter adapter = new KeyFrameHorizontalAdapter(this, 0);
            adapter.setOnItemClickListener(new KeyFrameHorizontalAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(KeyFrameModel.KeyFrameInfo info) {
                    player.seek(VideoPlayerUtils.formatDuration(info.timeOffset));
                }

                @Override
                public void onItemBtnClick(String link) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
            });
            adapter.bindRecycler(keyFrameList);
            keyFrameList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            keyFrameAdapter = adapter;
        } else {
            KeyFrameAdapter adapter = new KeyFrameAdapter(this, 0, info -> {
                player.seek(VideoPlayerUtils.formatDuration(info.timeOffset));
                return Unit.INSTANCE;
            });
            adapter.bindRecycler(keyFrameList);
            keyFrameList.setLayoutManager(new LinearLayoutManager(this));
            keyFrameAdapter = adapter;
        }
        keyFrameAdapter.setData(keyFrames);
        keyFrameList.setAdapter(keyFrameAdapter);
        keyFrameList.setVisibility(keyFrames.isEmpty() ? View.GONE : View.VISIBLE);
        root.addView(keyFrameList);
        quiz = new VideoQuizDialogFragment(new VideoQuizDialogFragment.SubmitClickListener() {
            @Override
            public void commit(VideoQuizAnswerModel answerModel) {
                // the dialog shows the result itself; the stand-in keeps no answers
            }

            @Override
            public void skip(VideoQuizAnswerModel answerModel) {
                quiz.dismissAllowingStateLoss();
                player.play();
            }

            @Override
            public void finish(int backoffTime) {
                quiz.dismissAllowingStateLoss();
                if (backoffTime >= 0) {
                    player.seek(backoffTime);
                }
                player.play();
            }
        });
        quiz.initQuizMap(loader.getRoomList(roomId, "quizzes", VideoQuizListModel.VideoQuizModel.class));
        viewModel.getPlayingTimeLiveData().observe(this, time -> {
            keyFrameAdapter.update(time);
            if (!quiz.isAdded() && quiz.isShowTime(time) != -1) {
                player.pause();
                quiz.show(getSupportFragmentManager(), "quiz");
            }
        });
        LinearLayout bar = new LinearLayout(this);
        Button play = new Button(this);
        play.setText("播放");
        play.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        });
        player.addOnPlayerStatusChangeListener(status -> {
            playing = player.isPlaying();
            play.setText(playing ? "暂停" : "播放");
        });
        bar.addView(play);
        FrameLayout pane = new FrameLayout(this);
        pane.setId(View.generateViewId());
        Button outline = new Button(this);
        outline.setText("大纲");
        outline.setOnClickListener(v -> showPane(pane, PPTTripleFragment.Companion.newInstance()));
        bar.addView(outline);
        Button points = new Button(this);
        points.setText("课件");
        points.setOnClickListener(v -> {
            PPTPointsFragment fragment = PPTPointsFragment.Companion.newInstance(loader.getRoomList(roomId, "roomOutline", RoomOutlineBean.class));
            fragment.setOnItemClickListener((view, second) -> {
                player.seek(second);
                return Unit.INSTANCE;
            });
            showPane(pane, fragment);
        });
        bar.addView(points);
        Button marks = new Button(this);
        marks.setText("标记");
        marks.setOnClickListener(v -> {
            MarkFragment fragment = MarkFragment.Companion.newInstance(loader.getRoomList(roomId, "marks", LPKeyFrameModel.class));
            fragment.setOnItemClickListener((view, second) -> {
                player.seek(second);
                return Unit.INSTANCE;
            });
            showPane(pane, fragment);
        });
        bar.addView(marks);
        Button comments = new Button(this);
        comments.setText("评论");
        comments.setOnClickListener(v -> {
            CommentFragment fragment = CommentFragment.Companion.newInstance();
            CommentPresenter presenter = new CommentPresenter(fragment, roomId, token, null);
            fragment.setPresenter(presenter);
            showPane(pane, fragment);
            // the first page loads once the fragment's view is there
            getSupportFragmentManager().executePendingTransactions();
            presenter.subscribe();
        });
        bar.addView(comments);
        ArrayList<VideoInfoModel> album = loader.getRoomList(roomId, "album", VideoInfoModel.class);
        Button albumButton = new Button(this);
        albumButton.setText("专辑");
        albumButton.setVisibility(album.isEmpty() ? View.GONE : View.VISIBLE);
        albumButton.setOnClickListener(v -> startActivity(new Intent(this, VideoListActivity.class)
                .putExtra("pb_room_video_model_list", PBJsonUtils.toString(album))
                .putExtra("pb_room_video_position", 0)));
        bar.addView(albumButton);
        Button exit = new Button(this);
        exit.setText("退出");
        exit.setOnClickListener(v -> finish());
        bar.addView(exit);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // the buttons share the row, so each one shows on a phone
            Button button = (Button) bar.getChildAt(i);
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            button.setPadding(0, 0, 0, 0);
            button.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1));
        }
        root.addView(bar);
        root.addView(pane, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        videoView.setupOnlineVideoWithId(Long.parseLong(roomId), token);
    }

    private void showPane(FrameLayout pane, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(pane.getId(), fragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
