/*
 * Builds the home screen's tab pages. bizrellist turns either the user's business list from the
 * server or the locally stored business list into one HomeViewModel per active business in
 * pageItems, which the pager binds through itemBinding. Each rebuild first unhooks and clears the
 * old pages, refreshes every new page and then asks the first page to show its info popup. The
 * popup is reported as skipped when there are no pages or the request fails. Choosing a channel in
 * the dialog sets selectedTab. Sorting there reloads through bizrellist, as does each LoginEvent
 * received on the bus.
 */
package com.fenroto.core.ui.main;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.dialog.mainpagechannel.MainPageChannelDialog;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.BizListEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.command.BindingConsumer;
import com.module.framework.binding.viewadapter.viewpager.ViewAdapter;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppManager;
import unnamed.AppPreferences;
import unnamed.AppRepository;
import unnamed.BR;
import unnamed.ChannelSelectListener;
import io.reactivex.functions.Consumer;
import unnamed.DialogUpdateNotifier;
import io.reactivex.disposables.Disposable;
import unnamed.DisposableManager;
import unnamed.HomeViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.Logger5;
import unnamed.LoginEvent;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.RxTransformers;
import com.annimon.stream.Stream;

public class MainViewModel extends BaseViewModel<AppRepository> {
    /**
     * Holds the server entries whose business is active in the stored list. They are appended
     * together with pageItems, so index i of this list and of pageItems describe the same
     * business. The list stays empty when the user is logged out or the server list is empty.
     */
    private List<BizListEntity> bizListEntities = new ArrayList<>();

    /**
     * Calls removeCallBack on each page before clearing the list, so discarded pages are unhooked.
     * Every rebuild in bizrellist runs through here.
     */
    private void clearPageTabs(){
        for(int i=0;i<pageItems.size();i++){
            HomeViewModel homeViewModel = pageItems.get(i);
            homeViewModel.removeCallBack();
        }
        pageItems.clear();
    }

    /**
     * @desc 透出Disposable,便于生命周期被管理
     */
    public void addSuperSubscribe(Disposable mSubscription) {
        addSubscription(mSubscription);
    }

    public Disposable busSubscription;

    public class TabState {
        /**
         * SingleLiveEvent carrying the tab index to show. MainFragment moves the pager when a
         * value arrives.
         */
        public SingleLiveEvent<Integer> selectedTab = new SingleLiveEvent<>();
    }

    public TabState tabState = new TabState();

    /**
     * 页面切换监听
     */
    public BindingCommand<ViewAdapter.ViewPagerDataWrapper> pageChangedCommand = new BindingCommand<>(new BindingConsumer<ViewAdapter.ViewPagerDataWrapper>() {
        @Override
        public void call(ViewAdapter.ViewPagerDataWrapper viewPagerDataWrapper) {
        }
    });

