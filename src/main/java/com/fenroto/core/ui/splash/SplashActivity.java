/*
 * Runs the splash screen: it starts the startup config load in the view model, waits for the view
 * model's loadFinished signal, and then either asks for consent to the user agreement and privacy
 * policy or moves on to the tab screen. Any launch URI, from the first intent or a later one, goes
 * to the UMLink SDK. The SDK's listener saves the deep link and any sysUserId through the view
 * model. Agreeing stores consent, runs the application's initApp and opens the guide screen.
 * Declining opens a second prompt that either shows the policy dialog again or exits the process.
 */
package com.fenroto.core.ui.splash;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.fenroto.core.AppApplication;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivitySplashBinding;
import com.fenroto.core.dialog.policy.PolicyAndServiceDialog;
import com.fenroto.core.entity.DeeplinkEntity;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;

import unnamed.BR;
import unnamed.DialogClickListener;
import unnamed.Logger5;
import unnamed.Router;
import unnamed.SpeedDialog;

public class SplashActivity extends DankeBaseActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * Built once on first use and kept, so the decline prompt's "think again" button can show this
     * same instance again.
     */
    private PolicyAndServiceDialog mPolicyDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Transparent status bar with dark text and a white navigation bar with dark icons, set up
        // before the layout id is returned.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true);
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the request chain; its outcome comes back only through events.loadFinished,
        // observed in initViewObservable.
        viewModel.loadSplashConfig();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The Observer is typed Void, so the value is always null; only the fact that the event
        // fired matters.
        viewModel.events.loadFinished.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Consent is read from the repository each time the event fires. Without consent
                // the dialog is shown; with it the tab bar opens and finish() takes the splash
                // screen off the back stack.
                if (!viewModel.isAgreeShowPolicy()) {
                    showPolicyDialog();
                } else {
                    Router.getInstance().path("/tab/TabBarActivity").navigation();
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // getData() is null when the activity starts with no URI; it is passed to the SDK either
        // way.
        final Uri uri = intent.getData();
        // 处理ULink
        MobclickLink.handleUMLinkURI(this, uri, umlinkAdapter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent sent to an instance that already exists arrives here, and getIntent() still
        // returns the old one, so the URI is read from the parameter.
        final Uri uri = intent.getData();
        // 处理ULink
        MobclickLink.handleUMLinkURI(this, uri, umlinkAdapter);
    }

    @Override
    public SplashViewModel initViewModel() {
        // Goes through AppViewModelFactory because SplashViewModel's constructor also takes an
        // AppRepository.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SplashViewModel.class);
    }

    /**
     * 用户协议与隐私政策
     */
    private void showPolicyDialog() {
        if (mPolicyDialog == null) {
            mPolicyDialog = PolicyAndServiceDialog.newInstance();
            // Both settings are off, so touches outside and Back cannot dismiss the dialog; the
            // user must pick a button.
            mPolicyDialog.setCanceledOnTouchOutside(false);
            mPolicyDialog.setCancelable(false);

            mPolicyDialog.setConfirmListener(baseDialog -> {
                // Consent is saved first, so the next launch takes the tab bar branch. initApp
                // runs only after the user agrees.
                viewModel.setAgreeShowPolicyValue(true);
                baseDialog.dismiss();
                ((AppApplication) AppApplication.getContext()).initApp();
                // The first agreement opens the guide screen instead of the tab bar.
                Router.getInstance().path("/guide/GuideFirstActivity").navigation();
                finish();
            }).setCancelListener(baseDialog -> {
                baseDialog.dismiss();
                // createSpeedDialog can return null, so the prompt is built only when a dialog
                // comes back.
                SpeedDialog dialog = SpeedDialog.createSpeedDialog(5);
                if (dialog != null) {
                    dialog.setTitle("温馨提示")
                            .setMessage("需要同意并接受才能向您提供服务，拒绝后将退出应用。")
                            .setSureText("我在想想").setCancelText("仍不同意")
                            .setSureClickListener(new DialogClickListener(){
                                @Override
                                public void onClick(Dialog dialog) {
                                    // Shows the kept policy dialog again, with the same confirm
                                    // and cancel listeners.
                                    mPolicyDialog.show(getSupportFragmentManager());
                                }
                            }).setCancelClickListener(new DialogClickListener(){
                        @Override
                        public void onClick(Dialog dialog) {
                            // The second refusal ends the whole process.
                            System.exit(0);
                        }
                    }).show();
                }
            });
        }
        mPolicyDialog.show(getSupportFragmentManager());
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    /**
     * onLink saves sysUserId when the query has it, then wraps the path and all query params in a
     * DeeplinkEntity, logs it and saves it. onInstall and onError do nothing.
     */
    private UMLinkListener umlinkAdapter = new UMLinkListener() {
        @Override
        public void onLink(String path, HashMap<String, String> query_params) {
            // Checked with containsKey so a link without this parameter does not overwrite the
            // stored value with null.
            if (query_params.containsKey("sysUserId")) {
                viewModel.saveSysUserId(query_params.get("sysUserId"));
            }

            DeeplinkEntity deeplinkEntity = new DeeplinkEntity();
            deeplinkEntity.setPath(path);
            deeplinkEntity.setQuery_params(query_params);
            Logger5.v(deeplinkEntity.toString());
            viewModel.saveDeeplink(deeplinkEntity);
        }

        @Override
        public void onInstall(HashMap<String, String> hashMap, Uri uri) {
        }

        @Override
        public void onError(String errMsg) {
        }
    };
}
