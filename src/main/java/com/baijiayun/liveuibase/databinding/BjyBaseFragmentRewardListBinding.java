// Stand-in for the view binding generated for layout bjy_base_fragment_reward_list.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

/**
 * Holds the reward list fragment root, two containers, back and close icons and the RecyclerView,
 * all resolved once from the root by id.
 */
public final class BjyBaseFragmentRewardListBinding implements ViewBinding {
    private final View rootView;
    public final View liveShowRewardRootContainer;
    public final View liveShowRewardContainer;
    public final ImageView backIv;
    public final ImageView closeIv;
    public final RecyclerView recyclerView;

    /**
     * Missing ids give null fields rather than an error, so a layout without back_iv, for
     * instance, still binds with backIv null.
     */
    private BjyBaseFragmentRewardListBinding(View rootView) {
        this.rootView = rootView;
        liveShowRewardRootContainer = rootView.findViewById(R.id.live_show_reward_root_container);
        liveShowRewardContainer = rootView.findViewById(R.id.live_show_reward_container);
        backIv = rootView.findViewById(R.id.back_iv);
        closeIv = rootView.findViewById(R.id.close_iv);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Creates a new binding per call without caching; the returned object keeps rootView itself as
     * its root.
     */
    @NonNull
    public static BjyBaseFragmentRewardListBinding bind(@NonNull View rootView) {
        return new BjyBaseFragmentRewardListBinding(rootView);
    }
}
