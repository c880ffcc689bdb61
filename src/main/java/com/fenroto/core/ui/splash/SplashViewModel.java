/*
 * Holds the splash screen's data work. loadSplashConfig builds three request handlers in a fixed
 * order: terms URLs, the business list, and the minimum advance course value. It passes them to
 * RequestChain.executeChain together with an error logger and a lambda that fires loadFinished,
 * which SplashActivity observes. The handlers save results through the AppRepository model or
 * AppPreferences. Only the business list step shows the network error dialog, and both of its
 * buttons end the process. The other public methods pass consent, deep link and sysUserId writes
 * straight to the repository.
 */
package com.fenroto.core.ui.splash;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.DeeplinkEntity;
import com.fenroto.core.utils.AppSettingUtils;
import com.module.framework.base.BaseViewModel;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.AppPreferences;
import unnamed.AppRepository;
import unnamed.DialogClickListener;
import com.alibaba.fastjson.JSON;
import unnamed.Logger5;
import androidx.annotation.NonNull;
import io.reactivex.Observable;
import unnamed.RequestChain;
import unnamed.RequestDefaults;
import unnamed.RequestResultHandler;
import unnamed.RxTransformers;
import unnamed.SpeedDialog;
import unnamed.StringUtils3;

public class SplashViewModel extends BaseViewModel<AppRepository> {

    /**
     * loadFinished is the only event and carries no value. SplashActivity observes it to choose
     * between the policy dialog and the tab bar.
     */
    public SplashEvents events = new SplashEvents();

    public class SplashEvents {
        public SingleLiveEvent<Void> loadFinished = new SingleLiveEvent<>();
    }

