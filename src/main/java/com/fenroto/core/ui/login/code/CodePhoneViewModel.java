/*
 * Backs the phone entry screen: it checks the typed number and the agreement box, then routes to
 * the code screen with the number, or opens password login or the agreement pages. While
 * registered on the bus it listens for LoginEvent, so once the code screen finishes a login this
 * screen closes as well.
 */
package com.fenroto.core.ui.login.code;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import unnamed.AppPreferences;
import unnamed.AppRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.DisposableManager;
import unnamed.LoginEvent;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.ToastUtils;

public class CodePhoneViewModel extends BaseViewModel<AppRepository> {

    public class UiState {

    }
    public UiState uiState = new UiState();

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableBoolean agreementChecked = new ObservableBoolean(false);

    public CodePhoneViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand passwordLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clearing the task together with a new task leaves password login as the only screen;
            // this one is finished too.
            Router.getInstance()
                    .path("/login/PasswordLoginActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
            finish();
        }
    });

    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only an empty string is refused; a number made of spaces, for example, passes
            // unchanged to the code screen.
            if (phone.get().isEmpty()) {
                ToastUtils.showLong("请输入手机号");
                return;
            }
            // The number is checked first, so with both missing only the phone prompt is shown.
            if (!agreementChecked.get()) {
                ToastUtils.showLong("请勾选同意用户协议和隐私政策");
                return;
            }
            // The key must match the "phone" extra that CodeLoginActivity reads; this screen stays
            // open underneath.
            Router.getInstance()
                    .path("/login/CodeLoginActivity")
                    .withString("phone", phone.get())
                    .navigation();
        }
    });

    public BindingCommand toggleAgreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            agreementChecked.set(!agreementChecked.get());
        }
    });

    public BindingCommand userAgreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both agreement links open the same web screen, differing only in the URL from
            // AppPreferences and the title.
            Router.getInstance()
                    .path("/h5/H5Activity")
                    .withString("url", AppPreferences.getInstance().userAgreement())
                    .withString("title", "用户服务协议")
                    .navigation();
        }
    });

    public BindingCommand privacyPolicyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance()
                    .path("/h5/H5Activity")
                    .withString("url", AppPreferences.getInstance().privacyPolicy())
                    .withString("title", "隐私政策")
                    .navigation();
        }
    });

    public Disposable busDisposable;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // CodeLoginViewModel posts LoginEvent when a login completes, which closes this screen
        // too.
        busDisposable = RxBus.getDefault().toObservable(LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent loginEvent) throws Exception {
                finish();
            }
        });
        // Also registered with DisposableManager, besides the field that removeRxBus() disposes.
        DisposableManager.add(busDisposable);
    }

    @Override
    public void removeRxBus() {
        // Exceptions from disposing are printed and ignored so super.removeRxBus() still runs.
        try {
            if (busDisposable != null) {
                busDisposable.dispose();
                busDisposable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.removeRxBus();
    }
}
