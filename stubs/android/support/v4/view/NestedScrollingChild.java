// Stand-in for the old support library's name of this interface, which the served SmartRefreshLayout 2.x still uses.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
