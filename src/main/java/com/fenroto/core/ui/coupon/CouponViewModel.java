/*
 * Backs the coupon screen with three tabs (unused, used, expired), one observable flag per tab, an
 * empty-state flag and a list of item view models bound to the item_coupon row layout. Tab
 * commands call switchTab, which updates the flags and reloads. loadCoupons asks the repository
 * for the tab's coupons, filters them again locally by CouponUtil status and rebuilds the list
 * behind a loading dialog. Any reply whose tab no longer matches the selected one is dropped, so a
 * slow response cannot overwrite a newer tab.
 */
package com.fenroto.core.ui.coupon;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.CouponEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.functions.Consumer;
import unnamed.AppRepository;
import unnamed.BR;
import unnamed.CouponItemViewModel;
import unnamed.CouponUtil;
import unnamed.Logger5;
import unnamed.Router;
import unnamed.RxTransformers;
import io.reactivex.disposables.Disposable;
import unnamed.ToastUtils;

public class CouponViewModel extends BaseViewModel<AppRepository> {
    /**
     * Tab keys, sent as the query value to couponMine and compared against selectedTab.
     */
    public static final String TAB_UNUSED = "UNUSED";
    public static final String TAB_USED_ONLY = "USED_ONLY";
    public static final String TAB_EXPIRED = "EXPIRED";

    public final ObservableField<String> selectedTab = new ObservableField<>(TAB_UNUSED);
    /**
     * switchTab sets each of these three flags from selectedTab; their initial values match the
     * UNUSED default.
     */
    public final ObservableBoolean unusedTabSelected = new ObservableBoolean(true);
    public final ObservableBoolean usedTabSelected = new ObservableBoolean(false);
    public final ObservableBoolean expiredTabSelected = new ObservableBoolean(false);
    public final ObservableBoolean emptyVisible = new ObservableBoolean(false);
    public final ObservableList<CouponItemViewModel> coupons = new ObservableArrayList<>();
    /**
     * Each CouponItemViewModel is bound as the viewModel variable of one item_coupon row.
     */
    public final ItemBinding<CouponItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_coupon);

    public CouponViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Returns a new list of the non-null coupons that match the tab. UNUSED keeps those
     * CouponUtil.isIssued accepts, USED_ONLY those isUsed accepts and EXPIRED those isExpired
     * accepts; any other tab string keeps every non-null coupon. A null source yields an empty
     * list, and on EXPIRED with three coupons of which one is expired, one entry comes back.
     */
    private static List<CouponEntity> filterByTab(List<CouponEntity> source, String selectedTab) {
        List<CouponEntity> result = new ArrayList<>();
        if (source == null) {
            return result;
        }
        for (int i = 0; i < source.size(); i++) {
            CouponEntity coupon = source.get(i);
            if (coupon == null) {
                continue;
            }
            if (TAB_USED_ONLY.equals(selectedTab) && !CouponUtil.isUsed(coupon)) {
                continue;
            }
            if (TAB_EXPIRED.equals(selectedTab) && !CouponUtil.isExpired(coupon)) {
                continue;
            }
            if (TAB_UNUSED.equals(selectedTab) && !CouponUtil.isIssued(coupon)) {
                continue;
            }
            result.add(coupon);
        }
        return result;
    }

    public BindingCommand unusedTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            switchTab(TAB_UNUSED);
        }
    });
    public BindingCommand usedTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            switchTab(TAB_USED_ONLY);
        }
    });
    public BindingCommand expiredTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            switchTab(TAB_EXPIRED);
        }
    });

    private void switchTab(String tab) {
        // Selecting the tab that is already active does nothing, so no duplicate request is sent.
        if (tab == null || tab.equals(selectedTab.get())) {
            return;
        }
        selectedTab.set(tab);
        unusedTabSelected.set(TAB_UNUSED.equals(tab));
        usedTabSelected.set(TAB_USED_ONLY.equals(tab));
        expiredTabSelected.set(TAB_EXPIRED.equals(tab));
        // The reload comes after selectedTab is set, because loadCoupons reads it to choose the
        // query.
        loadCoupons();
    }

    public void loadCoupons() {
        // Without a login, the list is emptied and the empty state shown before routing to the
        // login screen; no request is sent.
        if (!model.isLogin()) {
            coupons.clear();
            emptyVisible.set(true);
            Router.getInstance().path("/login/CodePhoneActivity").navigation();
            return;
        }
        // A null tab falls back to UNUSED. The value is captured so both callbacks can compare it
        // with the tab that is selected when the reply arrives.
        final String currentTab = selectedTab.get() == null ? TAB_UNUSED : selectedTab.get();
        addSubscribe(model.couponMine(currentTab)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) {
                        // The loading dialog opens when the subscription starts and is dismissed
                        // in both the success and the error callback.
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<List<CouponEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<CouponEntity>, Void> result) {
                        dismissDialog();
                        // If the user switched tabs meanwhile, this reply belongs to an older
                        // request and is ignored, leaving the newer request to fill the list.
                        if (!currentTab.equals(selectedTab.get() == null ? TAB_UNUSED : selectedTab.get())) {
                            return;
                        }
                        coupons.clear();
                        if (result != null && result.isOk()) {
                            // The server already received the tab, but results are filtered again
                            // by local status. So a coupon returned for UNUSED that isIssued
                            // rejects is not shown.
                            List<CouponEntity> list = filterByTab(result.getData(), currentTab);
                            if (list == null || list.isEmpty()) {
                                emptyVisible.set(true);
                            } else {
                                emptyVisible.set(false);
                                for (int i = 0; i < list.size(); i++) {
                                    CouponEntity coupon = list.get(i);
                                    if (coupon != null) {
                                        coupons.add(new CouponItemViewModel(CouponViewModel.this, coupon));
                                    }
                                }
                            }
                        } else {
                            emptyVisible.set(true);
                            // A failed result shows its message as a short toast unless that
                            // message is blank; a null result uses a fixed fallback message.
                            String msg = result == null ? "加载卡券失败" : result.getMsg();
                            if (msg != null && !msg.trim().isEmpty()) {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissDialog();
                        if (!currentTab.equals(selectedTab.get() == null ? TAB_UNUSED : selectedTab.get())) {
                            return;
                        }
                        coupons.clear();
                        emptyVisible.set(true);
                        // Errors leave an empty list with the empty state shown, and they are only
                        // logged, with no toast.
                        Logger5.e(throwable.toString());
                    }
                }));
    }
}
