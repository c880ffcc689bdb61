/*
 * Holds the message shown on the detail screen and reports it as read. usermessageread sends the
 * message id to the repository. On an OK reply it posts the same message object on the default
 * RxBus so subscribers elsewhere can react. message must be set before that call.
 */
package com.fenroto.core.ui.messagedetail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.entity.UserMessageEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.http.ResultEntity;

import unnamed.AppRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.Logger;
import unnamed.RxBus;
import unnamed.RxTransformers;

public class MessageDetailViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<UserMessageEntity> message = new ObservableField<>();
    public MessageDetailViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Has no members; uiState exposes an instance for binding.
     */
    public class UiState{

    }

    public MessageDetailViewModel.UiState uiState = new MessageDetailViewModel.UiState();

    public void usermessageread(){
        // message.get() must be non-null, or this line throws before any request is made.
        addSubscribe(model.usermessageread(message.get().getId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> httpResponse) throws Exception {
                        Logger.v(httpResponse.toString());
                        // Nothing is posted after a non-OK reply or an error; errors are only
                        // printed. The screen shows the message either way.
                        if (httpResponse.isOk()) {
                            RxBus.getDefault().post(message.get());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }
}
