// Stand-in for the view binding generated for layout bjy_fragment_video_preview.
package com.baijiayun.live.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.live.ui.R;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;

/**
 * Holds the camera preview view and three text views of the video preview layout. They are looked
 * up once by id when bind wraps a root view.
 */
public final class BjyFragmentVideoPreviewBinding implements ViewBinding {
    private final View rootView;
    public final LPCameraView cameraView;
    public final TextView beautyTv;
    public final TextView cameraSettingTv;
    public final TextView startClassBtn;

    /**
     * The constructor is private, so bind is the only way to create this binding. No id is checked
     * here: one not found under the root leaves its field null.
     */
    private BjyFragmentVideoPreviewBinding(View rootView) {
        this.rootView = rootView;
        cameraView = rootView.findViewById(R.id.camera_view);
        beautyTv = rootView.findViewById(R.id.beauty_tv);
        cameraSettingTv = rootView.findViewById(R.id.camera_setting_tv);
        startClassBtn = rootView.findViewById(R.id.start_class_btn);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyFragmentVideoPreviewBinding bind(@NonNull View rootView) {
        return new BjyFragmentVideoPreviewBinding(rootView);
    }
}
