/*
 * Ties a refresh layout to a surrounding CoordinatorLayout. If the root is one, it turns off the
 * refresh layout's nested scrolling and listens to each AppBarLayout child's offset. Each change
 * is passed on as two flags: scrolled to the top, and fully collapsed. Any exception is printed
 * and swallowed, so a failure here never reaches the caller.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorLayoutHelper {

    /**
     * 检测是否嵌套于CoordinatorLayout，方便匹配滚动条件
     *
     * @param rootView  根布局
     * @param provider  刷新布局获取器
     * @param onChanged 偏移的事件回调
     */
    public static void checkCoordinatorLayout(View rootView, RefreshLayoutProvider provider, CoordinatorOffsetListener onChanged) {
        try {
            if (rootView instanceof CoordinatorLayout) {
                provider.getRefreshLayout().setEnableNestedScroll(false);
                //遍历查找布局里面的AppBarLayout，监听偏移变化
                ViewGroup group =(ViewGroup) rootView;
                int count = group.getChildCount();
                // Only direct children are checked, from last to first, and each AppBarLayout
                // found gets its own listener.
                for (int i = count - 1; i >= 0; i--) {
                    View view = group.getChildAt(i);
                    if (view instanceof AppBarLayout) {
                        //添加偏移值改变回调
                        ((AppBarLayout) view).addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                            // With a scroll range of 300, an offset of 0 gives top=true and
                            // collapsed=false; -300 gives top=false and collapsed=true; -100 gives
                            // neither.
                            boolean scrollToTop = (verticalOffset >= 0);
                            //AppBarLayout 已完全折叠
                            boolean collapsed = (appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
                            onChanged.onCoordinatorUpdate(scrollToTop, collapsed);
                        });
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
