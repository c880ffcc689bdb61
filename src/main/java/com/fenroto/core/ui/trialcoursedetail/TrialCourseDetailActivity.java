/*
 * Runs the trial-course detail screen: a tabbed pager below a video player whose playback is
 * driven by view-model events. initData passes the routed courseId and courseContentId to the view
 * model, styles the tabs and configures the player, whose callbacks forward to a lazily created
 * VideoPlaySession. initViewObservable reacts to three events: a new video starts the session, a
 * resume time seeks it, and a lesson switch reports the current position. Both the system back key
 * and the player's back button first leave fullscreen if it is showing, and otherwise report the
 * position in seconds so the view model can exit. Lifecycle hooks pause, resume and release the
 * player.
 */
package com.fenroto.core.ui.trialcoursedetail;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityTrialCourseDetailBinding;
import com.fenroto.core.dialog.coursesort.CourseSortDialog;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.entity.TrySeeCourseContentEntity;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.fenroto.core.ui.courseplayer.player.CustomGSYVideoPlayer;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.Arrays;

import unnamed.AppManager;
import unnamed.BR;
import unnamed.CourseSortListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.lxj.xpopup.XPopup;
import unnamed.TrialCourseLessonViewModel;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import unnamed.VideoEvent;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import unnamed.VideoPlaySession;
import unnamed.Logger;
import unnamed.ToastUtils;

/**
 * 试看课详情页。
 * 进入参数：courseId、courseContentId。
 */
@Route(path = "/course/TrialCourseDetailActivity")
public class TrialCourseDetailActivity extends DankeBaseActivity<ActivityTrialCourseDetailBinding, TrialCourseDetailViewModel> {

    private boolean isPause;
    /**
     * Becomes true on the first onPrepared callback, and onDestroy releases the player only when
     * it is set.
     */
    private boolean isPlay;
    private OrientationUtils orientationUtils;
    /**
     * Stays null until the first videoInfo event creates it, so an early play error shows a toast,
     * and a resume time that arrives before then is dropped.
     */
    private VideoPlaySession playSession;
    /**
     * Index into the speed labels built in initData, where 2 is "1.0x". It is the dialog's
     * preselection only when the current player is not a CustomGSYVideoPlayer.
     */
    private int selectedIndex = 2;

    /**
     * Set from the intent by the autowired injector before initData forwards it to the view model.
     */
    @Autowired(name = "courseId")
    String courseId;

