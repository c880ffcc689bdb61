package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Sets a view's margins from dp values: a left margin, a horizontal margin (left and right) and a
 * top margin; a null value leaves that margin as it is.
 */
public class MarginBindingAdapter {

    @BindingAdapter(value = {"marginLeftDp", "marginHorizontalDp", "marginTopDp"}, requireAll = false)
    public static void setMargin(View view, Integer leftDp, Integer horizontalDp, Integer topDp) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        float density = view.getResources().getDisplayMetrics().density;
        if (horizontalDp != null) {
            params.leftMargin = params.rightMargin = (int) (horizontalDp * density);
        }
        if (leftDp != null) {
            params.leftMargin = (int) (leftDp * density);
        }
        if (topDp != null) {
            params.topMargin = (int) (topDp * density);
        }
        view.setLayoutParams(params);
    }
}
