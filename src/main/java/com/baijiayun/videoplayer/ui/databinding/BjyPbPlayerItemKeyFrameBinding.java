// View binding for layout bjy_pb_player_item_key_frame (hand-written in the form the binding generator gives).
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

/**
 * Binds one key frame row: image, time, name and the open_name icon are found once, so the
 * adapter's holder can reuse them on every bind.
 */
public final class BjyPbPlayerItemKeyFrameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView keyFrameImageIv;
    @NonNull
    public final TextView keyframeTimeTv;
    @NonNull
    public final TextView keyFrameNameTv;
    @NonNull
    public final ImageView openName;

    /**
     * Each lookup searches every descendant of the root, so nesting depth inside the row does not
     * matter.
     */
    private BjyPbPlayerItemKeyFrameBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        keyFrameImageIv = rootView.findViewById(R.id.key_frame_image_iv);
        keyframeTimeTv = rootView.findViewById(R.id.keyframe_time_tv);
        keyFrameNameTv = rootView.findViewById(R.id.key_frame_name_tv);
        openName = rootView.findViewById(R.id.open_name);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbPlayerItemKeyFrameBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the row root is not a LinearLayout.
        return new BjyPbPlayerItemKeyFrameBinding((LinearLayout) rootView);
    }
}
