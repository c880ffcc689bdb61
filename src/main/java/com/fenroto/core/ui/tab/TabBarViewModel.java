/*
 * Backs the tab host screen with its network requests, login checks and deeplink handling, and
 * holds the floating entry's saved position. Each request composes the scheduler and exception
 * transformers, logs the result, writes successful data back through the repository and passes its
 * Disposable to addSubscribe. The activity calls customerservice() and versions() once at start,
 * and userinfo() and checkDeeplink() on every resume.
 */
package com.fenroto.core.ui.tab;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.entity.CustomerEntity;
import com.fenroto.core.entity.DeeplinkEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.entity.VersionEntity;
import com.fenroto.core.enums.Enums;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.HashMap;

import unnamed.AppRepository;
import io.reactivex.disposables.Disposable;
import unnamed.RxTransformers;
import unnamed.DialogUpdateNotifier;
import unnamed.AppInfoUtils;
import unnamed.Logger;
import io.reactivex.functions.Consumer;
import unnamed.Router;

public class TabBarViewModel extends BaseViewModel<AppRepository> {

    /**
     * Side and top Y of the entry after its last snap; both stay null until the first drag ends,
     * and a null top means the activity keeps the layout position.
     */
    public Boolean aiEntrySnapLeft;
    public Float aiEntryTopY;

    public TabBarViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    //跳转ai
    public BindingCommand imageViewClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a login, the tap opens the login route instead of the chat route.
            if(!model.isLogin()){
                Router.getInstance().path("/login/CodePhoneActivity").navigation();
                return;
            }
            Router.getInstance().path("/aichat/AiChatActivity").navigation();
        }
    });

    /**
     * Returns null whenever no update dialog should show: no data, a popupStatus other than "1", a
     * versionCode that cannot be parsed, or a version that is not newer than the installed one.
     */
    private DownloadInfo buildUpdateInfo(VersionEntity versionEntity) {
        if (versionEntity == null || !"1".equals(versionEntity.getPopupStatus())) {
            return null;
        }

        int currentVersionCode = AppInfoUtils.getVerCode();
        int latestVersionCode;
        try {
            // Parsed as a double and then truncated, so "12" and "12.0" both give 12.
            latestVersionCode = (int) Double.parseDouble(versionEntity.getVersionCode());
        } catch (Exception e) {
            return null;
        }

        // Example: with 11 installed, a server value of 12 builds the info, while a server value
        // of 11 returns null.
        if (latestVersionCode <= currentVersionCode) {
            return null;
        }

        // Only "1" gives a force flag of 1; any other value, including null, gives 0.
        return new DownloadInfo()
                .setApkUrl(versionEntity.getVersionUrl())
                .setProdVersionCode(latestVersionCode)
                .setProdVersionName(versionEntity.getVersionName())
                .setUpdateLog(versionEntity.getUpdateContent())
                .setForceUpdateFlag("1".equals(versionEntity.getIsForce()) ? 1 : 0);
    }

    /**
     * 检测推送跳转
     */
    public void checkDeeplink(){
        DeeplinkEntity deeplinkEntity = model.getDeeplink();

        if(deeplinkEntity != null){

            // Cleared before the params are checked, so a deeplink without a courseId is also
            // dropped and never retried.
            model.clearDeeplink();
            
            HashMap<String, String> params = deeplinkEntity.getQuery_params();
            Logger.v(params);

            if(params == null || params.size() == 0){
                return;
            }

            if(!params.containsKey("courseId")){
                return;
            }

            // Opens the course detail page with only the courseId set.
            CourseDetailParamEntity courseDetailParamEntity = new CourseDetailParamEntity();
            courseDetailParamEntity.setCourseId(params.get("courseId"));
            Router.getInstance().path("/course/CourseDetailActivity")
                    .withParcelable("param", courseDetailParamEntity)
                    .withSerializable("courseDetailType", Enums.CourseDetailType.Course)
                    .navigation();

        }
    }

    /**
     * 获取客服信息
     */
    public void customerservice(){

        Disposable disposable = model.customerservice().compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<CustomerEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<CustomerEntity, Void> customerEntityVoidResultEntity) throws Exception {

                        Logger.v(customerEntityVoidResultEntity.toString());
                        // Results that are not ok are ignored and errors are only printed, so any
                        // saved customer data stays as it was.
                        if (customerEntityVoidResultEntity.isOk()){

                            model.saveCustomer(customerEntityVoidResultEntity.getData());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        throwable.printStackTrace();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 用户是否已经登录
     * @return 是否登录
     */
    public boolean isLogin(){
        // Returns false when no repository is set, rather than failing.
        if(model == null){
            return false;
        }
        return model.isLogin();
    }

    /**
     * 获取用户信息接口 userinfo
     */
    public void userinfo(){

        // Skips the request while logged out.
        if(!model.isLogin()){
            return;
        }

        Disposable disposable = model.userinfo().compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<User, Void>>() {
                    @Override
                    public void accept(ResultEntity<User, Void> entity) throws Exception {

                        Logger.v(entity.toString());
                        if (entity.isOk()){
                            model.saveUser(entity.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        throwable.printStackTrace();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 版本信息
     */
    public void versions(){

        // Every outcome reports to DialogUpdateNotifier: the built info for an ok result, or null
        // for a failed result or an error.
        Disposable disposable = model.versions("1").compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<VersionEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<VersionEntity, Void> entity) throws Exception {
                        Logger.v(entity.toString());
                        if (entity.isOk()){
                            // buildUpdateInfo can still give null here when no update is needed.
                            DialogUpdateNotifier.onVersionChecked(buildUpdateInfo(entity.getData()));
                            return;
                        }
                        DialogUpdateNotifier.onVersionChecked(null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        DialogUpdateNotifier.onVersionChecked(null);
                    }
                });
        addSubscribe(disposable);
    }

}
