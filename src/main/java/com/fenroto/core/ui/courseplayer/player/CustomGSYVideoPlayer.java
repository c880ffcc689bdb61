/*
 * Extends the standard GSY player with a speed control built on one index into five speeds, 2x
 * down to 0.25x. In landscape the speed button toggles an in-player sidebar whose options set the
 * speed directly. Elsewhere it hands off to a host listener, which can push its choice back
 * through syncPlaybackSpeedIndex. A long press while playing switches to the next faster speed and
 * suspends drag gestures until the touch ends. cloneParams ends any boost and carries the listener
 * and index over when the library copies the player.
 */
package com.fenroto.core.ui.courseplayer.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenroto.core.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Locale;

/**
 * 自定义视频播放器：长按倍速快进、倍速选择（横屏侧栏）等。
 */
public class CustomGSYVideoPlayer extends StandardGSYVideoPlayer {
    public interface OnCustomButtonClickListener {
        void onClick();
    }

    /** speed_opt_4~0 依次对应：2x, 1.5x, 1x, 0.5x, 0.25x */
    private static final int[] speedOptionIds = new int[]{R.id.speed_opt_4, R.id.speed_opt_3, R.id.speed_opt_2, R.id.speed_opt_1, R.id.speed_opt_0};
    /**
     * Indexed by speedIndex; position i matches speedOptionIds[i] and the host dialog's label
     * order, so index 2 is 1.0x.
     */
    private static final float[] speedValues = new float[]{2.0f, 1.5f, 1.0f, 0.5f, 0.25f};
    private static final int normalColor = 0xFFFFFFFF;
    private static final int highlightColor = 0xFFFFD700;

    private TextView speedView;
    /** 倍速侧栏根布局 */
    private View speedSidebar;
    private View speedSidebarDismiss;
    private TextView[] speedOptionViews;
    private TextView longPressSpeedTip;
    /**
     * Current selection, 0 to 4 into speedValues; 2 is the 1.0x entry.
     */
    private int speedIndex = 2;
    /**
     * Speed restored when a long-press boost ends, taken from speedIndex as the boost starts.
     */
    private float normalSpeed = 1.0f;
    /**
     * Set from a long press until a lift, cancel or clone; while set, sidebar picks and drag
     * gestures are ignored.
     */
    private boolean longPressBoosting;

    private OnCustomButtonClickListener customButtonClickListener;

    public CustomGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomGSYVideoPlayer(Context context) {
        super(context);
    }

    public CustomGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The boost is ended on the source first, so its speed is back at normalSpeed before
     * super.cloneParams copies state. The target then gets the host listener and speedIndex and
     * refreshes its highlight, so the copy behaves the same on the speed button.
     */
    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        if (from instanceof CustomGSYVideoPlayer) {
            ((CustomGSYVideoPlayer) from).endLongPressBoost();
        }
        super.cloneParams(from, to);
        if (from instanceof CustomGSYVideoPlayer && to instanceof CustomGSYVideoPlayer) {
            CustomGSYVideoPlayer src = (CustomGSYVideoPlayer) from;
            CustomGSYVideoPlayer dst = (CustomGSYVideoPlayer) to;
            dst.customButtonClickListener = src.customButtonClickListener;
            dst.speedIndex = src.speedIndex;
            dst.refreshSpeedSidebarHighlight();
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        keepThumbVisible();
    }

