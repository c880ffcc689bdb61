// View binding for layout bjy_pb_player_item_key_frame_horizontal (hand-written in the form the binding generator gives).
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

/**
 * Binds the horizontal key frame row. Its root is a FrameLayout, and titleContainer is a
 * LinearLayout child found by id like the time, content and check views.
 */
public final class BjyPbPlayerItemKeyFrameHorizontalBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout titleContainer;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView checkBtn;

    /**
     * The four lookups run once, and the results stay in final fields for the life of the binding.
     */
    private BjyPbPlayerItemKeyFrameHorizontalBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        titleContainer = rootView.findViewById(R.id.title_container);
        timeTv = rootView.findViewById(R.id.time_tv);
        contentTv = rootView.findViewById(R.id.content_tv);
        checkBtn = rootView.findViewById(R.id.check_btn);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbPlayerItemKeyFrameHorizontalBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the row root is not a FrameLayout.
        return new BjyPbPlayerItemKeyFrameHorizontalBinding((FrameLayout) rootView);
    }
}
