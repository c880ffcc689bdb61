// View binding for layout bjy_pb_layout_pip (hand-written in the form the binding generator gives).
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

/**
 * Binds the pip layout: a FrameLayout root whose videoContainer is a separate FrameLayout child
 * found by id, alongside the back, close and play icons and a seek bar.
 */
public final class BjyPbLayoutPipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ImageView playIv;
    @NonNull
    public final SeekBar playerSeekBar;

    /**
     * All five lookups run once here, and the fields keep those views for the life of the binding.
     */
    private BjyPbLayoutPipBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        videoContainer = rootView.findViewById(R.id.video_container);
        backIv = rootView.findViewById(R.id.back_iv);
        closeIv = rootView.findViewById(R.id.close_iv);
        playIv = rootView.findViewById(R.id.play_iv);
        playerSeekBar = rootView.findViewById(R.id.player_seek_bar);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbLayoutPipBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the root is not a FrameLayout.
        return new BjyPbLayoutPipBinding((FrameLayout) rootView);
    }
}