    public SplashViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * A standalone fetch of the business list that only logs the response or the error; nothing is
     * stored.
     */
    public void bizlist() {
        addDisposable(model.bizlist()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    Logger5.v(response.toString());
                }, err -> {
                    err.printStackTrace();
                }));
    }

    public boolean isAgreeShowPolicy() {
        return model.isAgreeShowPolicy();
    }

    public void setAgreeShowPolicyValue(boolean isAgree){
        model.setAgreeShowPolicyValue(isAgree);
    }

    public void loadSplashConfig() {
        // A raw List, because the three handlers use different ResultEntity type parameters.
        List chainList = new ArrayList<>();

        // Step one: terms URLs. shouldContinue returns true for any response. Errors are only
        // printed, and whether the chain keeps going is left to RequestDefaults.continueOnError.
        chainList.add(new RequestResultHandler<String, Void>() {
            @Override
            public Observable<ResultEntity<String, Void>> getRequest() {
                return model.appterms();
            }

            @Override
            public boolean shouldContinueOnError(Throwable throwable) {
                return RequestDefaults.continueOnError(this, throwable);
            }

            @Override
            public void handleError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public boolean shouldContinue(ResultEntity<String, Void> response) {
                return true;
            }

            @Override
            public void handleResult(ResultEntity<String, Void> response) {
                Logger5.v(response.toString());
                // The data is a JSON string read by the keys privacyPolicyUrl, userAgreementUrl
                // and childrenPrivacyPolicy. If a key is missing, getString gives null and
                // TextUtils.isEmpty skips that save. For example, {"privacyPolicyUrl":"x"} saves
                // only the privacy URL.
                if (response.isOk() && !TextUtils.isEmpty(response.getData())) {
                    JSONObject myJsonObject = JSON.parseObject(response.getData());
                    String privacyUrl = myJsonObject.getString("privacyPolicyUrl");
                    if (!TextUtils.isEmpty(privacyUrl)) {
                        model.savePrivacyPolicy(privacyUrl);
                    }
                    String serviceUrl = myJsonObject.getString("userAgreementUrl");
                    if (!TextUtils.isEmpty(serviceUrl)) {
                        model.saveUserAgreement(serviceUrl);
                    }
                    String childrenPrivacyPolicyUrl = myJsonObject.getString("childrenPrivacyPolicy");
                    if (!TextUtils.isEmpty(childrenPrivacyPolicyUrl)) {
                        model.saveChildrenPrivacyPolicy(childrenPrivacyPolicyUrl);
                    }
                }
            }
        });

        // Step two: the business list. shouldContinueOnError is false, and shouldContinue passes
        // only when isOk() is true.
        chainList.add(new RequestResultHandler<Void, List<BizEntity>>() {
            @Override
            public boolean shouldContinueOnError(Throwable throwable) {
                return false;
            }

            @Override
            public void handleError(Throwable throwable) {
                throwable.printStackTrace();
                // This step is the only one that shows the network error dialog on a thrown error.
                showNetworkErrorDialog();
            }

            @Override
            public Observable<ResultEntity<Void, List<BizEntity>>> getRequest() {
                return model.bizlist();
            }


            @Override
            public boolean shouldContinue(ResultEntity<Void, List<BizEntity>> response) {
                return response.isOk();
            }

            @Override
            public void handleResult(ResultEntity<Void, List<BizEntity>> response) {
                Logger5.v(response.toString());
                if (response.isOk()){
                    Logger5.v(response.getRows());
                    // The rows go to AppPreferences directly, not through the repository model
                    // like the other steps.
                    AppPreferences.getInstance().bizlist(response.getRows());
                } else {
                    showNetworkErrorDialog();
                }
            }
        });

        // Step three: shouldContinue returns false for any response. It is the last entry in the
        // list.
        chainList.add(new RequestResultHandler<String, Void>() {
            @Override
            public boolean shouldContinueOnError(Throwable throwable) {
                return RequestDefaults.continueOnError(this, throwable);
            }

            @Override
            public void handleError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public Observable<ResultEntity<String, Void>> getRequest() {
                return model.getAdvanceCourseMin();
            }

            @Override
            public boolean shouldContinue(ResultEntity<String, Void> response) {
                return false;
            }

            @Override
            public void handleResult(ResultEntity<String, Void> response) {
                Logger5.v(response.toString());
                if (response.isOk() && !TextUtils.isEmpty(response.getData())) {
                    // The string data is turned into an int with StringUtils3.stringtoint before
                    // it is stored.
                    model.advanceCourseMin(StringUtils3.stringtoint(response.getData()));
                }
            }
        });
        // The third argument is the lambda that fires loadFinished. The chain's Disposable is
        // registered with addDisposable, as bizlist's subscription is.
        addDisposable(RequestChain.executeChain(chainList, t -> t.printStackTrace(), () -> events.loadFinished.call()));
    }

    public void saveDeeplink(DeeplinkEntity deeplinkEntity) {
        model.saveDeeplink(deeplinkEntity);
    }

    public void saveSysUserId(String sysUserId) {
        model.saveSysUserId(sysUserId);
    }

    private void showNetworkErrorDialog() {
        // A ViewModel keeps no Activity, so AppManager supplies the current one. The dialog is
        // skipped if there is none or if it is finishing.
        final Activity context = AppManager.getAppManager().currentActivity();
        if (context!=null && !context.isFinishing()) {
            SpeedDialog speedDialog = new SpeedDialog(context, 3);
            // Not cancelable, so one of the two buttons must be tapped, and each one ends the
            // process.
            speedDialog.setCancelable(false);
            speedDialog.setTitle("当前环境网络异常").setMessage("请到手机设置开启网络")
                    .setCancelText("取消").setSureText("去设置")
                    .setSureClickListener(new DialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            // Opens the app's settings screen, then exits so the next launch
                            // starts over with the new network state.
                            AppSettingUtils.openAppSetting();
                            System.exit(0);
                        }
                    }).setCancelClickListener(new DialogClickListener(){
                @Override
                public void onClick(Dialog dialog) {
                    System.exit(0);
                }
            }).show();
        }
    }

}
