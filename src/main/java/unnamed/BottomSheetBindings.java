/*
 * Data-binding adapter that makes the bottom sheet of a NestedScrollView non-hideable, draggable
 * and collapsed. It keeps an optional TextView's bottom margin tied to the sheet's position on
 * every state change and slide. The behavior attribute's value is never read. The cast requires
 * the view's behavior to be a FreeDragBottomSheetBehavior.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;

import com.fenroto.core.view.FreeDragBottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetBindings {

    @BindingAdapter(requireAll = false, value = { "behavior", "contentTextView" })
    public static void setNestedScrollView(NestedScrollView nestedScrollView, boolean behavior, final TextView contentTextView) {
        final FreeDragBottomSheetBehavior sheetBehavior = (FreeDragBottomSheetBehavior) BottomSheetBehavior.from(nestedScrollView);

        sheetBehavior.setHideable(false);
        sheetBehavior.setDraggable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int i) {
                updateContentBottomMargin(view, contentTextView);
            }

            @Override
            public void onSlide(View view, float v) {
                updateContentBottomMargin(view, contentTextView);
            }
        });

        // Sets the margin once at bind time, before any callback fires.
        updateContentBottomMargin(nestedScrollView, contentTextView);
    }

    private static void updateContentBottomMargin(View bottomSheet, TextView contentTextView) {

        if (contentTextView == null) {
            return;
        }
        int top = bottomSheet.getHeight();
        // The value from getHeight is overwritten here. For example, height 600 and top 600 give
        // 0, which falls back to 127 dp, so the margin becomes 127 dp plus 80 dp in pixels.
        top = bottomSheet.getTop();
        int height = bottomSheet.getHeight() - top;
        if (height == 0) {
            height = ScreenUtils.dip2px(127.0F);
        }
        // The layout params must be MarginLayoutParams or this cast throws, and requestLayout
        // applies the new margin.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) contentTextView.getLayoutParams();
        lp.bottomMargin = height + ScreenUtils.dip2px(80.0F);
        contentTextView.requestLayout();
    }
}
