/*
 * Plays a video whose source and title arrive as routed extras, in a landscape screen built on the
 * custom GSY player. initData puts decoder options on the shared GSYVideoManager, configures the
 * player and wires the back and speed controls. It then turns the path into a URL and starts
 * playback. A dialog speed choice is stored here in selectedIndex and, when the current player is
 * the custom one, in that player's index too, so dialog and sidebar agree. Lifecycle callbacks
 * pause, resume and release the current player, and clear the shared options on destroy.
 */
package com.fenroto.core.ui.courseplayer.landscape;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityLandscapePlayerBinding;
import com.fenroto.core.dialog.coursesort.CourseSortDialog;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.fenroto.core.ui.courseplayer.player.CustomGSYVideoPlayer;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppManager;
import unnamed.BR;
import unnamed.CourseSortListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

@Route(path = "/course/LandscapePlayerActivity")
public class LandscapePlayerActivity extends DankeBaseActivity<ActivityLandscapePlayerBinding, LandscapePlayerViewModel> {
    @Autowired(name = "path")
    String path;
    @Autowired(name = "name")
    String name;
    /**
     * Set once the player reports onPrepared; onDestroy releases the current player only when it
     * is true.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * 与 CustomGSYVideoPlayer / 倍速弹窗共用的倍速下标（0~4），当前播放器不是 CustomGSYVideoPlayer 时使用。
     */
    private int selectedIndex = 2;

    /**
     * Builds the option list handed to GSYVideoManager in initData, covering mediacodec decoding,
     * buffering, frame dropping and stream probing; onDestroy swaps it for an empty list.
     */
    private static List<VideoOptionModel> buildLocalFileIjkOptions() {
        List<VideoOptionModel> options = new ArrayList<>();
        options.add(new VideoOptionModel(4, "mediacodec", 1));
        options.add(new VideoOptionModel(4, "mediacodec-auto-rotate", 1));
        options.add(new VideoOptionModel(4, "mediacodec-handle-resolution-change", 1));
        options.add(new VideoOptionModel(4, "packet-buffering", 0));
        options.add(new VideoOptionModel(4, "max_cached_duration", 300));
        options.add(new VideoOptionModel(4, "framedrop", 5));
        options.add(new VideoOptionModel(1, "probesize", 1048576));
        options.add(new VideoOptionModel(1, "analyzeduration", 500000));
        options.add(new VideoOptionModel(1, "fflags", "fastseek"));
        return options;
    }

    /**
     * Index the speed dialog opens with: the custom player's own index when it is current, so a
     * sidebar pick shows in the dialog, otherwise the index last picked in the dialog.
     */
    private int resolvePlaybackSpeedDialogIndex() {
        GSYBaseVideoPlayer currentPlayer = binding.videoPlayer.getCurrentPlayer();
        if (currentPlayer instanceof CustomGSYVideoPlayer) {
            return ((CustomGSYVideoPlayer) currentPlayer).getPlaybackSpeedIndex();
        }
        return selectedIndex;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_landscape_player;
    }

    @Override
    public void initData() {
        super.initData();

        // Options go on the shared manager before setUp and startPlayLogic run further down.
        GSYVideoManager.instance().setOptionModelList(buildLocalFileIjkOptions());

        //隐藏全屏按钮
        binding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.detail);
        // The thumbnail shows the detail drawable, touch gestures are on, auto-rotation,
        // orientation utilities and auto-fullscreen are off, playback starts at zero and the title
        // comes from the name extra.
        GSYVideoOptionBuilder videoOption = new GSYVideoOptionBuilder();
        //增加title
        videoOption.setThumbImageView(imageView)
                .setThumbPlay(false)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setSeekOnStart(0L)
                .setVideoTitle(name)
                .setNeedOrientationUtils(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Records that a source was prepared, which gates the release in
                        // onDestroy.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }
                }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                    }
                }).build(binding.videoPlayer);
        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                binding.videoPlayer.startWindowFullscreen(LandscapePlayerActivity.this, true, false);
            }
        });
        //返回按键
        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The custom player calls this only outside landscape. The popup is built on AppManager's
        // current activity and skipped when there is none or it is finishing; it is destroyed on
        // dismiss and opens on resolvePlaybackSpeedDialogIndex.
        binding.videoPlayer.setOnCustomButtonClickListener(() -> {
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            if (currentActivity != null && !currentActivity.isFinishing()) {
                new XPopup.Builder(currentActivity)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new CourseSortDialog(currentActivity, viewModel, Arrays.asList("2.0x", "1.5x", "1.0x", "0.5x", "0.25x"), resolvePlaybackSpeedDialogIndex(), new CourseSortListener() {
                            @Override
                            public void itemSelected(int index) {
                                // The labels and this switch share one order, so index 3 means
                                // "0.5x" and speed 0.5f; an index outside 0 to 4 keeps the 1.0f
                                // default.
                                selectedIndex = index;
                                float speed = 1.0f;
                                switch (index) {
                                    case 0:
                                        speed = 2.0f;
                                        break;
                                    case 1:
                                        speed = 1.5f;
                                        break;
                                    case 2:
                                        speed = 1.0f;
                                        break;
                                    case 3:
                                        speed = 0.5f;
                                        break;
                                    case 4:
                                        speed = 0.25f;
                                        break;
                                }
                                // Speed goes to whichever player is current; the custom player
                                // then only has its index and highlight synced, with no second
                                // setSpeedPlaying call.
                                GSYVideoView currentView = binding.videoPlayer.getCurrentPlayer();
                                currentView.setSpeedPlaying(speed, true);
                                if (currentView instanceof CustomGSYVideoPlayer) {
                                    ((CustomGSYVideoPlayer) currentView).syncPlaybackSpeedIndex(index);
                                }

                            }
                        })).show();
            }
        });

        String url = TextUtils.isEmpty(path) ? "" : path;
        if (!TextUtils.isEmpty(url) && !url.startsWith("file://") && url.startsWith("/")) {
            url = "file://" + url;
        }
        binding.videoPlayer.setUp(url, false, name);
        binding.videoPlayer.startPlayLogic();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release happens only after a source was prepared.
        if (isPlay) {
            binding.videoPlayer.getCurrentPlayer().release();
        }
        // Removes the option list set in initData from the shared manager once this screen is
        // destroyed.
        GSYVideoManager.instance().setOptionModelList(new ArrayList<>());
    }

    @Override
    protected void onPause() {
        // Pauses whichever player is current, including a fullscreen copy, before the superclass
        // pause runs.
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes whichever player is current before the superclass resume runs.
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    public LandscapePlayerViewModel initViewModel() {
        // The view model comes from the app-wide factory, and ViewModelProviders keeps one
        // instance per activity across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LandscapePlayerViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }
}
