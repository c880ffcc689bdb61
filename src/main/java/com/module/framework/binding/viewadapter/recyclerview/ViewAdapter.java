/*
 * Binding adapters that pass the RecyclerView to a factory from LayoutManagers or LineManagers and
 * install what it builds.
 */
package com.module.framework.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters for RecyclerView: layout manager and divider lines.
 */
public class ViewAdapter {
    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        // setLayoutManager replaces any manager already set.
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }

    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        // Decorations accumulate: each call adds one more on top of any already present.
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}
