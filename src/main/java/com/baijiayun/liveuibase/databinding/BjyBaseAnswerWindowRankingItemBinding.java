// Stand-in for the view binding generated for layout bjy_base_answer_window_ranking_item.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

/**
 * Holds the root view of a ranking row and six child views, each resolved from that root once when
 * the binding is built; obtain one through bind.
 */
public final class BjyBaseAnswerWindowRankingItemBinding implements ViewBinding {
    private final View rootView;
    public final View viewSelect;
    public final TextView tvRankingNumber;
    public final TextView tvRankingName;
    public final TextView tvGroupName;
    public final ImageView ivAnswerTrueOrFalse;
    public final TextView tvPraiseScore;

    /**
     * Each lookup searches the root and its descendants by id. An id absent from this tree leaves
     * its field null, and a view of another class under the id makes that assignment throw
     * ClassCastException.
     */
    private BjyBaseAnswerWindowRankingItemBinding(View rootView) {
        this.rootView = rootView;
        viewSelect = rootView.findViewById(R.id.view_select);
        tvRankingNumber = rootView.findViewById(R.id.tv_ranking_number);
        tvRankingName = rootView.findViewById(R.id.tv_ranking_name);
        tvGroupName = rootView.findViewById(R.id.tv_group_name);
        ivAnswerTrueOrFalse = rootView.findViewById(R.id.iv_answer_true_or_false);
        tvPraiseScore = rootView.findViewById(R.id.tv_praise_score);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Builds a fresh binding per call, so every call repeats all six lookups.
     */
    @NonNull
    public static BjyBaseAnswerWindowRankingItemBinding bind(@NonNull View rootView) {
        return new BjyBaseAnswerWindowRankingItemBinding(rootView);
    }
}