    @Autowired(name = "courseContentId")
    String courseContentId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_trial_course_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.init(courseId, courseContentId);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.setOffscreenPageLimit(4);
        // Applies pending data-binding changes immediately, so bound values reach the views before
        // the tab layout is linked to the pager.
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab shows an inflated text view with its own title, and unselecting
                // clears it so the tab falls back to the default label.
                TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.tab_course_item_text, null);
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Child 0 of a TabLayout is its tab strip, and giving that strip a 1x1 light-grey drawable
        // draws a one-pixel divider between adjacent tabs, inset 40 px at top and bottom.
        LinearLayout linearTabLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearTabLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable draw = new GradientDrawable();
        draw.setColor(0xffeaeaea);
        draw.setSize(1, 1);
        linearTabLayout.setDividerPadding(40);
        linearTabLayout.setDividerDrawable(draw);

        // ViewPager 就绪后，为第一个 Tab 设置自定义标签视图
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                // The listener was added after setupWithViewPager had already selected tab 0, so
                // that tab never received the custom view; this posted pass applies it once the
                // pager has an adapter with at least one page.
                if (binding.viewPager.getAdapter() == null || binding.viewPager.getAdapter().getCount() <= 0) {
                    return;
                }
                TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                if (tab == null) {
                    return;
                }
                TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.tab_course_item_text, null);
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }
        });

        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        // Rotation stays off until onPrepared enables it, and it follows the player's
        // rotate-with-system setting only from then on.
        orientationUtils.setEnable(false);
        // Placeholder thumbnail shown in the player before any video has started.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.detail);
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
                .setNeedOrientationUtils(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        // Reads objects[0] and objects[1] as the error code and message, so the
                        // callback must supply at least two extras.
                        Logger.v("播放出错1 - URL: " + url + ", 错误码: " + objects[0] + ", 信息: " + objects[1]);
                        // Error handling is delegated to the session once one exists; before that,
                        // only a retry toast is shown.
                        if (playSession != null) {
                            playSession.onPlayError(url, objects);
                        } else {
                            ToastUtils.showLong("视频播放失败，请点击播放重试");
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(binding.videoPlayer.isRotateWithSystem());
                        isPlay = true;
                        if (playSession != null) {
                            playSession.onPrepared();
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Returns the screen to portrait when fullscreen is closed.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    // Locking the player turns off orientation tracking, and unlocking turns it
                    // back on.
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(binding.videoPlayer);

        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates the screen through the orientation helper before opening the player in a
                // fullscreen window.
                orientationUtils.resolveByClick();
                binding.videoPlayer.startWindowFullscreen(TrialCourseDetailActivity.this, true, false);
            }
        });
        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // backFromWindowFull returns true when it closed a fullscreen window, and the page
                // then stays open instead of exiting.
                if (GSYVideoManager.backFromWindowFull(TrialCourseDetailActivity.this)) {
                    return;
                }
                handleBack();
            }
        });

        binding.videoPlayer.setOnCustomButtonClickListener(() -> {
            // Hosts the popup on the app manager's top activity and does nothing when there is
            // none or it is finishing.
            final Activity activity = AppManager.getAppManager().currentActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            new XPopup.Builder(activity)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                            new CourseSortDialog(activity, viewModel,
                                    Arrays.asList("2.0x", "1.5x", "1.0x", "0.5x", "0.25x"),
                                    resolvePlaybackSpeedDialogIndex(),
                                    new CourseSortListener() {
                                        @Override
                                        public void itemSelected(int selected) {
                                            selectedIndex = selected;
                                            float speed;
                                            // Maps the dialog row to a rate in the order of the
                                            // label list: for example, selected 1 gives 1.5f. Any
                                            // index outside 0 to 4 falls back to normal speed.
                                            switch (selected) {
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
                                                default:
                                                    speed = 1.0f;
                                                    break;
                                            }
                                            GSYVideoView player = binding.videoPlayer.getCurrentPlayer();
                                            // Applied to getCurrentPlayer, which can differ from
                                            // the inline view while fullscreen is showing.
                                            player.setSpeedPlaying(speed, true);
                                            if (player instanceof CustomGSYVideoPlayer) {
                                                ((CustomGSYVideoPlayer) player).syncPlaybackSpeedIndex(selected);
                                            }
                                        }
                                    })
                    ).show();
        });
    }

    private VideoPlaySession ensurePlaySession() {
        if (playSession == null) {
            playSession = new VideoPlaySession(binding.videoPlayer);
        }
        return playSession;
    }

    /**
     * 处理返回逻辑：先取当前播放位置，再调用 VM 统一退出；
     * onBackPressed 与播放器返回按钮都走这里。
     */
    private void handleBack() {
        // The manager reports milliseconds, and the view model receives whole seconds: 83500 ms
        // becomes 83. If reading the position throws, 0 is sent.
        long currentPosition = 0;
        try {
            currentPosition = binding.videoPlayer.getGSYVideoManager().getCurrentPosition();
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.coursepointcontentleaveAndFinish(currentPosition / 1000);
    }

    /**
     * Picks the first non-empty cover from: the event's own cover, the cover of the trial lesson
     * whose courseContentId matches, the course cover, and then the course main picture. If none
     * is set, it returns null.
     */
    private String resolveCover(VideoEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getCover())) {
            return event.getCover();
        }

        String targetId = event == null ? null : event.getCourseContentId();
        if (!TextUtils.isEmpty(targetId) && viewModel != null && viewModel.trialLessons != null) {
            // Null lessons and lessons with no entity are skipped, and the first match with a
            // non-empty cover is used.
            for (TrialCourseLessonViewModel lesson : viewModel.trialLessons) {
                if (lesson == null) {
                    continue;
                }
                TrySeeCourseContentEntity content = lesson.entity.get();
                if (content != null
                        && targetId.equals(content.getCourseContentId())
                        && !TextUtils.isEmpty(content.getContentCover())) {
                    return content.getContentCover();
                }
            }
        }

        CourseDetailEntity detail = viewModel == null ? null : viewModel.courseDetail.get();
        if (detail == null) {
            return null;
        }
        if (!TextUtils.isEmpty(detail.getCover())) {
            return detail.getCover();
        }
        if (!TextUtils.isEmpty(detail.getMainPic())) {
            return detail.getMainPic();
        }
        return null;
    }

    private int resolvePlaybackSpeedDialogIndex() {
        // Prefers the index held by the custom player, which speed changes keep in step, over the
        // local field.
        GSYBaseVideoPlayer currentPlayer = binding.videoPlayer.getCurrentPlayer();
        if (currentPlayer instanceof CustomGSYVideoPlayer) {
            return ((CustomGSYVideoPlayer) currentPlayer).getPlaybackSpeedIndex();
        }
        return selectedIndex;
    }

    @Override
    public void initViewObservable() {
        viewModel.events.videoInfo.observe(this, new Observer<VideoEvent>() {
            @Override
            public void onChanged(@Nullable VideoEvent event) {
                if (event == null) {
                    return;
                }
                // Reports the lesson entry to the view model before starting playback of the new
                // source.
                viewModel.coursepointcontententer(event.getCourseContentId());
                ensurePlaySession().start(event.getVideoSrc(), event.getName(), resolveCover(event));
            }
        });
        viewModel.events.lastTime.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long startRecordSeconds) {
                if (playSession != null) {
                    // A resume position is applied only to an existing session.
                    playSession.applyResumeSeconds(startRecordSeconds);
                }
            }
        });
        // 切换试看课时，先取当前播放位置再交给 VM 处理
        viewModel.events.lessonSwitch.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean trigger) {
                // Uses the same position read and millisecond-to-second conversion as handleBack,
                // defaulting to 0 when the read throws.
                long currentPosition = 0;
                try {
                    currentPosition = binding.videoPlayer.getGSYVideoManager().getCurrentPosition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                viewModel.switchTrialWithPosition(currentPosition / 1000);
            }
        });
    }

    /**
     * 使用 AppViewModelFactory 创建 ViewModel
     */
    @Override
    public TrialCourseDetailViewModel initViewModel() {
        // Builds the view model through the shared application factory, so it is scoped to this
        // activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(TrialCourseDetailViewModel.class);
    }

    @Override
    public void onBackPressed() {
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
        // Only a player that reached onPrepared is released; the orientation listener is released
        // whenever it was created.
        if (isPlay) {
            binding.videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        // The player is paused before the activity's own pause handling runs.
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // The false argument resumes playback without asking the player to seek back to the paused
        // position.
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }
}
