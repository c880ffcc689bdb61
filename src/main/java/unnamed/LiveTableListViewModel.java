/*
 * Drives a paged list of live-course rows for one course plan, using the recent or the past
 * endpoint depending on the isRecent flag. The constructor fetches page 1 at once and subscribes
 * to LiveBookingEvent on the bus, and each such event triggers another refresh. refresh and load
 * both go through requestPage, which fills items and updates hasData, hasMore and page. It then
 * fires refreshEvent or loadMoreEvent so the view can stop its indicator. itemBinding picks a row
 * layout from each item's type tag, and removeCallBack ends the bus subscription.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.AppLiveCoursePageEntity;
import com.fenroto.core.event.LiveBookingEvent;
import com.fenroto.core.ui.livetable.LiveTableViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import io.reactivex.functions.Consumer;

/**
 * Description: 直播管理列表ViewModel
 */
public class LiveTableListViewModel extends ItemViewModel2<LiveTableViewModel> {

    /**
     * These type tags are set on each item and read back by itemBinding; an item carrying any
     * other tag gets no layout set by the binder.
     */
    public static final String LIVE_ITEM_TYPE = "LiveItem";
    public static final String NONE_ITEM_TYPE = "None";

    public ObservableField<Boolean> hasData = new ObservableField<>(false);  // 是否有数据
    public ObservableField<Boolean> hasMore = new ObservableField<>(true);   //是否还有更多数据

    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.ItemBinding<ItemViewModel3> itemBinding =
            me.tatarka.bindingcollectionadapter2.ItemBinding.of(new OnItemBind<ItemViewModel3>() {
                @Override
                public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding binder, int position, ItemViewModel3 item) {
                    // The cast requires every item's type tag to be a String or null.
                    String type = ((String) item.getItemType());
                    if (LIVE_ITEM_TYPE.equals(type)) {
                        binder.set(BR.viewModel, R.layout.item_live_table_list);
                    } else if (NONE_ITEM_TYPE.equals(type)) {
                        binder.set(BR.viewModel, R.layout.item_page_none);
                    }
                }
            });


    //封装一个界面发生改变的观察者
    public ViewStateEvents viewState = new ViewStateEvents();


    private final boolean isRecent;

    private final String courseId;
    /**
     * Holds the next page to request. It starts at 1 and only advances after a successful response
     * shows that more rows remain.
     */
    private int page = 1;
    private final int pageSize = 10;

    /**
     * @param model      ViewModel
     * @param isRecent   最近还是往期
     * @param title      当前页面标题
     * @param coursePlan 课表ID
     */
    public LiveTableListViewModel(@NonNull LiveTableViewModel model, boolean isRecent, String title, String coursePlan) {
        super(model, title);
        this.isRecent = isRecent;
        this.courseId = coursePlan;

        // Field initializers have already run at this point, so items, viewState and the commands
        // exist before the first request is built.
        refresh();

        registerRxBus();
    }

    /**
     * 执行带翻页能力的请求
     *
     * @param isRefresh true 刷新请求 false 加载请求
     */
    private void requestPage(final boolean isRefresh) {
        // A refresh always asks for page 1, even when page has advanced to, say, 3; load-more asks
        // for the stored page.
        final int requestedPage = isRefresh ? 1 : page;
        Observable<ResultEntity<Void, List<AppLiveCoursePageEntity>>> observable
                = isRecent ? viewModel.getModel().liveRecentPage(requestedPage, pageSize, courseId) :
                viewModel.getModel().livePastPage(requestedPage, pageSize, courseId);
        viewModel.addSuperSubscribe(observable.compose(RxTransformers.schedulersTransformer())   //线程调度
                .compose(RxTransformers.exceptionTransformer())   //异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception { }
                })
                .subscribe(new Consumer<ResultEntity<Void, List<AppLiveCoursePageEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<AppLiveCoursePageEntity>> entity) throws Exception {
                        Logger.v(entity.toString());
                        if (entity.isOk()) {
                            List<AppLiveCoursePageEntity> list = entity.getRows();
                            // Rows are cleared only when a successful refresh arrives, so old rows
                            // stay visible while the request runs, and a failed refresh leaves
                            // them untouched.
                            if (isRefresh) {
                                items.clear();
                            }

                            if (list != null && !list.isEmpty()) {
                                hasData.set(true);
                                // 正常有数据；
                                for (int i = 0; i < list.size(); i++) {
                                    ItemViewModel3<LiveTableViewModel> listItemViewModel = new LiveTableItemViewModel(viewModel, list.get(i), isRecent);
                                    listItemViewModel.multiItemType(LIVE_ITEM_TYPE);
                                    items.add(listItemViewModel);
                                }
                            } else {
                                // hasData follows the latest page only, so a load-more that
                                // returns no rows sets it to false even when earlier rows are
                                // still listed.
                                hasData.set(false);
                                // 这代表此页没有数据啦
                            }

                            Integer total = entity.getTotal();
                            // Example with total 23 and pageSize 10: after page 1, 10 < 23 so page
                            // becomes 2; after page 2, 20 < 23 so page becomes 3; after page 3, 23
                            // is not less than 23, so paging stops. A null total is treated as no
                            // more data.
                            if (total != null && items.size() < total) {
                                // 有下一页
                                page = requestedPage + 1;
                            } else {
                                hasMore.set(false);
                                // 数据全部加完啦
                                if (items.size() > 0) {
                                    ItemViewModel3 listItemViewModel = new EmptyItemViewModel(viewModel);
                                    listItemViewModel.multiItemType(NONE_ITEM_TYPE);
                                    items.add(listItemViewModel);
                                }
                            }
                        }
                        // This runs for both ok and non-ok responses, so the view always gets its
                        // stop signal.
                        if (isRefresh) {
                            //停止刷新
                            viewState.refreshEvent.setValue(true);
                        } else {
                            ///结束加载更多
                            viewState.loadMoreEvent.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error, items, page and hasMore are left as they were; only the
                        // matching stop event is fired.
                        throwable.printStackTrace();
                        if (isRefresh) {
                            //停止刷新
                            viewState.refreshEvent.setValue(true);
                        } else {
                            ///结束加载更多
                            viewState.loadMoreEvent.setValue(true);
                        }
                    }
                }));
    }

    /**
     * 下拉刷新命令
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refresh();
        }
    });

    /**
     * 上拉加载时间命令
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            load();
        }
    });


    /**
     * 加载分页数据
     */
    public void load() {
        // When hasMore is false or null, no request is made, but loadMoreEvent is still fired so
        // the load-more indicator ends.
        if (!Boolean.TRUE.equals(hasMore.get())) {
            viewState.loadMoreEvent.setValue(true);
            return;
        }
        requestPage(false);
    }

    /**
     * 刷新直播点播数据
     */
    public void refresh() {
        // hasMore is reset first so paging can resume; the request fetches page 1, and page is
        // updated only when it succeeds.
        hasMore.set(true);
        requestPage(true);
    }

    // 监听界面刷新的视图变化类
    public class ViewStateEvents {
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();  //关闭刷新
        public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();  //结束加载更多
    }

    //region 预约成功后的刷新
    public Disposable bookingSubscription;

    /**
     * Called once from the constructor. Every LiveBookingEvent then reloads the list from page 1,
     * and the subscription is also registered with DisposableManager.
     */
    public void registerRxBus() {
        bookingSubscription = RxBus.getDefault().toObservable(LiveBookingEvent.class)
                .subscribe(new Consumer<LiveBookingEvent>() {
                    @Override
                    public void accept(LiveBookingEvent bookingEvent) throws Exception {
                        refresh();
                    }
                });
        DisposableManager.add(bookingSubscription);
    }

    public void removeCallBack() {
        // The null check makes repeated calls harmless; once disposed, booking events no longer
        // refresh this list.
        if (bookingSubscription != null) {
            bookingSubscription.dispose();
            bookingSubscription = null;
        }
    }
    //endregion

}
