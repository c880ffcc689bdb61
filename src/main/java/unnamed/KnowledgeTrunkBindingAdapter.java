/*
 * Binding adapter that sets a view's height from an expanded flag, choosing between two dp heights
 * and converting to pixels.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Height of a knowledge-tree root row: taller while expanded.
 */
public class KnowledgeTrunkBindingAdapter {

    @BindingAdapter({"expanded", "collapsedHeightDp", "expandedHeightDp"})
    public static void bindExpandState(View view, boolean expanded, int collapsedHeightDp, int expandedHeightDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that has no layout params yet is left unchanged.
        if (params == null) {
            return;
        }
        // Converts dp to pixels by screen density. For example, 52dp at density 3.0 gives 156px.
        params.height = Math.round((expanded ? expandedHeightDp : collapsedHeightDp) * view.getResources().getDisplayMetrics().density);
        view.setLayoutParams(params);
    }
}
