/*
 * Plays course videos with a GSY-based player and reports viewing progress to
 * CoursePlayerViewModel. initData pushes the routed extras into the view model, asks it for course
 * detail and the content tree, and configures the player, its orientation helper and its buttons.
 * initViewObservable then reacts to view-model events: each playerInfo event records the content
 * as entered and starts playback through a lazily created VideoPlaySession, lastPlayTime seeks
 * that session, and switchPending reports the current position. Back navigation first leaves
 * window fullscreen if it is active; otherwise it reports the position in seconds through
 * coursepointcontentleave. Lifecycle callbacks pause, resume and release the current player.
 */
package com.fenroto.core.ui.courseplayer;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityCoursePlayerBinding;
import com.fenroto.core.dialog.coursesort.CourseSortDialog;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.fenroto.core.ui.courseplayer.player.CustomGSYVideoPlayer;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.Arrays;

import unnamed.AppManager;
import unnamed.BR;
import unnamed.CourseSortListener;
import unnamed.Logger5;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.lxj.xpopup.XPopup;
import unnamed.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import unnamed.VideoEvent;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import unnamed.VideoPlaySession;

@Route(path = "/course/CoursePlayerActivity")
public class CoursePlayerActivity extends DankeBaseActivity<ActivityCoursePlayerBinding, CoursePlayerViewModel> {

    /**
     * isPlay turns true once a video has been prepared and gates the player release in onDestroy.
     * isPause is true between onPause and the next onResume.
     */
    private boolean isPause;
    private boolean isPlay;
    /**
     * Created in initData and kept disabled until a video is prepared. The lock listener toggles
     * it, and it is released in onDestroy.
     */
    private OrientationUtils orientationUtils;

    /**
     * The four routed fields are filled from intent extras by the generated Autowired injector.
     * courseContentId is later overwritten by each playerInfo event.
     */
    @Autowired(name = "courseContentId")
    String courseContentId;

    @Autowired(name = "courseId")
    String courseId;

    @Autowired(name = "name")
    String name;

    @Autowired(name = "isMine")
    boolean isMine;

    /**
     * Index into the speed list shown in the dialog (2.0x, 1.5x, 1.0x, 0.5x, 0.25x), so the
     * starting value 2 means 1.0x. It is read back only when the current player is not a
     * CustomGSYVideoPlayer.
     */
    private int selectedIndex = 2;

    /**
     * Stays null until the first playerInfo event. Player callbacks and resume times that arrive
     * earlier take their fallback path or are dropped.
     */
    private VideoPlaySession playSession;

    /**
     * Creates the session on first use, bound to binding.player, and returns that same instance on
     * later calls.
     */
    private VideoPlaySession ensurePlaySession() {
        if (playSession == null) {
            playSession = new VideoPlaySession(binding.player);
        }
        return playSession;
    }

    /**
     * Reads the playback position in milliseconds, clamps negatives to 0 and reports whole
     * seconds; for example, 95,400 ms becomes 95. If there is no manager or reading throws, 0 is
     * reported.
     */
    private void handleBack() {
        long position = 0;
        try {
            if (binding.player.getGSYVideoManager() != null) {
                position = Math.max(0L, binding.player.getGSYVideoManager().getCurrentPosition());
            }
        } catch (Exception e) {
            Logger5.e("读取播放进度失败: " + e.getMessage());
        }
        viewModel.coursepointcontentleave(position / 1000);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_course_player;
    }

