// Stand-in for the view binding generated for layout bjy_base_fragment_choose_atuser.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the root of the user-choosing fragment layout to its title bar, close container, search
 * container and field, close icon and list, each looked up once by id.
 */
public final class BjyBaseFragmentChooseAtuserBinding implements ViewBinding {
    private final View rootView;
    public final View titleContainer;
    public final TextView dialogTitleTv;
    public final View dialogCloseContainer;
    public final View userSearchContainer;
    public final EditText userSearchEt;
    public final ImageView closeIv;
    public final RecyclerView recyclerView;

    /**
     * A missing id leaves its field null. A matching id on a view of another class throws
     * ClassCastException here, before bind returns.
     */
    private BjyBaseFragmentChooseAtuserBinding(View rootView) {
        this.rootView = rootView;
        titleContainer = rootView.findViewById(R.id.title_container);
        dialogTitleTv = rootView.findViewById(R.id.dialog_title_tv);
        dialogCloseContainer = rootView.findViewById(R.id.dialog_close_container);
        userSearchContainer = rootView.findViewById(R.id.user_search_container);
        userSearchEt = rootView.findViewById(R.id.user_search_et);
        closeIv = rootView.findViewById(R.id.close_iv);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Nothing is cached: each call builds a new binding and redoes the seven lookups, so hold on
     * to the returned object rather than calling bind per access.
     */
    @NonNull
    public static BjyBaseFragmentChooseAtuserBinding bind(@NonNull View rootView) {
        return new BjyBaseFragmentChooseAtuserBinding(rootView);
    }
}
