/*
 * Holds the account input for the first change-password step and submits it with the current
 * user's id. submitCommand runs userpwdchangeaccount, which shows a loading dialog, calls the
 * repository through the scheduler and exception transformers and, on an ok result, routes to step
 * 3 and finishes. toStep2Command routes to step 2 without any request. The user is read from the
 * repository once, in the constructor.
 */
package com.fenroto.core.ui.minechangepassword;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.User;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import unnamed.AppRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.Logger5;
import unnamed.Router;
import unnamed.RxTransformers;

public class MineChangePasswordStep1ViewModel extends BaseViewModel<AppRepository> {
    public class StepFlags {

    }
    public StepFlags stepFlags = new StepFlags();

    /**
     * Starts as an empty string rather than null, so the value sent before any input is "".
     */
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<User> user = new ObservableField<>();

    public MineChangePasswordStep1ViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        // Read once here; userpwdchangeaccount calls user.get().getUserId() with no check, so it
        // requires the repository to have returned a user.
        user.set(this.repository.getUser());
    }

    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            userpwdchangeaccount();
        }
    });

    public BindingCommand toStep2Command = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Navigation is requested before the base view model's finish, so the next screen is
            // launched before this step is closed.
            Router.getInstance().path("/mine/MineChangePasswordStep2Activity").navigation();
            finish();
        }
    });

    public void userpwdchangeaccount() {
        // addDisposable registers the subscription with the base view model, which ties it to that
        // view model's disposables.
        addDisposable(repository.userpwdchangeaccount(user.get().getUserId(), account.get()).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<String, Void>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                }).subscribe(new Consumer<ResultEntity<String, Void>>() {
            @Override
            public void accept(ResultEntity<String, Void> entity) throws Exception {
                Logger5.v(entity.toString());
                dismissDialog();
                // Only an ok result advances; a not-ok result just closes the dialog and leaves
                // the user on this step with no message.
                if (entity.isOk()) {
                    Router.getInstance().path("/mine/MineChangePasswordStep3Activity").navigation();
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are printed and the dialog is dismissed; no toast is shown.
                throwable.printStackTrace();
                dismissDialog();
            }
        }));
    }
}
