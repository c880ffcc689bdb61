// Stand-in for the view binding the vendor playback UI generates for layout bjy_pb_layout_award (a merge layout).
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbLayoutAwardBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivGift;
    public final ImageView ivLight;

    private BjyPbLayoutAwardBinding(View rootView) {
        this.rootView = rootView;
        ivGift = rootView.findViewById(R.id.ivGift);
        ivLight = rootView.findViewById(R.id.ivLight);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbLayoutAwardBinding bind(@NonNull View rootView) {
        return new BjyPbLayoutAwardBinding(rootView);
    }
}
