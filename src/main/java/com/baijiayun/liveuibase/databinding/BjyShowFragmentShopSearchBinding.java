// View binding for layout bjy_show_fragment_shop_search (hand-written in place of the generated one).
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the shop search fragment root to a container, back and start-search views, the query
 * EditText, a result count label, the result list, and an empty-state icon and description.
 */
public final class BjyShowFragmentShopSearchBinding implements ViewBinding {
    private final View rootView;
    public final View container;
    public final View ivSearchBack;
    public final EditText etSearchContent;
    public final View ivStartSearch;
    public final TextView tvSearchResultCount;
    public final RecyclerView recyclerSearchResult;
    /**
     * Both empty-state fields are typed as plain View, so any class under their ids binds. Setting
     * text on tvSearchEmptyDesc requires a cast.
     */
    public final View ivSearchEmptyIcon;
    public final View tvSearchEmptyDesc;

    /**
     * Each field is resolved once here. etSearchContent, tvSearchResultCount and
     * recyclerSearchResult throw ClassCastException if their views are of another class, and
     * missing ids leave null fields.
     */
    private BjyShowFragmentShopSearchBinding(View rootView) {
        this.rootView = rootView;
        container = rootView.findViewById(R.id.container);
        ivSearchBack = rootView.findViewById(R.id.iv_search_back);
        etSearchContent = rootView.findViewById(R.id.et_search_content);
        ivStartSearch = rootView.findViewById(R.id.iv_start_search);
        tvSearchResultCount = rootView.findViewById(R.id.tv_search_result_count);
        recyclerSearchResult = rootView.findViewById(R.id.recycler_search_result);
        ivSearchEmptyIcon = rootView.findViewById(R.id.iv_search_empty_icon);
        tvSearchEmptyDesc = rootView.findViewById(R.id.tv_search_empty_desc);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a new binding on every call.
     */
    @NonNull
    public static BjyShowFragmentShopSearchBinding bind(@NonNull View rootView) {
        return new BjyShowFragmentShopSearchBinding(rootView);
    }
}