    @Override
    public void initData() {
        super.initData();
        // The loading flag mirrors isMine and the title field receives courseId. coursedetail and
        // coursecontenttreelist then request data for that course.
        viewModel.loading.set(isMine);
        viewModel.courseSubtitle.set(name);
        viewModel.courseTitle.set(courseId);
        viewModel.currentContentId.set(courseContentId);
        viewModel.coursedetail(courseId);
        viewModel.coursecontenttreelist(courseId);
        //初始化方向监听器
        orientationUtils = new OrientationUtils(this, binding.player);
        //初始值关闭
        orientationUtils.setEnable(false);

        // Static cover drawable used as the player's thumbnail, cropped to fill the view.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.detail);

        // Applies one set of options to binding.player. The orientation helper stays off here and
        // is switched on per video in onPrepared, while full-screen locking is enabled so the lock
        // listener below can toggle rotation.
        new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setThumbPlay(false)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoTitle(name)
                .setNeedOrientationUtils(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        // Logs the first two extra arguments as error code and message. The error
                        // then goes to the session when one exists; otherwise the user is told to
                        // tap play to retry.
                        Logger5.v("播放出错1 - URL: " + url + ", 错误码: " + objects[0] + ", 信息: " + objects[1]);
                        VideoPlaySession session = playSession;
                        if (session != null) {
                            session.onPlayError(url, objects);
                        } else {
                            ToastUtils.showLong("视频播放失败，请点击播放重试");
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Auto-rotation is enabled only if the player is set to follow system
                        // rotation. isPlay marks that there is now a player to release in
                        // onDestroy.
                        orientationUtils.setEnable(binding.player.isRotateWithSystem());
                        isPlay = true;
                        VideoPlaySession session = playSession;
                        if (session != null) {
                            session.onPrepared();
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Returns the screen to portrait through backToProtVideo when
                            // fullscreen is left.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // Locking the controls disables orientation changes, and unlocking
                            // re-enables them.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(binding.player);

        binding.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates through the orientation helper first, then opens the player in a window
                // fullscreen over this activity.
                orientationUtils.resolveByClick();
                binding.player.startWindowFullscreen(CoursePlayerActivity.this, true, false);
            }
        });
        binding.player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // backFromWindowFull returns true when it closed a fullscreen window. In that case
                // the press only leaves fullscreen and no progress is reported.
                if (GSYVideoManager.backFromWindowFull(CoursePlayerActivity.this)) {
                    return;
                }
                handleBack();
            }
        });
        // 倍速选择弹窗
        binding.player.setOnCustomButtonClickListener(() -> {
            // The dialog is anchored to the activity on top of AppManager's stack rather than to
            // this one. Nothing is shown if there is none or it is finishing.
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            new XPopup.Builder(activity)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(new CourseSortDialog(
                            activity,
                            viewModel,
                            Arrays.asList("2.0x", "1.5x", "1.0x", "0.5x", "0.25x"),
                            resolvePlaybackSpeedDialogIndex(),
                            new CourseSortListener() {
                                @Override
                                public void itemSelected(int index) {
                                    // Maps the list index to a rate: 0→2.0, 1→1.5, 2→1.0, 3→0.5,
                                    // 4→0.25, and any other index keeps 1.0. The rate is applied
                                    // to whichever player is current. A CustomGSYVideoPlayer also
                                    // stores the index so the dialog can preselect it next time.
                                    selectedIndex = index;
                                    float selectedSort = 1f;
                                    switch (index) {
                                        case 0:
                                            selectedSort = 2f;
                                            break;
                                        case 1:
                                            selectedSort = 1.5f;
                                            break;
                                        case 2:
                                            selectedSort = 1f;
                                            break;
                                        case 3:
                                            selectedSort = 0.5f;
                                            break;
                                        case 4:
                                            selectedSort = 0.25f;
                                            break;
                                    }
                                    GSYVideoView current = binding.player.getCurrentPlayer();
                                    current.setSpeedPlaying(selectedSort, true);
                                    if (current instanceof CustomGSYVideoPlayer) {
                                        ((CustomGSYVideoPlayer) current).syncPlaybackSpeedIndex(selectedIndex);
                                    }
                                }
                            }))
                    .show();
        });

    }

    /**
     * Preselects the dialog row from the custom player's stored index when available, and
     * otherwise from selectedIndex.
     */
    private int resolvePlaybackSpeedDialogIndex() {
        GSYBaseVideoPlayer current = binding.player.getCurrentPlayer();
        if (current instanceof CustomGSYVideoPlayer) {
            return ((CustomGSYVideoPlayer) current).getPlaybackSpeedIndex();
        }
        return selectedIndex;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Each new content event makes that content current, reports entry through
        // coursepointcontententer and starts the video from the event's source, name and cover.
        // Null events are skipped.
        viewModel.playerEvents.playerInfo.observe(this, new Observer<VideoEvent>() {
            @Override
            public void onChanged(VideoEvent event) {
                if (event == null) {
                    return;
                }
                courseContentId = event.getCourseContentId();
                viewModel.currentContentId.set(courseContentId);
                viewModel.coursepointcontententer(courseContentId);
                ensurePlaySession().start(event.getVideoSrc(), event.getName(), event.getCover());
            }
        });
        viewModel.playerEvents.lastPlayTime.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long resumeSeconds) {
                // Resume times that arrive before any session exists are ignored. Otherwise the
                // session applies them as seconds.
                VideoPlaySession session = playSession;
                if (session != null) {
                    session.applyResumeSeconds(resumeSeconds);
                }
            }
        });
        viewModel.playerEvents.switchPending.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Position in whole seconds, or 0 if it cannot be read. The Boolean value itself is
                // not used.
                long currentPosition = 0;
                try {
                    currentPosition = binding.player.getGSYVideoManager().getCurrentPosition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                viewModel.switchPlayerWithPosition(currentPosition / 1000);
            }
        });
    }

    @Override
    public CoursePlayerViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CoursePlayerViewModel.class);
    }

    @Override
    public void onBackPressed() {
       // super.onBackPressed is not called, so a back press here only leaves fullscreen or reports
       // the leave position; this method does not finish the activity itself.
       if (GSYVideoManager.backFromWindowFull(this)) {
           return;
       }
       handleBack();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the current player only if a video was ever prepared, then detaches the
        // orientation listener.
        if (isPlay) {
            binding.player.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        // Pauses the current player, which is the fullscreen one while that is shown, before the
        // activity itself pauses.
        binding.player.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes the current player as the activity returns to the foreground, mirroring onPause.
        binding.player.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

}
