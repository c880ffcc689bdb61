// Stand-in for the view binding generated for layout bjy_base_fragment_reward_task_list.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

/**
 * Binds the reward task list fragment root to its two containers, title description label, close
 * icon and RecyclerView, each resolved once by id.
 */
public final class BjyBaseFragmentRewardTaskListBinding implements ViewBinding {
    private final View rootView;
    public final View liveShowRewardTaskRootContainer;
    public final View liveShowRewardTaskContainer;
    public final TextView titleDescTv;
    public final ImageView closeIv;
    public final RecyclerView recyclerView;

    /**
     * All five lookups run against the same rootView, so they only find views already inflated
     * into that tree. A field stays null if its id is absent.
     */
    private BjyBaseFragmentRewardTaskListBinding(View rootView) {
        this.rootView = rootView;
        liveShowRewardTaskRootContainer = rootView.findViewById(R.id.live_show_reward_task_root_container);
        liveShowRewardTaskContainer = rootView.findViewById(R.id.live_show_reward_task_container);
        titleDescTv = rootView.findViewById(R.id.title_desc_tv);
        closeIv = rootView.findViewById(R.id.close_iv);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A fresh binding is built on every call; keep the result instead of re-binding per use.
     */
    @NonNull
    public static BjyBaseFragmentRewardTaskListBinding bind(@NonNull View rootView) {
        return new BjyBaseFragmentRewardTaskListBinding(rootView);
    }
}
