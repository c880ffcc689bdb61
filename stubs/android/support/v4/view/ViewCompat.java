// Stand-in for the old support library's name of this class, which the served SmartRefreshLayout 2.x still uses.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
}
