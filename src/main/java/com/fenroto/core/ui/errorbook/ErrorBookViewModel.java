/*
 * Loads how many wrong-answer questions the signed-in user has for one bizId and subjectId, and
 * publishes the result as errorCount and hasErrors. The fetch runs when the screen calls errorlist
 * and again on every QuestionRefreshEvent from RxBus. The practice command uses the last count to
 * decide whether to open QuestionAnswerActivity in error-pool mode.
 */
package com.fenroto.core.ui.errorbook;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.fenroto.core.entity.QuestionAnswerParam;
import com.fenroto.core.entity.QuestionEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.List;

import unnamed.AppRepository;
import unnamed.DisposableManager;
import io.reactivex.disposables.Disposable;
import unnamed.RxTransformers;
import unnamed.RxBus;
import unnamed.ToastUtils;
import unnamed.QuestionRefreshEvent;
import unnamed.Logger;
import io.reactivex.functions.Consumer;
import unnamed.Router;

public class ErrorBookViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> bizId = new ObservableField<>();
    public ObservableField<String> subjectId = new ObservableField<>();
    public ObservableField<Boolean> hasErrors = new ObservableField<>(false);
    public ObservableInt errorCount = new ObservableInt(0);

    public BindingCommand startPracticeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A count of zero blocks the practice screen with a toast; the count is whatever the
            // last successful errorlist set, and 0 before any.
            if (errorCount.get() == 0) {
                ToastUtils.showLong("当前没有错题");
                return;
            }

            // Builds the question parameters from the current ids and passes them to the answer
            // screen as the param parcelable.
            QuestionAnswerParam param = QuestionAnswerParam.builder()
                    .type("1")
                    .isErrorPool(true)
                    .bizId(bizId.get())
                    .subId(subjectId.get())
                    .build();

            Router.getInstance().path("/question/QuestionAnswerActivity")
                    .withParcelable("param", param)
                    .navigation();
        }
    });


    public ErrorBookViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void errorlist() {
        // Returns silently when the user is not logged in or when either id is missing, leaving
        // the previous counts untouched.
        if (!model.isLogin()) {
            return;
        }

        String bizId = this.bizId.get();
        String subjectId = this.subjectId.get();
        if (bizId == null || subjectId == null) {
            return;
        }

        // The count is the size of the rows returned by this single request; no further pages are
        // fetched.
        addSubscribe(model.errorlist(model.getUser().getUserId(), bizId, subjectId, 1, 9999)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<Void, List<QuestionEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<QuestionEntity>> entity) throws Exception {
                        Logger.v(entity.toString());
                        if (entity.isOk()) {
                            List<QuestionEntity> rows = entity.getRows();
                            // A null rows list counts as zero, which sets hasErrors to false.
                            int size = rows == null ? 0 : rows.size();
                            errorCount.set(size);
                            hasErrors.set(size > 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // On failure the previous counts are kept and a long toast is shown.
                        ToastUtils.showLong("错题数量加载失败，请稍后重试");
                    }
                }));
    }

    public Disposable busSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each QuestionRefreshEvent posted on the default bus reloads the count. This subscription
        // is kept in DisposableManager rather than through addSubscribe, and removeRxBus removes
        // it from there.
        busSubscription = RxBus.getDefault().toObservable(QuestionRefreshEvent.class)
                .subscribe(new Consumer<QuestionRefreshEvent>() {
                    @Override
                    public void accept(QuestionRefreshEvent msg) throws Exception {
                        errorlist();
                    }
                });

        DisposableManager.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(busSubscription);
    }
}
