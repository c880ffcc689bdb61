/*
 * Collects and checks the new password for the last change-password step, then sends it for the
 * user read from the repository at construction. submitCommand validates the two fields in order
 * and only then calls userchangeaccount. That request shows a loading dialog, runs through the
 * scheduler and exception transformers and, on an ok result, toasts success and finishes.
 */
package com.fenroto.core.ui.minechangepassword;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.entity.User;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import unnamed.AppRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.Logger5;
import unnamed.RxTransformers;
import unnamed.ToastUtils;

public class MineChangePasswordStep3ViewModel extends BaseViewModel<AppRepository> {
    public class ChangeFlags {

    }
    public ChangeFlags changeFlags = new ChangeFlags();

    /**
     * Both fields start as "" rather than null, so submitCommand can call isEmpty and equals on
     * them before any input.
     */
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableField<User> user = new ObservableField<>();

    public MineChangePasswordStep3ViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        user.set(this.repository.getUser());
    }

    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The checks run in a fixed order and stop at the first failure. For example, new
            // "abc" with confirm "" gives the re-enter prompt, while "abc" with "abd" reaches the
            // mismatch toast.
            if (newPassword.get().isEmpty()) {
                ToastUtils.showLong("请输入新密码");
                return;
            }
            if (confirmPassword.get().isEmpty()) {
                ToastUtils.showLong("请再次输入新密码");
                return;
            }
            // String.equals compares the exact characters, so a trailing space or a different
            // letter case counts as a mismatch.
            if (!confirmPassword.get().equals(newPassword.get())) {
                ToastUtils.showLong("两次密码输入不一致");
                return;
            }
            userchangeaccount();
        }
    });

    public void userchangeaccount() {
        // Only the user id and the new password are filled in; the second and fourth arguments are
        // passed as null.
        addDisposable(repository.userchangeaccount(user.get().getUserId(), null, newPassword.get(), null).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<JSONObject, Void>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                }).subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> entity) throws Exception {
                        Logger5.v(entity.toString());
                        dismissDialog();
                        // On a not-ok result the dialog closes with no toast, and the entered
                        // passwords stay in place.
                        if (entity.isOk()) {
                            ToastUtils.showLong("修改密码成功");
                            finish();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are printed and the dialog is dismissed; no message is shown, so
                        // the user stays on this step.
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }
}
