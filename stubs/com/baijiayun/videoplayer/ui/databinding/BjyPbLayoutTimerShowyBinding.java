// Stand-in for the view binding the vendor playback UI generates for layout bjy_pb_layout_timer_showy.
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbLayoutTimerShowyBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout dialogTimerShowyBg;
    public final TextView dialogTimerShowyTime;

    private BjyPbLayoutTimerShowyBinding(FrameLayout rootView) {
        this.rootView = rootView;
        dialogTimerShowyBg = rootView;
        dialogTimerShowyTime = rootView.findViewById(R.id.dialog_timer_showy_time);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbLayoutTimerShowyBinding bind(@NonNull View rootView) {
        return new BjyPbLayoutTimerShowyBinding((FrameLayout) rootView);
    }
}
