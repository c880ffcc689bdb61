package com.module.framework.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Factories of the divider lines a layout binds to a RecyclerView.
 */
public class LineManagers {
    protected LineManagers() {
    }

    /**
     * Horizontal lines between the rows of a vertical list.
     */
    public static LineManagerFactory horizontal() {
        return recyclerView -> new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }
}
