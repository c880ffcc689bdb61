// Stand-in for the old support library's name of this class, which the served SmartRefreshLayout 2.x still checks for.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
