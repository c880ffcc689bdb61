/*
 * A full-size view that shows a countdown as mm:ss and swaps its background between a normal and
 * an end drawable. When the timer ends it also plays a sound. Each constructor leads to the
 * one-argument constructor, which inflates the layout and binds it. showTimerEnd creates the
 * SoundPool and keeps it until it is replaced or release is called, so the owner should call
 * release when the view is discarded.
 */
package com.baijiayun.videoplayer.ui.playback.toolbox.timer;

import android.content.Context;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutTimerShowyBinding;

public class TimerShowyWindow extends FrameLayout {
    private Context context;
    private BjyPbLayoutTimerShowyBinding binding;
    private SoundPool soundPool;
    public TimerShowyWindow(Context context) {
        super(context);
        this.context = context;
        View root = inflate(context, R.layout.bjy_pb_layout_timer_showy, null);
        binding = BjyPbLayoutTimerShowyBinding.bind(root);
        // The two -1 values are MATCH_PARENT, so the inflated layout fills this frame.
        addView(root, -1, -1);
    }

    public TimerShowyWindow(Context context, @Nullable AttributeSet attrs) {
        this(context);
    }

    /**
     * The attrs and defStyle arguments are dropped here and in the constructor above, so XML
     * attributes never reach the view.
     */
    public TimerShowyWindow(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, null);
    }

    public TimerShowyWindow(Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        this(context, attrs, defStyle);
    }

    public void release(){
        if (soundPool != null){
            soundPool.release();
        }
    }

    /**
     * Negative input is clamped to 0, and minutes have no upper limit: 65 gives "01:05", while
     * 3725 gives "62:05" rather than an hour format.
     */
    public void setTimer(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long min = seconds / 60;
        long sec = seconds % 60;

        String time = (min < 10 ? "0" + min : min) + ":" + (sec < 10 ? "0" + sec : sec);

        binding.dialogTimerShowyTime.setText(time);

    }

    public void showTimerEnd() {
        binding.dialogTimerShowyBg.setBackgroundDrawable(
                ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_timer_showy_bg_end, null));
        // The earlier pool is released before a new one is made, so a repeated end signal does not
        // leave an old SoundPool holding audio resources.
        if (soundPool != null){
            soundPool.release();
        }
        soundPool = UtilsKt.playAudio(getContext(), R.raw.timer_end);
    }

    /**
     * This only picks the background, using the end drawable when complete is true and the normal
     * one otherwise; it plays no sound.
     */
    public void showViewWarning(boolean complete) {
        binding.dialogTimerShowyBg.setBackgroundDrawable(
                ResourcesCompat.getDrawable(context.getResources(), complete ? R.drawable.shape_timer_showy_bg_end : R.drawable.shape_timer_showy_bg_nomal, null));
    }
}
