/*
 * Each static method returns a LayoutManagerFactory lambda that captures its arguments and builds
 * a new layout manager only when a binding adapter hands it the RecyclerView, whose Context it
 * then uses.
 */
package com.module.framework.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Factories of the layout managers a layout binds to a RecyclerView.
 */
public class LayoutManagers {
    protected LayoutManagers() {
    }

    /**
     * A vertical list.
     */
    public static LayoutManagerFactory linear() {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    /**
     * orientation takes LinearLayoutManager.HORIZONTAL or VERTICAL, and reverseLayout lays the
     * items out from the end.
     */
    public static LayoutManagerFactory linear(final int orientation, final boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }

    public static LayoutManagerFactory grid(final int spanCount) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
