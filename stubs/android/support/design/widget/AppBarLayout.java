// Stand-in for the old design library's name of this class, which the served SmartRefreshLayout 2.x still checks for:
// its offset listener is handed over to the material AppBarLayout.
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) (layout, offset) -> listener.onOffsetChanged(this, offset));
    }
}
