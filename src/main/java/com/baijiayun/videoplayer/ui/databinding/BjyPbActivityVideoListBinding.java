// View binding for layout bjy_pb_activity_video_list (hand-written in the form the binding generator gives).
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

/**
 * Binds a layout whose root is itself the SmartRefreshLayout, so getRoot and refreshLayout return
 * one object and only the RecyclerView needs a lookup.
 */
public final class BjyPbActivityVideoListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private BjyPbActivityVideoListBinding(@NonNull SmartRefreshLayout rootView) {
        this.rootView = rootView;
        refreshLayout = rootView;
        // Looked up once when the binding is made and then kept, so code holding this binding
        // never calls findViewById again.
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are dropped until the caller
        // adds the view to a parent, for example through setContentView.
        return bind(inflater.inflate(R.layout.bjy_pb_activity_video_list, null, false));
    }

    @NonNull
    public static BjyPbActivityVideoListBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the given view is not a SmartRefreshLayout.
        return new BjyPbActivityVideoListBinding((SmartRefreshLayout) rootView);
    }
}