    /**
     * 页面信息点击（弹窗）
     */
    public BindingCommand<Integer> popupCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer index) {
            // index must be a valid position in pageItems; otherwise get throws.
            HomeViewModel homeViewModel = pageItems.get(index);
            homeViewModel.popupAppInfo();
        }
    });
    
    /**
     * 页面信息选择
     */
    public BindingCommand<Integer> pageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer index) {
        }
    });

    /**全局搜索*/
    public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().path("/search/SearchActivity").navigation();
        }
    });

    /**频道选择*/
    public BindingCommand channelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The dialog needs the foreground activity. Nothing is shown if there is none or if it
            // is finishing.
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            new XPopup.Builder(activity)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(new MainPageChannelDialog(activity, MainViewModel.this, bizListEntities, new ChannelSelectListener() {
                        @Override
                        public void itemSelected(int index) {
                            tabState.selectedTab.setValue(index);
                        }

                        @Override
                        public void itemSort() {
                            bizrellist();
                        }
                    }))
                    .show();
        }
    });

    public ObservableList<HomeViewModel> pageItems = new ObservableArrayList<>();

    public BaseBindingViewPagerAdapter pagerAdapter = new BaseBindingViewPagerAdapter();

    /**
     * Every page uses the page_item layout, with its HomeViewModel bound as viewModel.
     */
    public ItemBinding<HomeViewModel> itemBinding = ItemBinding.of(new OnItemBind<HomeViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinder, int position, HomeViewModel item) {
            //绑定ViewModel
            itemBinder.set(BR.viewModel, R.layout.page_item);
        }
    });

    /**
     * Logged-in users fetch their business list by user id, and the pages are rebuilt
     * asynchronously. Logged-out users get pages built at once from the stored list.
     */
    public void bizrellist(){
        if (model.isLogin()) {
            addSubscription(model.bizrellist(model.getUser().getUserId()).compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    }).subscribe(new Consumer<ResultEntity<List<BizListEntity>, Void>>() {
                        @Override
                        public void accept(ResultEntity<List<BizListEntity>, Void> rel) throws Exception {
                            Logger5.v(rel.toString());
                            if (rel.isOk()) {
                                List<BizListEntity> list = rel.getData();
                                bizListEntities.clear();
                                clearPageTabs();

                                List<BizEntity> bizList = AppPreferences.getInstance().bizlist();

                                // An empty server list falls back to the sorted stored list,
                                // keeping only entries with status "1". bizListEntities stays
                                // empty in this case.
                                if(list.size() == 0){
                                    Collections.sort(bizList);
                                    for (int i = 0; i < bizList.size(); i++) {
                                        BizEntity bizModel = bizList.get(i);
                                        if(bizModel.getStatus().equals("1")) {
                                            // pageItems.isEmpty() is true only while the first
                                            // page is added, so only the first HomeViewModel
                                            // receives true as its last argument.
                                            pageItems.add(new HomeViewModel(MainViewModel.this, bizModel.getName(), bizModel, pageItems.isEmpty()));
                                        }
                                    }
                                }else {
                                    // Server entries are sorted by their own ordering, and each is
                                    // matched to the stored entry with the same bizId; the page
                                    // takes its name and data from the stored entry. Example: with
                                    // server entries A and B, stored A at status "1" and stored B
                                    // at "0", the result is one page, A, and one bizListEntities
                                    // item.
                                    Collections.sort(list);
                                    for (int i = 0; i < list.size(); i++) {
                                        BizListEntity bizListModel = list.get(i);
                                        //筛选已开通业务,根据businessId判断
                                        BizEntity bizModel = Stream.of(bizList).filter(item -> {
                                           return item.getBizId().equals(bizListModel.getBizId());
                                        }).findFirst().orElse(null);
                                        // Entries with no stored match, or with a status other
                                        // than "1", are skipped in both lists, which keeps the two
                                        // lists aligned.
                                        if(bizModel != null && bizModel.getStatus().equals("1")){
                                            //筛选业务状态为正常的数据
                                            bizListEntities.add(bizListModel);
                                            pageItems.add(new HomeViewModel(MainViewModel.this, bizModel.getName(), bizModel, pageItems.isEmpty()));
                                        }
                                    }
                                }
                                for(int i=0;i<pageItems.size();i++){
                                    HomeViewModel homeViewModel = pageItems.get(i);
                                    homeViewModel.refresh();
                                }
                                showFirstHomePopup();
                            } else {
                                // A non-OK response leaves the previous pages in place and only
                                // reports the popup as skipped.
                                DialogUpdateNotifier.onPopupSkipped();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            DialogUpdateNotifier.onPopupSkipped();
                        }
                    }));
        } else {
            bizListEntities.clear();
            clearPageTabs();
            List<BizEntity> bizList = AppPreferences.getInstance().bizlist();
            // Collections.sort reorders the list returned from preferences in place.
            Collections.sort(bizList);
            for (int i = 0; i < bizList.size(); i++) {
                BizEntity bizModel = bizList.get(i);
                if (bizModel.getStatus().equals("1")) {
                    pageItems.add(new HomeViewModel(MainViewModel.this, bizModel.getName(), bizModel, pageItems.isEmpty()));
                }
            }
            for (int i = 0; i < pageItems.size(); i++) {
                HomeViewModel homeViewModel = pageItems.get(i);
                homeViewModel.refresh();
            }
            showFirstHomePopup();
        }
    }

    public AppRepository getModel() {
        return model;
    }

    public MainViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Only the first page shows its info popup. With no pages, the popup is reported as skipped
     * instead.
     */
    private void showFirstHomePopup() {
        if (pageItems.isEmpty()) {
            DialogUpdateNotifier.onPopupSkipped();
            return;
        }
        pageItems.get(0).popupAppInfo();
    }

    @Override
    public void onDestroy() {
        // Unhooks each page as clearPageTabs does, but leaves the list itself unchanged.
        super.onDestroy();
        for(int i=0;i<pageItems.size();i++){
            HomeViewModel homeViewModel = pageItems.get(i);
            homeViewModel.removeCallBack();
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // MainFragment registers as well as BaseFragment: the later registration replaces the
        // earlier one, so a login rebuilds the tabs once.
        if (busSubscription != null) {
            busSubscription.dispose();
        }
        //监听事件
        busSubscription = RxBus.getDefault()
                .toObservable( LoginEvent.class)
                .subscribe(new Consumer<LoginEvent>() {
                    @Override
                    public void accept(LoginEvent loginEvent) throws Exception {
                        // PasswordLoginViewModel calls setLogin(true) before posting LoginEvent,
                        // so this reload takes the logged-in branch of bizrellist.
                        bizrellist();
                    }
                });
        DisposableManager.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        // The try/catch stops an exception during disposal from skipping super.removeRxBus(), and
        // resetting the field to null leaves registerRxBus nothing to dispose.
        try {
            if (busSubscription != null) {
                busSubscription.dispose();
                busSubscription = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.removeRxBus();
    }
}