    /**
     * Forces the thumbnail layout visible after the preparing UI is applied, so the cover stays
     * shown while the source prepares.
     */
    private void keepThumbVisible() {
        RelativeLayout thumbLayout = mThumbImageViewLayout;
        if (thumbLayout != null) {
            thumbLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_video_layout;
    }

    @Override
    protected void init(Context context) {
        speedOptionViews = new TextView[5];
        super.init(context);
        speedView = findViewById(R.id.speedView);
        speedSidebar = findViewById(R.id.layout_speed_sidebar_container);
        speedSidebarDismiss = findViewById(R.id.speed_sidebar_dismiss);
        longPressSpeedTip = findViewById(R.id.long_press_speed_tip);
        // An option view missing from the layout stays null, gets no listener and is skipped by
        // the highlight refresh.
        for (int i = 0; i < speedOptionIds.length; i++) {
            speedOptionViews[i] = findViewById(speedOptionIds[i]);
            if (speedOptionViews[i] != null) {
                final int index = i;
                speedOptionViews[i].setOnClickListener(v -> onSpeedOptionSelected(index));
            }
        }
        if (speedSidebarDismiss != null) {
            speedSidebarDismiss.setOnClickListener(v -> hideSpeedSidebar());
        }
        if (speedView != null) {
            speedView.setOnClickListener(v -> onSpeedButtonClick());
        }
        refreshSpeedSidebarHighlight();
    }

    /**
     * In landscape the sidebar toggles; otherwise the host listener handles the click, and with no
     * listener set nothing happens.
     */
    private void onSpeedButtonClick() {
        if (isLandscapeMode()) {
            toggleSpeedSidebar();
        } else if (customButtonClickListener != null) {
            customButtonClickListener.onClick();
        }
    }

    private boolean isLandscapeMode() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void toggleSpeedSidebar() {
        if (speedSidebar == null) {
            return;
        }
        boolean visible = speedSidebar.getVisibility() == View.VISIBLE;
        if (visible) {
            hideSpeedSidebar();
        } else {
            showSpeedSidebar();
        }
    }

    private void showSpeedSidebar() {
        refreshSpeedSidebarHighlight();
        if (speedSidebar != null) {
            speedSidebar.setVisibility(View.VISIBLE);
        }
    }

    private void hideSpeedSidebar() {
        if (speedSidebar != null) {
            speedSidebar.setVisibility(View.GONE);
        }
    }

    /**
     * Picks are ignored during a boost, because ending the boost restores normalSpeed and would
     * override them.
     */
    private void onSpeedOptionSelected(int index) {
        if (longPressBoosting) {
            return;
        }
        speedIndex = index;
        float speed = speedValues[index];
        setSpeedPlaying(speed, true);
        refreshSpeedSidebarHighlight();
        hideSpeedSidebar();
    }

    /** 当前倍速下标（0~4），与弹窗 {@code CourseSortDialog} 列表顺序一致。 */
    public int getPlaybackSpeedIndex() {
        return speedIndex;
    }

    /** 由宿主根据索引同步 speedIndex 与侧栏高亮，不调用 setSpeedPlaying。 */
    public void syncPlaybackSpeedIndex(int index) {
        // Indices outside 0 to 4 are ignored; speed is left alone because the host has already
        // applied it.
        if (index < 0 || index >= speedValues.length) {
            return;
        }
        speedIndex = index;
        refreshSpeedSidebarHighlight();
    }

    /**
     * Only the view at speedIndex gets highlightColor; every other non-null option gets
     * normalColor.
     */
    private void refreshSpeedSidebarHighlight() {
        if (speedOptionViews == null) return;
        for (int i = 0; i < speedOptionViews.length; i++) {
            if (speedOptionViews[i] == null) continue;
            speedOptionViews[i].setTextColor(i == speedIndex ? highlightColor : normalColor);
        }
    }

    @Override
    protected void touchLongPress(MotionEvent e) {
        // Boost starts only while playing and not already boosting; pending seek, volume and
        // brightness gesture flags and their dialogs are cleared so the press does not also act as
        // a drag.
        if (mCurrentState != CURRENT_STATE_PLAYING || longPressBoosting) {
            return;
        }
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
        dismissProgressDialog();
        dismissVolumeDialog();
        dismissBrightnessDialog();

        longPressBoosting = true;
        normalSpeed = speedValues[speedIndex];
        // 长按临时切到更快一档倍速
        int faster = Math.max(0, speedIndex - 1);
        float boostSpeed = speedValues[faster];
        setSpeedPlaying(boostSpeed, true);
        if (longPressSpeedTip != null) {
            // Locale.US keeps a dot as the decimal mark, so the tip reads "1.5X 快进中" under any
            // device locale.
            longPressSpeedTip.setText(String.format(Locale.US, "%.1fX 快进中", boostSpeed));
            longPressSpeedTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing unless boosting; restores the speed saved at boost start and hides the tip.
     */
    private void endLongPressBoost() {
        if (!longPressBoosting) {
            return;
        }
        longPressBoosting = false;
        setSpeedPlaying(normalSpeed, true);
        if (longPressSpeedTip != null) {
            longPressSpeedTip.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = super.onTouch(v, event);
        int action = event.getAction();
        // The superclass handles the event first; a lift or cancel then ends any running boost,
        // the only path besides cloneParams that does so.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && longPressBoosting) {
            endLongPressBoost();
        }
        return handled;
    }

    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        // Drag handling is skipped during a boost so moving the finger cannot seek or change
        // volume or brightness.
        if (longPressBoosting) {
            return;
        }
        super.touchSurfaceMove(deltaX, deltaY, y);
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The full-logic drag path is suppressed the same way while boosting.
        if (longPressBoosting) {
            return;
        }
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
    }

    public void setOnCustomButtonClickListener(OnCustomButtonClickListener listener) {
        customButtonClickListener = listener;
    }
}
