/*
 * Shows a paged list of books for one category and keyword, loaded through the parent
 * BookViewModel's model, plus a footer row once every page has arrived. refresh() asks for page 1
 * and load() asks for the next page. Both go through requestPage, which replaces or extends items
 * and updates the paging counters. It then sets hasMore and loadMoreEnabled from the server's
 * total and fires a refresh or load-more event so the UI can stop its spinner. The constructor
 * starts the first refresh right away.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.BookEntity;
import com.fenroto.core.ui.book.BookViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import io.reactivex.functions.Consumer;

/**
 * Wraps the parent BookViewModel and a title; the parent supplies the data model, the free-filter
 * value and the subscription holder that keeps each request alive.
 */
public class BookListViewModel extends ItemViewModel2<BookViewModel> {
    /**
     * Type tags stored on each row through multiItemType and read back in onItemBind to pick the
     * row layout.
     */
    public static final String NONE_ITEM_TYPE = "None";
    public static final String BOOK_ITEM_TYPE = "BookItem";

    /**
     * 是否存在数据，默认不存在
     */
    public ObservableField<Boolean> hasItems = new ObservableField<>(false);
    /**
     * 设置是否启用上拉加载功能
     */
    public ObservableBoolean loadMoreEnabled = new ObservableBoolean(true);
    /**
     * 查询分类
     */
    private final String category;
    private String keyword;

    /**
     * Page number the next load() will ask for. It only moves forward when the server's total says
     * more rows remain, and then becomes the requested page plus one.
     */
    private int pageIndex =1;
    private final int pageSize =10;
    /**
     * Number of book rows now in items; the footer row is not counted, so this can be compared
     * with the server total.
     */
    private int loadedCount;
    /**
     * Gate for load(): once false, load() sends no request until refresh() sets it back to true.
     */
    private boolean hasMore= true;

    /**
     * 列表数据源
     */
    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    /**
     * Chooses a row layout from each item's type tag; an item with any other tag gets no layout
     * set here.
     */
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            String itemType = (String) item.getItemType();
            if (BOOK_ITEM_TYPE.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_book_list);
            } else if(NONE_ITEM_TYPE.equals(itemType)){
                itemBinding.set(BR.viewModel, R.layout.item_page_none);
            }
        }
    });
    //封装一个界面发生改变的观察者
    public UiEvents uiEvents = new UiEvents();
    public class UiEvents{
        //下拉刷新完成
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
        //上拉加载完成
        public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    }

    /**
     * Field initializers have already run before this body, so items and uiEvents exist when the
     * refresh below starts the first request.
     */
    public BookListViewModel( @NonNull BookViewModel viewModel,String title, String category, String keyword) {
        super(viewModel, title);
        this.category = category;
        this.keyword = keyword;
        refresh();
    }
    public void removeCallBack() {

    }
    /**
     * Bound to pull-to-refresh; always restarts from page 1.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refresh();
        }
    });
    /**
     * Bound to pull-up loading; runs load(), which may end at once without a request.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            load();
        }
    });

    /**
     * Even when nothing is left to load, the load-more event still fires so the UI stops its
     * loading indicator.
     */
    public void load(){
        if(!hasMore){
            uiEvents.loadMoreEvent.setValue(true);
            return;
        }
        requestPage(false);
    }
    /**
     * The old rows stay until a successful response arrives, so the list stays visible while
     * loading and after a failed refresh.
     */
    public void refresh(){
        //重置查询条件
        hasMore = true;
        loadMoreEnabled.set(true);
        requestPage(true);
    }

    private void requestPage(final boolean refresh) {
        // A refresh always asks for page 1 whatever pageIndex holds; a load uses pageIndex, so
        // retrying after a failure asks for the same page again.
        final int requestedPage = refresh ? 1 : pageIndex;
        //网络请求
        viewModel.addSuperSubscribe(
                viewModel.getModel().bookPage(keyword,category,viewModel.getFreeFilter(),requestedPage,pageSize)
                        .compose(RxTransformers.schedulersTransformer())   //线程调度
                        .compose(RxTransformers.exceptionTransformer())    //网络错误的异常转换
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribe(new Consumer<ResultEntity<Void, List<BookEntity>>>() {
                            @Override
                            public void accept(ResultEntity<Void, List<BookEntity>> entity) throws Exception {
                                //请求成功
                                Logger5.v(entity.toString());
                                // When the response is not ok, the rows and counters stay as they
                                // were, but the completion event below is still sent.
                                if(entity.isOk()){
                                  List<BookEntity> list = entity.getRows();
                                    // Clearing happens only here, inside a successful response, so
                                    // a refresh that fails never empties the list.
                                    if (refresh){
                                        //下拉刷新，需要重置集合
                                        items.clear();
                                        //记录页面已经加载的数量
                                        loadedCount=0;
                                    }
                                    // A null or empty page adds no rows, but the total check below
                                    // still runs and may end paging.
                                    if(list != null && !list.isEmpty()){
                                        for (int i = 0; i < list.size(); i++) {
                                            //通过一个 BookEntity 构建一个 BookItemViewModel
                                            ItemViewModel3<BookViewModel> itemViewModel =new BookItemViewModel(viewModel,list.get(i));
                                            //补充类型信息
                                            itemViewModel.multiItemType(BOOK_ITEM_TYPE);
                                            //添加到集合中
                                            items.add(itemViewModel);
                                            loadedCount++;
                                        }
                                    }
                                    // Drives the empty-state view: it is false only when no book
                                    // rows are loaded.
                                    hasItems.set(loadedCount>0);
                                    //本次请求加载是有效的
                                    //判断是否后续继续加载
                                    Integer total = entity.getTotal();
                                    // For example, with a total of 25 and a page size of 10, pages
                                    // 1 and 2 give a loadedCount of 20, which is less than 25, so
                                    // pageIndex becomes 3; page 3 adds 5 rows, 25 >= 25, and
                                    // paging ends. A null total is also treated as the end.
                                    if(total==null || loadedCount>=total){
                                        //不存在后续加载(全部加载完毕)
                                        hasMore=false;
                                        loadMoreEnabled.set(false);
                                        // The footer row is added only when at least one book is
                                        // shown, so an empty result shows just the empty state.
                                        if(loadedCount>0){
                                            //添加一个 None 用于显示
                                            ItemViewModel3 noneItem = new PracticeFooterItemViewModel(viewModel);
                                            noneItem.multiItemType(NONE_ITEM_TYPE);
                                            items.add(noneItem);
                                        }
                                    }else{
                                        //存在后续的加载
                                        pageIndex = requestedPage + 1;
                                        hasMore=true;
                                        loadMoreEnabled.set(true);
                                    }
                                }
                                // Exactly one completion event is sent per response, picked by the
                                // request kind, whether or not the response was ok.
                                if(refresh){
                                    //发送一个 下拉刷新完成 事件
                                    uiEvents.refreshEvent.setValue(true);
                                }else{
                                    //发送一个 上拉加载更多 事件
                                    uiEvents.loadMoreEvent.setValue(true);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                //请求失败
                                throwable.printStackTrace();
                                // On failure the rows, pageIndex and hasMore stay unchanged; only
                                // a refresh works out hasItems again, from the rows still loaded.
                                if(refresh){
                                    hasItems.set(loadedCount>0);

                                    //发送一个 下拉刷新完成 事件
                                    uiEvents.refreshEvent.setValue(true);
                                }else{
                                    //发送一个 上拉加载更多 事件
                                    uiEvents.loadMoreEvent.setValue(true);
                                }
                            }
                        })
        );
    }
}
