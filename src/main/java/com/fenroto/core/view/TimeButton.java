/*
 * Button that counts down from 60 seconds once start is called, showing the remaining seconds
 * through a string resource and its original text while idle. start posts tick once a second.
 * update changes time, redraws the label and tells the two-way binding listener. setTime only
 * redraws, so a value pushed in by the binding is not reported back to it.
 */
package com.fenroto.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.InverseBindingListener;

import com.fenroto.core.R;

/**
 * Send-code button with a 60 s countdown. time is -1 while idle, else the seconds left; it is
 * bound two-way (setTime / getTime / setTimeAttrChanged).
 */
public class TimeButton extends AppCompatButton {
    private static final int SECONDS = 60;

    private int time = -1;
    private CharSequence idleText;
    private InverseBindingListener timeAttrChanged;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Steps down by one, but a step that would reach 0 goes straight to -1, so the label
            // returns to the idle text after showing 1; e.g. time 2 becomes 1, and time 1 becomes
            // -1.
            update(time - 1 > 0 ? time - 1 : -1);
            if (time > 0) postDelayed(this, 1000);
        }
    };

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        // Equal values are skipped, so the binding writing back the value it just read does not
        // redraw the label.
        if (this.time == time) return;
        this.time = time;
        showTime();
    }

    public void start() {
        // Any pending tick is dropped first, so calling start mid-countdown restarts at 60 rather
        // than running two ticks a second.
        removeCallbacks(tick);
        update(SECONDS);
        postDelayed(tick, 1000);
    }

    private void update(int value) {
        time = value;
        showTime();
        if (timeAttrChanged != null) timeAttrChanged.onChange();
    }

    private void showTime() {
        // The text shown before the first countdown becomes the idle label; it is captured once
        // and kept from then on.
        if (idleText == null) idleText = getText();
        setText(time < 0 ? idleText : getContext().getString(R.string.time_button_countdown, time));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the countdown when the view leaves the window so that no further ticks are posted.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public static int getTime(TimeButton button) {
        return button.getTime();
    }

    public static void setTimeAttrChanged(TimeButton button, InverseBindingListener listener) {
        button.timeAttrChanged = listener;
    }
}
