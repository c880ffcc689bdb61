// Stand-in for the view binding generated for layout fragment_layout_white_study_report_detail.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

/**
 * Looks up three views by id under the given root, once, when bind runs; callers then read the
 * final fields directly.
 */
public final class FragmentLayoutWhiteStudyReportDetailBinding implements ViewBinding {
    private final View rootView;
    public final ImageView toolbarBackIv;
    public final TextView toolbarTitleTv;
    public final BJWebViewImpl detailWebView;

    private FragmentLayoutWhiteStudyReportDetailBinding(View rootView) {
        this.rootView = rootView;
        // A lookup that finds no view under root leaves its field null; nothing here checks for
        // that.
        toolbarBackIv = rootView.findViewById(R.id.toolbar_back_iv);
        toolbarTitleTv = rootView.findViewById(R.id.toolbar_title_tv);
        detailWebView = rootView.findViewById(R.id.detail_web_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the exact view given to bind.
        return rootView;
    }

    @NonNull
    public static FragmentLayoutWhiteStudyReportDetailBinding bind(@NonNull View rootView) {
        // Each call builds a new binding and repeats the lookups; nothing is cached on the root.
        return new FragmentLayoutWhiteStudyReportDetailBinding(rootView);
    }
}
