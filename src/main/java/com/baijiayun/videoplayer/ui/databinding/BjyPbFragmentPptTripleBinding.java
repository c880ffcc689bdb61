// View binding for layout bjy_pb_fragment_ppt_triple (hand-written in the form the binding generator gives).
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

/**
 * Binds a LinearLayout root that holds a TabLayout and a ViewPager. Linking the tabs to the pages,
 * for example with setupWithViewPager, is left to the caller.
 */
public final class BjyPbFragmentPptTripleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final ViewPager viewPager;

    private BjyPbFragmentPptTripleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        tab = rootView.findViewById(R.id.tab);
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbFragmentPptTripleBinding bind(@NonNull View rootView) {
        // Throws ClassCastException for a root that is not a LinearLayout.
        return new BjyPbFragmentPptTripleBinding((LinearLayout) rootView);
    }
}
