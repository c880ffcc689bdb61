// Stand-in for the old design library's name of this class, which the served SmartRefreshLayout 2.x still checks for.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
