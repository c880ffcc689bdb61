// View binding for layout bjy_show_fragment_shop_sort (hand-written in place of the generated one).
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the shop sort fragment root to its container, back and save views, the sort RecyclerView,
 * and an empty-state icon and description.
 */
public final class BjyShowFragmentShopSortBinding implements ViewBinding {
    private final View rootView;
    public final View container;
    public final View ivSortBack;
    public final View ivSortSave;
    public final RecyclerView recyclerSortResult;
    public final View ivSortEmptyIcon;
    public final View tvSortEmptyDesc;

    /**
     * Only recyclerSortResult constrains the view class, throwing ClassCastException if its id
     * holds something other than a RecyclerView. The rest are plain Views, and any missing id
     * leaves its field null.
     */
    private BjyShowFragmentShopSortBinding(View rootView) {
        this.rootView = rootView;
        container = rootView.findViewById(R.id.container);
        ivSortBack = rootView.findViewById(R.id.iv_sort_back);
        ivSortSave = rootView.findViewById(R.id.iv_sort_save);
        recyclerSortResult = rootView.findViewById(R.id.recycler_sort_result);
        ivSortEmptyIcon = rootView.findViewById(R.id.iv_sort_empty_icon);
        tvSortEmptyDesc = rootView.findViewById(R.id.tv_sort_empty_desc);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Creates a new binding on every call.
     */
    @NonNull
    public static BjyShowFragmentShopSortBinding bind(@NonNull View rootView) {
        return new BjyShowFragmentShopSortBinding(rootView);
    }
}
