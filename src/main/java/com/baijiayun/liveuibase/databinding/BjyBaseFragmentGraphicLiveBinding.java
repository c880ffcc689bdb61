// Stand-in for the view binding generated for layout bjy_base_fragment_graphic_live.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Gives a fragment direct references to its sequence and place images and labels, a
 * SmartRefreshLayout, the content RecyclerView, and the no-content image and label.
 */
public final class BjyBaseFragmentGraphicLiveBinding implements ViewBinding {
    private final View rootView;
    public final ImageView sequenceIv;
    public final TextView sequenceTv;
    public final ImageView placeIv;
    public final TextView placeTv;
    public final SmartRefreshLayout smartRefreshLayout;
    public final RecyclerView graphicContentRecycler;
    public final ImageView graphicNoContentIv;
    public final TextView graphicNoContentTv;

    /**
     * Each id is resolved once against rootView's tree, and absent ids give null fields. A view
     * whose class does not match its field, for example a plain layout under smart_refresh_layout,
     * throws ClassCastException.
     */
    private BjyBaseFragmentGraphicLiveBinding(View rootView) {
        this.rootView = rootView;
        sequenceIv = rootView.findViewById(R.id.sequence_iv);
        sequenceTv = rootView.findViewById(R.id.sequence_tv);
        placeIv = rootView.findViewById(R.id.place_iv);
        placeTv = rootView.findViewById(R.id.place_tv);
        smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
        graphicContentRecycler = rootView.findViewById(R.id.graphic_content_recycler);
        graphicNoContentIv = rootView.findViewById(R.id.graphic_no_content_iv);
        graphicNoContentTv = rootView.findViewById(R.id.graphic_no_content_tv);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a new binding around rootView on every call, repeating all eight lookups.
     */
    @NonNull
    public static BjyBaseFragmentGraphicLiveBinding bind(@NonNull View rootView) {
        return new BjyBaseFragmentGraphicLiveBinding(rootView);
    }
}
