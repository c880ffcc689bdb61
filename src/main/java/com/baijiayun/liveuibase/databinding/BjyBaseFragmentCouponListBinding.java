// Stand-in for the view binding generated for layout bjy_base_fragment_coupon_list.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

/**
 * Bundles the coupon list fragment root with seven child views found by id: two containers, two
 * labels, a divider view, a close icon and a RecyclerView.
 */
public final class BjyBaseFragmentCouponListBinding implements ViewBinding {
    private final View rootView;
    public final View liveShowCouponRootContainer;
    public final View liveShowCouponContainer;
    public final TextView waitGainTv;
    public final View viewDiv;
    public final TextView hasGainedTv;
    public final ImageView closeIv;
    public final RecyclerView recyclerView;

    /**
     * Lookups happen only here, so the fields reflect the tree as it stood at bind time. An id
     * that is not present leaves its field null.
     */
    private BjyBaseFragmentCouponListBinding(View rootView) {
        this.rootView = rootView;
        liveShowCouponRootContainer = rootView.findViewById(R.id.live_show_coupon_root_container);
        liveShowCouponContainer = rootView.findViewById(R.id.live_show_coupon_container);
        waitGainTv = rootView.findViewById(R.id.wait_gain_tv);
        viewDiv = rootView.findViewById(R.id.view_div);
        hasGainedTv = rootView.findViewById(R.id.has_gained_tv);
        closeIv = rootView.findViewById(R.id.close_iv);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Every call yields a new binding. Two bindings of one root share the same views, since both
     * resolve them from the same tree.
     */
    @NonNull
    public static BjyBaseFragmentCouponListBinding bind(@NonNull View rootView) {
        return new BjyBaseFragmentCouponListBinding(rootView);
    }
}
