// View binding for layout bjy_base_fragment_product_setting (hand-written in place of the generated one).
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Exposes the root of the product settings layout with its price switch and close view, both found
 * by id once when bound.
 */
public final class BjyBaseFragmentProductSettingBinding implements ViewBinding {
    private final View rootView;
    public final SwitchCompat swPrice;
    public final View ivClose;

    /**
     * swPrice must be a SwitchCompat in the layout or construction throws ClassCastException.
     * ivClose is typed as View, so any view class under iv_close is accepted.
     */
    private BjyBaseFragmentProductSettingBinding(View rootView) {
        this.rootView = rootView;
        swPrice = rootView.findViewById(R.id.sw_price);
        ivClose = rootView.findViewById(R.id.iv_close);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseFragmentProductSettingBinding bind(@NonNull View rootView) {
        return new BjyBaseFragmentProductSettingBinding(rootView);
    }
}
