package unnamed;

import androidx.databinding.BindingAdapter;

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
     * The parameter is named enableRefresh but only switches load-more.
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
       if (null != event){
           // The emitted value is ignored; any emission ends load-more. The observer is added with
           // observeForever and never removed here, so each run of this adapter adds one more.
           event.observeForever(b -> refreshLayout.finishLoadMore());
       }
    }


    @BindingAdapter(value = {"finishRefresh"}, requireAll = false)
    public static void finishRefresh(SmartRefreshLayout refreshLayout, SingleLiveEvent<Boolean> event){
        if (null != event){
            // Same rule as finishLoadMore: any emission finishes the refresh, and each run of the
            // adapter adds one more observer.
            event.observeForever(b -> refreshLayout.finishRefresh());
        }
    }

    /**
     * 监听加载更多回调
     * @param refreshLayout
     * @param bindingCommand
     */
    @BindingAdapter(value = {"onSmartLoadMoreListener"})
    public static void onLoadMoreListener(SmartRefreshLayout refreshLayout, BindingCommand bindingCommand){
        // The null check runs at gesture time, so a null command still installs a listener, which
        // then does nothing.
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
