/*
 * Keeps one current view as shared state. Each id call replaces it, and the following chained
 * calls act on it until the next id call. When the current view is null, those calls are skipped
 * silently.
 */
package com.baijiayun.livebase.utils;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Looks views up under a root by id (cached) and sets them up in chained calls: $.id(R.id.x).visibility(View.GONE).
 */
public class QueryPlus {
    private final View root;
    private final SparseArray<View> refs = new SparseArray<>();
    private View current;

    public QueryPlus(View root) {
        this.root = root;
    }

    public QueryPlus id(int id) {
        View view = refs.get(id);
        if (view == null) {
            view = root.findViewById(id);
            // A miss stores null, and since get then returns null again, the next id call for that
            // id searches the tree once more.
            refs.put(id, view);
        }
        current = view;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view() {
        // Returns null when the last id was not found. A wrong target type throws
        // ClassCastException where the caller assigns the result.
        return (T) current;
    }

    public QueryPlus clicked(View.OnClickListener listener) {
        if (current != null) current.setOnClickListener(listener);
        return this;
    }

    public QueryPlus enable(boolean enable) {
        if (current != null) current.setEnabled(enable);
        return this;
    }

    public QueryPlus visibility(int visibility) {
        if (current != null) current.setVisibility(visibility);
        return this;
    }

    public QueryPlus visible() {
        return visibility(View.VISIBLE);
    }

    public QueryPlus gone() {
        return visibility(View.GONE);
    }

    public QueryPlus text(CharSequence text) {
        // The text and colour calls do nothing unless the current view is a TextView.
        if (current instanceof TextView) ((TextView) current).setText(text);
        return this;
    }

    /** Sets the text colour from a colour resource. */
    public QueryPlus textColor(int colorRes) {
        if (current instanceof TextView) ((TextView) current).setTextColor(ContextCompat.getColor(current.getContext(), colorRes));
        return this;
    }

    public QueryPlus setTextColor(int color) {
        if (current instanceof TextView) ((TextView) current).setTextColor(color);
        return this;
    }

    public void clearRefCache() {
        // Needed when views under root are replaced, since cached references would still point at
        // the old views.
        refs.clear();
        current = null;
    }
}
