// Stand-in for the view binding generated for layout bjy_base_coupon_dialog.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

/**
 * Keeps the root of a coupon dialog plus twenty child views, resolved once by id when bind runs.
 * The fields are final, so a view later swapped into the tree under one of these ids is not picked
 * up.
 */
public final class BjyBaseCouponDialogBinding implements ViewBinding {
    private final View rootView;
    public final View bigContainer;
    public final View container;
    public final TextView titleTv;
    public final TextView contentTv;
    public final TextView limitDescTv;
    public final TextView descTv;
    public final TextView btn;
    public final View gainContainer;
    public final TextView negativeBtn;
    public final TextView positiveBtn;
    public final TextView useBtn;
    public final ImageView closeIv;
    public final View couponTimerContainer;
    public final TextView couponTimerTv;
    public final View smallContainer;
    public final TextView smallTitleTv;
    public final TextView smallContentTv;
    public final TextView smallDescTv;
    public final TextView smallBtn;
    public final ImageView smallCloseIv;

    private BjyBaseCouponDialogBinding(View rootView) {
        this.rootView = rootView;
        // The lookups are independent of one another, and each field is null when its id is
        // missing from rootView's tree. A tree holding only some of these ids still binds, with
        // the rest left null rather than failing.
        bigContainer = rootView.findViewById(R.id.big_container);
        container = rootView.findViewById(R.id.container);
        titleTv = rootView.findViewById(R.id.title_tv);
        contentTv = rootView.findViewById(R.id.content_tv);
        limitDescTv = rootView.findViewById(R.id.limit_desc_tv);
        descTv = rootView.findViewById(R.id.desc_tv);
        btn = rootView.findViewById(R.id.btn);
        gainContainer = rootView.findViewById(R.id.gain_container);
        negativeBtn = rootView.findViewById(R.id.negative_btn);
        positiveBtn = rootView.findViewById(R.id.positive_btn);
        useBtn = rootView.findViewById(R.id.use_btn);
        closeIv = rootView.findViewById(R.id.close_iv);
        couponTimerContainer = rootView.findViewById(R.id.coupon_timer_container);
        couponTimerTv = rootView.findViewById(R.id.coupon_timer_tv);
        // The small_ prefixed ids form a second set of container, title, content, description,
        // button and close views. They are distinct from container, titleTv, contentTv, descTv,
        // btn and closeIv above, so code updating one set does not touch the other.
        smallContainer = rootView.findViewById(R.id.small_container);
        smallTitleTv = rootView.findViewById(R.id.small_title_tv);
        smallContentTv = rootView.findViewById(R.id.small_content_tv);
        smallDescTv = rootView.findViewById(R.id.small_desc_tv);
        smallBtn = rootView.findViewById(R.id.small_btn);
        smallCloseIv = rootView.findViewById(R.id.small_close_iv);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Wraps rootView as given; getRoot returns this same instance.
     */
    @NonNull
    public static BjyBaseCouponDialogBinding bind(@NonNull View rootView) {
        return new BjyBaseCouponDialogBinding(rootView);
    }
}
