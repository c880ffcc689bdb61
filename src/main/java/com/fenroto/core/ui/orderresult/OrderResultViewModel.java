/*
 * Backs the order-result layout with observable fields for payment type, course mode and its flag,
 * and title, plus a fixed notice. It has commands that open a customer-service popup, open the
 * student-info page, or close the screen. While RxBus is registered, a StudentUpdatedEvent closes
 * the screen. The stored subscription is disposed when RxBus is removed. Course mode must be
 * changed through setCourseMode so courseModeFlag stays in step with it.
 */
package com.fenroto.core.ui.orderresult;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.dialog.customer2.CustomerDialog2;
import com.fenroto.core.enums.Enums;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import unnamed.AppManager;
import unnamed.AppRepository;
import io.reactivex.disposables.Disposable;
import unnamed.DisposableManager;
import com.lxj.xpopup.XPopup;
import io.reactivex.functions.Consumer;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.StudentUpdatedEvent;

public class OrderResultViewModel extends BaseViewModel<AppRepository> {
    public class Placeholder {

    }

    public OrderResultViewModel.Placeholder placeholder = new OrderResultViewModel.Placeholder();

    public String notice = "请保持电话畅通。班主任会尽快与您沟通，感谢您对示例学堂的认可。";

    /**
     * This defaults to Course until the activity sets a value.
     */
    public ObservableField<Enums.OrderPaymentType> paymentType = new ObservableField<>(Enums.OrderPaymentType.Course);

    public ObservableField<String> courseMode = new ObservableField<>();
    /**
     * It is true only when the course mode is exactly "2", and only setCourseMode changes it.
     */
    public ObservableBoolean courseModeFlag = new ObservableBoolean(false);

    public ObservableField<String> titleField = new ObservableField<>();

    /**
     * The subscription is kept so that removeRxBus can dispose it.
     */
    public Disposable subscription;

    public OrderResultViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every StudentUpdatedEvent closes the screen. The same disposable is also handed to
        // DisposableManager below.
        subscription = RxBus.getDefault().toObservable(StudentUpdatedEvent.class)
                .subscribe(new Consumer<StudentUpdatedEvent>() {
                    @Override
                    public void accept(StudentUpdatedEvent studentUpdatedEvent) throws Exception {
                        finish();
                    }
                });

        DisposableManager.add(subscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        try {
            if (subscription != null) {
                // It is disposed and then cleared, so a second removeRxBus call skips this block.
                // Exceptions here are printed, not rethrown.
                subscription.dispose();
                subscription = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BindingCommand customerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The popup is attached to whatever activity AppManager reports as current. It is
            // skipped when there is none or that activity is finishing.
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            if (currentActivity != null && !currentActivity.isFinishing()) {
                // isDestroyOnDismiss(true) means each click builds a new CustomerDialog2. It
                // receives this view model and the repository's customer data.
                new XPopup.Builder(currentActivity)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new CustomerDialog2(currentActivity, OrderResultViewModel.this, model.getCustomer())).show();
            }
        }
    });

    public BindingCommand studentInfoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page is opened by route path alone, with no extras.
            Router
                    .getInstance()
                    .path("/order/StudentInfoActivity")
                    .navigation();
        }
    });

    public BindingCommand finishCommand = new BindingCommand<Object>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public void setCourseMode(String courseMode){
        this.courseMode.set(courseMode);

        // The comparison is written this way so null is allowed: "2" sets true, while "1", null or
        // anything else sets false.
        if("2".equals(courseMode)){
            courseModeFlag.set(true);
        }else{
            courseModeFlag.set(false);
        }
    }
}
