/*
 * Drives account deregistration as a chain of steps. The user must tick the agreement first. A
 * server check then decides whether cancellation is allowed, a confirmation dialog leads to the
 * cancel request, and a successful request triggers a lookup that reports the audit period. Each
 * network call goes through the shared scheduler and exception transformers, and its Disposable is
 * passed to the base class's addSubscribe. Failures and non-ok results only close any loading
 * dialog that was shown, so the user sees no message.
 */
package com.fenroto.core.ui.minederegister;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.fenroto.core.entity.AppCancelEntity;
import com.fenroto.core.entity.CancelCheckEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import unnamed.Logger5;
import unnamed.AppRepository;
import unnamed.DialogClickListener;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.RxTransformers;
import unnamed.SpeedDialog;

public class MineDeregisterViewModel extends BaseViewModel<AppRepository> {

    /**
     * Set only by toggleAgreeCommand and read by cancelCommand as the gate before any network
     * call.
     */
    public ObservableBoolean agreed = new ObservableBoolean(false);

    public MineDeregisterViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public class EmptyState {
    }

    public EmptyState notice = new EmptyState();

    public BindingCommand toggleAgreeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            agreed.set(!agreed.get());
        }
    });

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without agreement the user only gets a warning dialog with a close button, and no
            // request is sent; if createSpeedDialog returns null, nothing is shown at all.
            if (!agreed.get()) {
                SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
                if (dialog != null) {
                    dialog.setMessage("请勾选已知风险")
                            .setSureText("关闭")
                            .show();
                }
                return;
            }
            checkBeforeCancel();
        }
    });

    /**
     * Used when the server refuses cancellation: the cancel button is hidden, so the only action
     * is to close the dialog.
     */
    private void showCannotCancelDialog(String message) {
        SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
        if (dialog != null) {
            dialog.setMessage(message)
                    .setSureText("确认")
                    .showCancelButton(false)
                    .show();
        }
    }

    /**
     * Offers cancel and confirm; only the confirm listener carries the flow on into cancelapp.
     */
    private void showConfirmCancelDialog(String message) {
        SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
        if (dialog != null) {
            dialog.setMessage(message)
                    .setCancelText("取消")
                    .setSureText("确认")
                    .setSureClickListener(new DialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            cancelapp();
                        }
                    })
                    .show();
        }
    }

    /**
     * Sends the cancel request for the current user with a fixed reason string. A loading dialog
     * shows from subscription until a result or error arrives. Only an ok result moves on to
     * cancelappgetByUserId; a non-ok result closes the loader and stops without a message.
     */
    public void cancelapp() {
        String userId = model.getUser().getUserId();
        String reason = "申请注销";
        Disposable disposable = model.cancelapp(userId, reason)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<Object, Void>>() {
                    @Override
                    public void accept(ResultEntity<Object, Void> entity) throws Exception {
                        Logger5.v(entity.toString());
                        dismissDialog();
                        if (entity.isOk()) {
                            cancelappgetByUserId();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        error.printStackTrace();
                        dismissDialog();
                    }
                });
        super.addSubscribe(disposable);
    }

    public void cancelappgetByUserId() {
        String userId = model.getUser().getUserId();
        // Runs without a loading dialog, since the doOnSubscribe hook is empty, and fetches the
        // cancel record so the success message can name the audit period. For example, an audit
        // period of 7 yields "申请成功，预计7个工作日完成审核！".
        Disposable disposable = model.cancelappgetByUserId(userId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<AppCancelEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<AppCancelEntity, Void> entity) throws Exception {
                        Logger5.v(entity.toString());
                        if (entity.isOk()) {
                            SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
                            if (dialog != null) {
                                dialog.setMessage("申请成功，预计" + entity.getData().getAuditPeriod() + "个工作日完成审核！")
                                        .setSureText("关闭").show();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        error.printStackTrace();
                    }
                });
        super.addSubscribe(disposable);
    }

    /**
     * Asks the server whether this account may be cancelled and branches on the answer; nothing
     * after this runs unless the result is ok and carries data.
     */
    public void checkBeforeCancel() {
        Disposable disposable = model.checkBeforeCancel()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<CancelCheckEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<CancelCheckEntity, Void> entity) throws Exception {
                        dismissDialog();
                        Logger5.v(entity.toString());
                        if (entity.isOk() && entity.getData() != null) {
                            CancelCheckEntity cancelCheckEntity = entity.getData();
                            // A null or empty server message becomes "", so the dialog always gets
                            // a non-null string.
                            String message = TextUtils.isEmpty(cancelCheckEntity.getMessage()) ? "" : cancelCheckEntity.getMessage();
                            // Only an explicit false counts as refusal: a canCancel of null or
                            // true both lead to the confirmation dialog, and calling equals on
                            // Boolean.FALSE avoids unboxing a null.
                            if (Boolean.FALSE.equals(cancelCheckEntity.getCanCancel())) {
                                showCannotCancelDialog(message);
                            } else {
                                showConfirmCancelDialog(message);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        error.printStackTrace();
                        dismissDialog();
                    }
                });
        super.addSubscribe(disposable);
    }
}
