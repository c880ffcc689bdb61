/*
 * Data-binding adapters that wire TabLayout, ViewPager and SmartTabLayout attributes from layouts.
 * jumpPage and nextPage subscribe a ViewPager forever to a SingleLiveEvent. Each keeps its
 * observer in a view tag, so a rebind can remove the old one, and unregisters it when the pager
 * leaves the window. Each observer consumes the event by resetting it to null before it moves the
 * page.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.widget.TooltipCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.fenroto.core.R;
import com.google.android.material.tabs.TabLayout;
import com.module.framework.bus.event.SingleLiveEvent;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.Objects;

public class PagerBindingAdapters {
    /**
     * View-tag keys under which the currently registered nextPage and jumpPage observers are kept,
     * one of each per pager.
     */
    private static final int nextPageTagId = R.id.tag_viewpager_nextpage_observer;
    private static final int jumpPageTagId = R.id.tag_viewpager_jumppage_observer;

    @BindingAdapter("disableTabTooltip")
    public static void disableTabTooltip(final TabLayout tabLayout,boolean isDisable) {
        if(isDisable) {
            // Runs once after the next layout pass, when the tabs exist. It removes itself, clears
            // each tab's tooltip text and installs a long-click listener that returns true, which
            // consumes long presses.
            ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        TabLayout.Tab tab = tabLayout.getTabAt(i);
                        Objects.requireNonNull(tab);
                        TooltipCompat.setTooltipText(tab.view, null);
                    }
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        TabLayout.Tab tab = tabLayout.getTabAt(i);
                        if (tab == null) {
                            continue;
                        }
                        LinearLayout tabView = tab.view;
                        if (tabView == null) {
                            continue;
                        }
                        tabView.setOnLongClickListener(view -> true);
                    }
                }
            };
            tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /** 页码跳转 */
    @SuppressWarnings("unchecked")
    @BindingAdapter( value = {"jumpPage"}, requireAll = false)
    public static void jumpPage(final ViewPager viewPager, final SingleLiveEvent<Integer> liveEvent) {
        // The observer left by an earlier binding of this pager is removed before a new one is
        // added, so repeated binding does not stack observers; a null event only clears the tag.
        Observer<Integer> oldObserver = (Observer<Integer>) viewPager.getTag(jumpPageTagId);
        if (oldObserver != null && liveEvent != null) {
            liveEvent.removeObserver(oldObserver);
        }
        viewPager.setTag(jumpPageTagId, null);
        if (liveEvent != null) {
            final Observer<Integer> jumpPageObserver = new Observer<Integer>() {
                @Override
                public void onChanged(Integer jumpPage) {
                    if(jumpPage == null) return;
                    // Resetting the event to null consumes the request, and a null value is
                    // ignored by the check above.
                    liveEvent.setValue(null);
                    // Jumps only to an index below the adapter's page count. With 3 pages, 2 moves
                    // to the last page and 3 is ignored. With no adapter the count is 0, so
                    // nothing moves.
                    if (jumpPage < (viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount())) {
                        viewPager.setCurrentItem(jumpPage, true);
                    }
                }
            };
            // observeForever has no lifecycle owner, so the detach listener below is what removes
            // the observer; it also removes itself and clears the tag.
            liveEvent.observeForever(jumpPageObserver);
            viewPager.setTag(jumpPageTagId, jumpPageObserver);
            viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // none
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    liveEvent.removeObserver(jumpPageObserver);
                    viewPager.removeOnAttachStateChangeListener(this);
                    viewPager.setTag(jumpPageTagId, null);
                }
            });
        }
    }


    /** 下一页 */
    @SuppressWarnings("unchecked")
    @BindingAdapter( value = {"nextPage" }, requireAll = false)
    public static void nextPage(final ViewPager viewPager, final SingleLiveEvent<Boolean> liveEvent) {
        Observer<Boolean> oldObserver = (Observer<Boolean>) viewPager.getTag(nextPageTagId);
        if (oldObserver != null && liveEvent != null) {
            liveEvent.removeObserver(oldObserver);
        }
        viewPager.setTag(nextPageTagId, null);
        if (liveEvent != null) {
            final Observer<Boolean> nextPageObserver = new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isNextPage) {
                    // Only a true value advances; false and null are ignored.
                    if (isNextPage == null || !isNextPage) return;
                    liveEvent.setValue(null);
                    int curItem = viewPager.getCurrentItem();
                    // Advances only while a later page exists. With 3 pages, current item 1 moves
                    // to 2, but current item 2 stays because 2 is not below 3 - 1.
                    if(curItem < (viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount()) - 1) {
                        viewPager.setCurrentItem(curItem + 1, true);
                    }
                }
            };
            liveEvent.observeForever(nextPageObserver);
            viewPager.setTag(nextPageTagId, nextPageObserver);
            viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // none
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    liveEvent.removeObserver(nextPageObserver);
                    viewPager.removeOnAttachStateChangeListener(this);
                    viewPager.setTag(nextPageTagId, null);
                }
            });
        }
    }

    @BindingAdapter(value = { "pageSize" }, requireAll = false)
    public static void setPageSize(ViewPager viewPager,int pageSize) {
        // pageSize becomes the offscreen page limit, the number of pages kept on each side of the
        // current one.
        viewPager.setOffscreenPageLimit(pageSize);
    }

    @BindingAdapter(value = { "smartTabLayout" }, requireAll = false)
    public static void setViewPager(final ViewPager viewPager, final SmartTabLayout tabLayout) {
        if(tabLayout == null || viewPager == null) return;
        // Binding the tab strip is delayed by 1000 ms and happens only if the adapter then has
        // more than one page; with a single page the tabs are never attached.
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(viewPager.getAdapter().getCount() > 1){
                    tabLayout.setViewPager(viewPager);
                }
            }
        }, 1000);

    }
}
