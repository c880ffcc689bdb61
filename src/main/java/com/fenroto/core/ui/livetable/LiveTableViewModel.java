/*
 * Owns the state for the live schedule's ViewPager: the business entity, the page list, the pager
 * adapter and the item binding. initPages clears the list and adds two LiveTableListViewModel
 * pages in order, recent (true) and then past (false), both sharing the entity's bizId.
 * removeRxBus has each page remove its callback before the base cleanup runs.
 */
package com.fenroto.core.ui.livetable;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.entity.BizEntity;
import com.module.framework.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import unnamed.BR;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ItemViewModel2;
import unnamed.LiveTableListViewModel;

public class LiveTableViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<BizEntity> bizEntity = new ObservableField<>();

    public ObservableList<ItemViewModel2<LiveTableViewModel>> pages = new ObservableArrayList<>();
    public BaseBindingViewPagerAdapter pagerAdapter = new BaseBindingViewPagerAdapter();
    /**
     * Every page, at any position, uses page_live_table_list with the page bound as viewModel.
     */
    public ItemBinding<ItemViewModel2<LiveTableViewModel>> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel2<LiveTableViewModel>>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, ItemViewModel2<LiveTableViewModel> itf) {
            binding.set(BR.viewModel, R.layout.page_live_table_list);
        }
    });

    /**
     * Tags set through multiItemType to tell the two pages apart.
     */
    public static final String recentLiveType = "RecentLive";
    public static final String pastLiveType = "PastLive";

    public LiveTableViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public void addSuperSubscribe(Disposable disposable) {
        addSubscription(disposable);
    }

    public AppRepository getModel() {
        return model;
    }

    /**
     * Clearing first means a repeated call still leaves exactly two pages. The order fixes the
     * indices: recent is 0 and past is 1, matching the activity's defaultTab.
     */
    public void initPages() {
        String bizId = null;

        if (bizEntity.get() != null) {
            bizId = bizEntity.get().getBizId();
        }

        pages.clear();
        ItemViewModel2<LiveTableViewModel> recentLive = new LiveTableListViewModel(this, true, "近期直播", bizId);
        recentLive.multiItemType(recentLiveType);
        ItemViewModel2<LiveTableViewModel> pastLive = new LiveTableListViewModel(this, false, "往期直播", bizId);
        pastLive.multiItemType(pastLiveType);
        pages.add(recentLive);
        pages.add(pastLive);
    }

    @Override
    public void removeRxBus() {
        // Only LiveTableListViewModel pages get removeCallBack; this runs before
        // super.removeRxBus.
        for (int i = 0; i < pages.size(); i++) {
            ItemViewModel2<LiveTableViewModel> model = pages.get(i);
            if (model instanceof LiveTableListViewModel) {
                ((LiveTableListViewModel) model).removeCallBack();
            }
        }
        super.removeRxBus();
    }
}
