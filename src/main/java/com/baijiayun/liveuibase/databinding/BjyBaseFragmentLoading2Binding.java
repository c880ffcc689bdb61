/*
 * Resolves a loading screen's background image, logo image and LoadingProgressBar from an inflated
 * root, once, in the constructor. It exposes them as final fields alongside that root, and callers
 * reach it only through bind, which creates a new instance per call.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.LoadingProgressBar;

/** View binding of layout bjy_base_fragment_loading2. */
public final class BjyBaseFragmentLoading2Binding implements ViewBinding {
    private final View rootView;
    public final ImageView windowLoadingBgIv;
    public final ImageView windowLoadingLogoIv;
    public final LoadingProgressBar windowLoadingProgressbar;

    /**
     * Absent ids leave null fields. The progress bar field also needs the view under its id to be
     * a LoadingProgressBar, or the assignment throws ClassCastException.
     */
    private BjyBaseFragmentLoading2Binding(View rootView) {
        this.rootView = rootView;
        windowLoadingBgIv = rootView.findViewById(R.id.window_loading_bg_iv);
        windowLoadingLogoIv = rootView.findViewById(R.id.window_loading_logo_iv);
        windowLoadingProgressbar = rootView.findViewById(R.id.window_loading_progressbar);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseFragmentLoading2Binding bind(@NonNull View rootView) {
        return new BjyBaseFragmentLoading2Binding(rootView);
    }
}
