// Stand-in for the view binding generated for layout bjy_base_layout_pip.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

/**
 * Binds the pip layout root to a FrameLayout video container and to back and close icons, each
 * found once by id.
 */
public final class BjyBaseLayoutPipBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout videoContainer;
    public final ImageView backIv;
    public final ImageView closeIv;

    private BjyBaseLayoutPipBinding(View rootView) {
        this.rootView = rootView;
        // videoContainer needs a FrameLayout under video_container, and a different ViewGroup
        // there throws ClassCastException. A missing id leaves the field null.
        videoContainer = rootView.findViewById(R.id.video_container);
        backIv = rootView.findViewById(R.id.back_iv);
        closeIv = rootView.findViewById(R.id.close_iv);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each call yields a new binding around rootView.
     */
    @NonNull
    public static BjyBaseLayoutPipBinding bind(@NonNull View rootView) {
        return new BjyBaseLayoutPipBinding(rootView);
    }
}
