// View binding for layout bjy_pb_fragment_ppt_point (hand-written in the form the binding generator gives).
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

/**
 * As in the outline binding, the root is the list itself, so recyclerView and getRoot are one
 * object and nothing is looked up.
 */
public final class BjyPbFragmentPptPointBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private BjyPbFragmentPptPointBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
        recyclerView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbFragmentPptPointBinding bind(@NonNull View rootView) {
        // A root of any other view type fails this cast with ClassCastException.
        return new BjyPbFragmentPptPointBinding((RecyclerView) rootView);
    }
}
