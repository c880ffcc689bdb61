// Stand-in for the old support library's name of this class, which the served SmartRefreshLayout 2.x still checks for.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
