/*
 * Screen for the first step of changing the phone number, where the user confirms the current
 * account with an SMS code before moving on. It sets up the status and navigation bars and
 * inflates the step-one layout. It binds MineChangePhoneStep1ViewModel as the layout's viewModel
 * variable and builds that view model through the app-wide factory. It then watches the view
 * model's countdown event and starts the send-code button's timer when the event fires.
 */
package com.fenroto.core.ui.minechangephone;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineChangephoneStep1Binding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/mine/MineChangePhoneStep1Activity")
public class MineChangePhoneStep1Activity
        extends DankeBaseActivity<ActivityMineChangephoneStep1Binding, MineChangePhoneStep1ViewModel> {
    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The bar colours and fitsSystemWindows are configured here, before the layout id is
        // handed back, so the bar styling is in place when the content view is set.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white) // 状态栏颜色
                .statusBarDarkFont(true) // 状态栏字体深色
                .navigationBarColor(R.color.windowBackground) // 导航栏颜色
                .navigationBarDarkIcon(true) // 导航栏图标
                .fitsSystemWindows(true);
        return R.layout.activity_mine_changephone_step1;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The event fires each time the view model goes ahead with a code request. The button is
        // started only while its getTime() is negative, so an event that arrives during a running
        // count leaves that count alone.
        viewModel.smsEvents.countdownEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (binding.sendCodeButton.getTime() < 0) {
                    binding.sendCodeButton.start();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public MineChangePhoneStep1ViewModel initViewModel() {
        // The shared factory supplies the repository the view model's constructor needs;
        // ViewModelProviders keeps one instance per activity.
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, appViewModelFactory).get(MineChangePhoneStep1ViewModel.class);
    }
}
