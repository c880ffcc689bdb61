/*
 * Holds the state of the new-address form and sends it to the repository. The constructor loads
 * the current user and starts an empty AddressInfoEntity, which the bound commands then mutate.
 * defaultFlagCommand writes the default flag, regionCommand fetches regions and opens a picker
 * that writes the province, city and district ids and names plus the display text, and saveCommand
 * submits every field through useraddresssave. Each request shows a loading dialog on subscribe
 * and dismisses it on both the result and the error path; only a successful save posts
 * AddressRefreshEvent and calls finish().
 */
package com.fenroto.core.ui.addressadd;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.dialog.region.RegionDialog;
import com.fenroto.core.entity.AddressInfoEntity;
import com.fenroto.core.entity.RegionEntity;
import com.fenroto.core.entity.RegionResultEntity;
import com.fenroto.core.entity.User;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.command.BindingConsumer;
import com.module.framework.http.ResultEntity;

import java.util.List;

import unnamed.AddressRefreshEvent;
import unnamed.AppManager;
import unnamed.AppRepository;
import io.reactivex.disposables.Disposable;
import unnamed.FormatUtils;
import unnamed.Logger;
import io.reactivex.functions.Consumer;
import com.lxj.xpopup.XPopup;
import unnamed.RegionSelectListener;
import unnamed.RxBus;
import unnamed.RxTransformers;

public class AddressAddViewModel extends BaseViewModel<AppRepository> {

    /**
     * The single entity every command reads and writes; it is created in the constructor so that
     * none of them meets null.
     */
    public final ObservableField<AddressInfoEntity> addressInfo = new ObservableField<>();
    public final ObservableField<User> user = new ObservableField<>();
    /**
     * Display string for the chosen region, rebuilt from the entity's names after each region
     * pick.
     */
    public final ObservableField<String> addressText = new ObservableField<>();
    public Placeholder placeholder = new Placeholder();

    public AddressAddViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // useraddresssave later calls getUserId on this value, so a null user from the repository
        // would fail there.
        user.set(model.getUser());
        // A fresh entity means a save sends whatever ids a new AddressInfoEntity starts with,
        // alongside the user's id.
        addressInfo.set(new AddressInfoEntity());
    }

    /**
     * Maps the bound Boolean to the string flag: true stores "1", false stores "0". A null Boolean
     * would fail when it is unboxed for the ternary.
     */
    public BindingCommand<Boolean> defaultFlagCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {
            AddressInfoEntity addressInfoEntity = addressInfo.get();
            addressInfoEntity.setDefaultFlag(checked ? "1" : "0");
            addressInfo.set(addressInfoEntity);
        }
    });

    public BindingCommand saveCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Logger.v(addressInfo.get().toString());
            useraddresssave();
        }
    });

    public BindingCommand regionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            regionlist();
        }
    });

    public void regionlist() {
        // doOnSubscribe opens the loading dialog as the request starts, and the result and error
        // consumers both dismiss it, so each way the request ends closes the loader.
        Disposable subscribe = model.regionlist().compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                }).subscribe(new Consumer<ResultEntity<Void, List<RegionEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<RegionEntity>> op) throws Exception {
                        Logger.v(op.toString());
                        dismissDialog();
                        // A result that is not ok only dismisses the loader, and no picker opens.
                        if (op.isOk()) {
                            List<RegionEntity> regionEntityList = op.getRows();
                            // The ViewModel holds only the Application, so the foreground activity
                            // from AppManager hosts the popup. If no activity is available or it
                            // is finishing, the fetched regions are dropped.
                            Activity activity = AppManager.getAppManager().currentActivity();
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            XPopup.Builder builder = new XPopup.Builder(activity);
                            // The picker gets this ViewModel and the fetched list, and reports the
                            // chosen path back through regionSelected.
                            RegionDialog dialog = new RegionDialog(activity, AddressAddViewModel.this, regionEntityList, new RegionSelectListener() {
                                @Override
                                public void regionSelected(List<RegionResultEntity> regionResultList) {
                                    AddressInfoEntity addressInfoEntity = addressInfo.get();
                                    // A two-level pick such as [province P, city C] sets the
                                    // province from index 0 and the city from index 1. It also
                                    // clears any district left over from an earlier three-level
                                    // pick.
                                    if (regionResultList.size() == 2) {
                                        RegionResultEntity regionResultEntity = regionResultList.get(0);
                                        addressInfoEntity.setProvinceId(regionResultEntity.getRegionId());
                                        addressInfoEntity.setProvinceName(regionResultEntity.getName());
                                        regionResultEntity = regionResultList.get(1);
                                        addressInfoEntity.setCityId(regionResultEntity.getRegionId());
                                        addressInfoEntity.setCityName(regionResultEntity.getName());
                                        addressInfoEntity.setDistrictId(null);
                                        addressInfoEntity.setDistrictName(null);
                                        addressInfo.set(addressInfoEntity);
                                    } else if (regionResultList.size() == 3) {
                                        RegionResultEntity regionResultEntity = regionResultList.get(0);
                                        addressInfoEntity.setProvinceId(regionResultEntity.getRegionId());
                                        addressInfoEntity.setProvinceName(regionResultEntity.getName());
                                        regionResultEntity = regionResultList.get(1);
                                        addressInfoEntity.setCityId(regionResultEntity.getRegionId());
                                        addressInfoEntity.setCityName(regionResultEntity.getName());
                                        regionResultEntity = regionResultList.get(2);
                                        addressInfoEntity.setDistrictId(regionResultEntity.getRegionId());
                                        addressInfoEntity.setDistrictName(regionResultEntity.getName());
                                        addressInfo.set(addressInfoEntity);
                                    }
                                    // Runs for any list size. With a size other than 2 or 3 the
                                    // entity is left untouched, and the text is rebuilt from its
                                    // current names.
                                    addressText.set(FormatUtils.formatStrings(addressInfo.get().getProvinceName(), addressInfo.get().getCityName(), addressInfo.get().getDistrictName()));
                                }
                            });
                            // isDestroyOnDismiss(true) has XPopup release the popup when it is
                            // dismissed; each region request builds a new RegionDialog anyway.
                            builder.moveUpToKeyboard(true)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(dialog)
                                    .show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                });
        addSubscribe(subscribe);
    }

    public void useraddresssave() {
        // Passes each field as the entity currently holds it, plus the current user's id; this
        // method applies no checks to them.
        Disposable subscribe = model.useraddresssave(addressInfo.get().getUserAddressId(), user.get().getUserId(), addressInfo.get().getAddressId(),
                addressInfo.get().getProvinceId(), addressInfo.get().getCityId(), addressInfo.get().getDistrictId(), addressInfo.get().getAddressDetail(),
                addressInfo.get().getContact(), addressInfo.get().getConsignee(), addressInfo.get().getDefaultFlag()).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                }).subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> op) throws Exception {
                        Logger.v(op.toString());
                        dismissDialog();
                        // Only an ok result posts AddressRefreshEvent over RxBus and reaches
                        // finish(); a rejected save just dismisses the loader.
                        if (op.isOk()) {
                            RxBus.getDefault().post(new AddressRefreshEvent());
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                });
        addSubscribe(subscribe);
    }

    public class Placeholder {
    }

}
