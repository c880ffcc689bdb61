/*
 * Holds the observable state of the book detail screen and the actions its layout triggers.
 * bookDetail() requests the detail for the id in bookIdField through the repository and shows a
 * loading dialog while the request runs. A successful response with data goes to applyDetail,
 * which fills the entity, banner and introduction fields the layout observes. orderCommand sends a
 * logged-out user to the phone login route, or a logged-in user with loaded detail to order
 * confirmation. customerCommand opens a customer-service popup over the current activity.
 */
package com.fenroto.core.ui.bookdetail;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.binding.viewadapter.banner.BannerBean;
import com.fenroto.core.dialog.customer2.CustomerDialog2;
import com.fenroto.core.entity.BookDetailEntity;
import com.fenroto.core.enums.Enums;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.List;

import unnamed.AppManager;
import unnamed.AppRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.FormatUtils;
import unnamed.Logger5;
import com.lxj.xpopup.XPopup;
import unnamed.RxTransformers;
import unnamed.Router;

public class BookDetailViewModel extends BaseViewModel<AppRepository> {
    /**
     * Set by the activity before bookDetail() runs; each request reads it once.
     */
    public ObservableField<String> bookIdField = new ObservableField<>();
    public ObservableField<BookDetailEntity> bookDetailEntity = new ObservableField<>();
    /**
     * Rebuilt on every applied detail and holds only the non-empty image URLs, in source order.
     */
    public ObservableList<BannerBean> bannerList = new ObservableArrayList<>();
    public ObservableField<String> introduction = new ObservableField<>("");
    /**
     * Kept in step with introduction: true only when the decoded text is non-empty.
     */
    public ObservableBoolean hasIntroduction = new ObservableBoolean(false);

    public BookDetailViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    private void applyDetail(BookDetailEntity entity) {
        bookDetailEntity.set(entity);
        // Clearing first stops a repeated load from appending banners. For example, two loads of a
        // detail with two URLs give two banners, not four.
        bannerList.clear();
        List<String> bannerSrcs = entity.getImageSrcList();
        if (bannerSrcs != null) {
            for (String url : bannerSrcs) {
                // Null and empty URLs are skipped, so a list of "a", "" and null gives one banner.
                if (TextUtils.isEmpty(url)) continue;
                BannerBean bannerBean = new BannerBean();
                bannerBean.setUrl(url);
                bannerList.add(bannerBean);
            }
        }
        // The introduction is URL-decoded before its emptiness is tested.
        String introductionHtml = FormatUtils.urlDecode(entity.getIntroduction());
        boolean hasIntro = !TextUtils.isEmpty(introductionHtml);
        hasIntroduction.set(hasIntro);
        // An empty result stores "" rather than the decoded value, so bindings always see a
        // string.
        introduction.set(hasIntro ? introductionHtml : "");
    }

    public void bookDetail() {
        // The request runs through the schedulers transformer and then the exception transformer,
        // and the subscription goes to addSubscription.
        addSubscription(model.bookDetail(bookIdField.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe and is dismissed in both the
                        // success and the error consumer.
                        showDialog(DialogType.LOADING, "");
                    }
                }).subscribe(new Consumer<ResultEntity<BookDetailEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<BookDetailEntity, Void> entity) throws Exception {
                        dismissDialog();
                        Logger5.v(entity.toString());
                        // A failed or empty response only dismisses the dialog and leaves any
                        // detail already shown unchanged.
                        if (entity.isOk() && entity.getData() != null) {
                            applyDetail(entity.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                })
        );
    }

    /**
     * 下单
     */
    public BindingCommand orderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!model.isLogin()) {//未登录
                Router.getInstance()
                        .path("/login/CodePhoneActivity")
                        .navigation();
            } else {//已登录
                BookDetailEntity skuDetail = bookDetailEntity.get();
                // Tapping order before the detail has loaded does nothing.
                if (skuDetail == null) return;
                // The loaded entity is passed as a parcelable, together with the Book payment type
                // for the confirmation screen.
                Router.getInstance()
                        .path("/order/OrderConfirmActivity")
                        .withParcelable("bookDetail", skuDetail)
                        .withSerializable("orderPaymentType", Enums.OrderPaymentType.Book)
                        .navigation();
            }
        }
    });

    /**
     * 联系客服
     */
    public BindingCommand customerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            // No popup is shown when there is no current activity or it is finishing.
            if (currentActivity == null || currentActivity.isFinishing()) return;
            // isDestroyOnDismiss(true) releases the popup when it is dismissed, so each tap builds
            // a new dialog.
            new XPopup.Builder(currentActivity)
                    .moveUpToKeyboard(Boolean.TRUE)
                    .isDestroyOnDismiss(true)
                    .asCustom(new CustomerDialog2(currentActivity, BookDetailViewModel.this , model.getCustomer()))
                    .show();
        }
    });
}
