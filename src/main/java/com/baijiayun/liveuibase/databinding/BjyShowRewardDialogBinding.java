// Stand-in for the view binding generated for layout bjy_show_reward_dialog.
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

/**
 * Binds the reward dialog root to a close icon, a coupon section with type, content, condition and
 * description labels and a button, and a score section with a score label and a button.
 */
public final class BjyShowRewardDialogBinding implements ViewBinding {
    private final View rootView;
    public final ImageView closeIv;
    public final View couponContainer;
    public final TextView typeTv;
    public final TextView contentTv;
    public final TextView conditionTv;
    public final TextView descTv;
    public final TextView btn;
    public final View scoreContainer;
    public final TextView scoreTv;
    public final TextView scoreBtn;

    /**
     * Each id is resolved once. Missing ids leave null fields, and class mismatches throw
     * ClassCastException before the binding exists.
     */
    private BjyShowRewardDialogBinding(View rootView) {
        this.rootView = rootView;
        closeIv = rootView.findViewById(R.id.close_iv);
        couponContainer = rootView.findViewById(R.id.coupon_container);
        typeTv = rootView.findViewById(R.id.type_tv);
        contentTv = rootView.findViewById(R.id.content_tv);
        conditionTv = rootView.findViewById(R.id.condition_tv);
        descTv = rootView.findViewById(R.id.desc_tv);
        btn = rootView.findViewById(R.id.btn);
        scoreContainer = rootView.findViewById(R.id.score_container);
        scoreTv = rootView.findViewById(R.id.score_tv);
        scoreBtn = rootView.findViewById(R.id.score_btn);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowRewardDialogBinding bind(@NonNull View rootView) {
        return new BjyShowRewardDialogBinding(rootView);
    }

    /**
     * Inflates bjy_show_reward_dialog and binds it. When attachToParent is true, parent must be
     * non-null, since it is dereferenced to add the root.
     */
    @NonNull
    public static BjyShowRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout params from
        // its XML attributes for that parent without adding it. The addView below then keeps those
        // params.
        View root = inflater.inflate(R.layout.bjy_show_reward_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
