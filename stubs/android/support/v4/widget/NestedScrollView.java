// Stand-in for the old support library's name of this class, which the served SmartRefreshLayout 2.x still checks for.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
