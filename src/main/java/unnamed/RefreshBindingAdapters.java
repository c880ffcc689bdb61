/*
 * Data binding adapters for SmartRefreshLayout. Two adapters switch refresh and load-more on or
 * off, two send the layout's refresh and load-more gestures to a BindingCommand, and two end a
 * running refresh or load-more whenever a SingleLiveEvent emits. The last two share
 * observeWhileAttached, which keeps one forever-observer per layout and tag id and removes it when
 * the layout detaches.
 */
package unnamed;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Observer;

import com.fenroto.core.R;

import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

/**
 * 刷新和加载更多
 */
public class RefreshBindingAdapters {

    /**
     * The boolean, although named enableRefresh, sets whether load-more is enabled.
     */
    @BindingAdapter(value = {"enableLoadMore"}, requireAll = false)
    public static void enableLoadMore(SmartRefreshLayout refreshLayout, boolean enableRefresh){
          refreshLayout.setEnableLoadMore(enableRefresh);
    }

    @BindingAdapter(value = {"enablerefresh"}, requireAll = false)
    public static void enablerefresh(SmartRefreshLayout refreshLayout, boolean enableRefresh){
        refreshLayout.setEnableRefresh(enableRefresh);
    }

    /**
     * 加载更多
     * @param refreshLayout
     * @param event
     */
    @BindingAdapter(value = {"finishLoadMore"}, requireAll = false)
    public static void finishLoadMore(SmartRefreshLayout refreshLayout, SingleLiveEvent<Boolean> event){
       // With a null event nothing is bound, and any observer stored by an earlier bind stays in
       // place.
       if (null != event){
           // The emitted value is ignored; any emission ends load-more.
           observeWhileAttached(refreshLayout, R.id.tag_refresh_finish_loadmore_observer, event, b -> refreshLayout.finishLoadMore());
       }
    }


    @BindingAdapter(value = {"finishRefresh"}, requireAll = false)
    public static void finishRefresh(SmartRefreshLayout refreshLayout, SingleLiveEvent<Boolean> event){
        if (null != event){
            // Same rule as finishLoadMore: any emission finishes the refresh.
            observeWhileAttached(refreshLayout, R.id.tag_refresh_finish_refresh_observer, event, b -> refreshLayout.finishRefresh());
        }
    }

    /**
     * The observer from an earlier run is kept in a view tag, so a rerun (each emission rebinds)
     * replaces it instead of stacking forever-observers; detaching the layout drops it.
     */
    @SuppressWarnings("unchecked")
    private static void observeWhileAttached(View view, int tagId, SingleLiveEvent<Boolean> event, Observer<Boolean> observer) {
        // Separate tag ids give the load-more and refresh observers their own slots, so each
        // adapter replaces only its own earlier observer.
        Observer<Boolean> oldObserver = (Observer<Boolean>) view.getTag(tagId);
        if (oldObserver != null) {
            event.removeObserver(oldObserver);
        }
        // observeForever is not tied to a lifecycle, so the detach listener below is what removes
        // this observer.
        event.observeForever(observer);
        view.setTag(tagId, observer);
        // Each call adds a new attach listener, and each listener removes only the observer it
        // captured.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // none
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The tag is cleared after the observer is removed, so the next bind finds no old
                // observer to remove.
                event.removeObserver(observer);
                view.removeOnAttachStateChangeListener(this);
                view.setTag(tagId, null);
            }
        });
    }

    /**
     * 监听加载更多回调
     * @param refreshLayout
     * @param bindingCommand
     */
    @BindingAdapter(value = {"onSmartLoadMoreListener"})
    public static void onLoadMoreListener(SmartRefreshLayout refreshLayout, BindingCommand bindingCommand){
        // This replaces any earlier load-more listener; with a null command, the gesture stays
        // wired but does nothing.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NotNull @NonNull RefreshLayout refreshLayout) {
                if (bindingCommand!=null){
                    bindingCommand.execute();
                }
            }
        });
    }


    @BindingAdapter(value = {"onSmartRefreshListener"})
    public static void onRefreshListener(SmartRefreshLayout refreshLayout, BindingCommand bindingCommand){
        // Refresh follows the same pattern: the command runs with no argument, and the layout
        // passed to onRefresh is not used.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull @NonNull RefreshLayout refreshLayout) {
                if (bindingCommand!=null){
                    bindingCommand.execute();
                }
            }
        });
    }


}
