/*
 * View model for a live-course section with two pages, recent and past lives, shown in a view
 * pager whose selected page index lives in selectedTab. The constructor stores the floor and biz
 * entities, builds both LiveCourseCardsViewModel pages for the biz id, and then subscribes to
 * RxBus login and tab-switch events. A login reloads every page, while a tab switch moves the
 * pager from recent to past. removeCallBack is the teardown: it drops both subscriptions from
 * DisposableManager and disposes them, then asks each page to release its own.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.FloorEntity;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.command.BindingConsumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import io.reactivex.functions.Consumer;

public class LivePagesViewModel extends ItemViewModel3<MainViewModel> {
    public ObservableField<FloorEntity> floor = new ObservableField<>();
    public ObservableField<BizEntity> biz = new ObservableField<>();
    public Disposable tabSubscription;//Tab切换事件监听
    private Disposable loginSubscription;//登录事件监听
    /**
     * Index of the shown page: 0 is recent lives and 1 is past lives, matching the order in which
     * initLivePages adds the pages.
     */
    public ObservableInt selectedTab = new ObservableInt(0);
    public ObservableList<ItemViewModel2<MainViewModel>> pages = new ObservableArrayList<>();
    public BaseBindingViewPagerAdapter pagerAdapter = new BaseBindingViewPagerAdapter();
    /**
     * Every page uses the same item layout, bound through the viewModel variable.
     */
    public ItemBinding<ItemViewModel2<MainViewModel>> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel2<MainViewModel>>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel2<MainViewModel> item) {
            itemBinding.set(BR.viewModel, R.layout.item_page_live_list);
        }
    });
    /**
     * Receives the pager's new position from the view and stores it, so selectedTab follows user
     * swipes.
     */
    public BindingCommand<Integer> tabChangeCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            selectedTab.set(integer);
        }
    });

    public BindingCommand openTableCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the full live table for the current biz, starting on the tab selected here.
            Router.getInstance().path("/course/LiveTableActivity") .withParcelable("bizEntity", biz.get())
                    .withInt("defaultTab", selectedTab.get())
                    .navigation();

        }
    });

    public LivePagesViewModel(@NonNull MainViewModel mainViewModel, BizEntity bizEntity, FloorEntity floor) {
        super(mainViewModel);
        this.floor.set(floor);
        this.biz.set(bizEntity);
        // Pages are built before the subscriptions are made, so reloadLivePages always has pages
        // to iterate.
        initLivePages();
        registerLoginReload();
    }

    /**
     * 初始化直播列表页
     */
    private void initLivePages() {
        // A missing biz gives a null bizId, which is passed unchanged to both pages.
        String bizId = null;
        if (biz.get() != null) {
            bizId = biz.get().getBizId();
        }
        // Clearing the list and creating a fresh pagerAdapter means a repeat call starts from an
        // empty pager instead of adding duplicate pages.
        pages.clear();
        pagerAdapter = new BaseBindingViewPagerAdapter();
        ItemViewModel2<MainViewModel> recentItem = new LiveCourseCardsViewModel(viewModel, bizId, true, "近期直播");
        // The type tags tell the two otherwise alike card view models apart; true goes with the
        // RecentLive page and false with PastLive.
        recentItem.multiItemType("RecentLive");
        ItemViewModel2<MainViewModel> pastItem = new LiveCourseCardsViewModel(viewModel, bizId, false, "往期直播");
        pastItem.multiItemType("PastLive");
        pages.add(recentItem);
        pages.add(pastItem);
    }

    /**
     * 执行登录成功、Tab切换的监听
     */
    private void registerLoginReload() {
        //登录成功
        loginSubscription = RxBus.getDefault().toObservable(LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent loginEvent) throws Exception {
                reloadLivePages();
            }
        });
        // The subscription is kept both here and in DisposableManager, so removeCallBack has to
        // remove it from both.
        DisposableManager.add(loginSubscription);
        //Tab切换
        tabSubscription = RxBus.getDefault().toObservable(TabSwitchEvent.class).subscribe(new Consumer<TabSwitchEvent>() {
            @Override
            public void accept(TabSwitchEvent tabSwitchEvent) throws Exception {
                // Only moves from recent (0) to past (1); if past is already selected, the event
                // changes nothing.
                if (selectedTab.get() == 0) {//默认为近期直播，切换Tab时，强制为往期直播
                    selectedTab.set(1);
                }
            }
        });
        DisposableManager.add(tabSubscription);

    }

    /**
     * 重新加载近期、往期直播列表
     */
    public void reloadLivePages() {
        // Only LiveCourseCardsViewModel pages are reloaded; any other item type is skipped.
        for (int i = 0; i < pages.size(); i++) {
            ItemViewModel2<MainViewModel> item = pages.get(i);
            if (item instanceof LiveCourseCardsViewModel) {
                ((LiveCourseCardsViewModel) item).reload();
            }
        }
    }

    /**
     * 移除事件监听
     */
    public void removeCallBack() {
        // Each subscription is removed from DisposableManager, disposed and set to null, so a
        // second call finds nulls and skips this work.
        if (loginSubscription != null) {
            DisposableManager.remove(loginSubscription);
            if (!loginSubscription.isDisposed()) {
                loginSubscription.dispose();
            }
            loginSubscription = null;
        }
        if (tabSubscription != null) {
            DisposableManager.remove(tabSubscription);
            tabSubscription.dispose();
            tabSubscription = null;
        }
        // Each page holds its own listeners, which are released here as well.
        for (int i = 0; i < pages.size(); i++) {
            ItemViewModel2<MainViewModel> item = pages.get(i);
            if (item instanceof LiveCourseCardsViewModel) {
                ((LiveCourseCardsViewModel) item).removeCallBack();
            }
        }
    }
}
