/*
 * Holds the feedback form state and sends it. The submit command rejects blank content and then
 * calls msgfeedback, which sends the contact and content through the repository and shows a
 * loading dialog while the request runs. On an OK result the content is cleared and a thank-you
 * dialog is shown, whose close button finishes the screen. A failed request shows a toast and
 * keeps the input.
 */
package com.fenroto.core.ui.minefeedback;

import android.app.Application;
import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import unnamed.AppRepository;
import io.reactivex.disposables.Disposable;
import unnamed.RxTransformers;
import unnamed.SpeedDialog;
import unnamed.ToastUtils;
import unnamed.DialogClickListener;
import unnamed.Logger5;
import io.reactivex.functions.Consumer;

public class MineFeedBackViewModel extends BaseViewModel<AppRepository> {

    /**
     * Both fields start as empty strings, so the trim check in submitCommand does not meet null
     * before the user types.
     */
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> contact = new ObservableField<>("");

    public Holder holder = new Holder();

    public MineFeedBackViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    //提交按钮的点击事件
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Content made only of spaces counts as empty; contact is never checked and may be
            // blank.
            if(content.get().trim().length() == 0){
                ToastUtils.showLong("请填写产品意见");
                return;
            }
            msgfeedback(contact.get(),content.get());
        }
    });

    public void msgfeedback(String contact, String content){
        // The loading dialog is opened in doOnSubscribe, so it appears when the request is
        // subscribed. The success and error handlers each dismiss it.
        addSubscribe(model.msgfeedback(contact,content)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING,"");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> jsonObjectVoidResultEntity) throws Exception {
                        Logger5.v(jsonObjectVoidResultEntity.toString());
                        dismissDialog();
                        // A result that is not OK only dismisses the loading dialog; no message is
                        // shown and the content stays.
                        if(jsonObjectVoidResultEntity.isOk()){
                            // Only the content is cleared; the contact value is kept.
                            MineFeedBackViewModel.this.content.set("");
                            //弹出提示框
                            SpeedDialog dialogSupport = SpeedDialog.createSpeedDialog(3);
                            if(dialogSupport != null){
                                dialogSupport.setMessage("感谢你提出的宝贵意见与建议，这是我们不断前进的方向~").setCancelText("关闭").setCancelClickListener(new DialogClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog) {
                                        // Closing the thank-you dialog also finishes the feedback
                                        // screen.
                                        finish();
                                    }
                                }).show();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged and shown to the user; the input is kept.
                        throwable.printStackTrace();
                        // The loading dialog must be dismissed here too; otherwise it would stay
                        // on screen after a failed request.
                        dismissDialog();
                        ToastUtils.showLong("提交失败，请稍后重试");
                    }
                }));
    }

    public class Holder{

    }
}
