/*
 * Screen for the second step of changing the phone number, where the user enters the new number
 * and the code sent to it. It applies the same bar styling as step one and inflates the step-two
 * layout. It binds MineChangePhoneStep2ViewModel as the layout's viewModel variable through the
 * app-wide factory. It also starts the countdown button whenever the view model signals that a
 * code request was made.
 */
package com.fenroto.core.ui.minechangephone;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineChangephoneStep2Binding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/mine/MineChangePhoneStep2Activity")
public class MineChangePhoneStep2Activity
        extends DankeBaseActivity<ActivityMineChangephoneStep2Binding, MineChangePhoneStep2ViewModel> {
    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The bars are styled before the layout id is returned, so the styling is ready when the
        // base class sets the content view.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white) // 状态栏颜色
                .statusBarDarkFont(true) // 状态栏字体深色
                .navigationBarColor(R.color.windowBackground) // 导航栏颜色
                .navigationBarDarkIcon(true) // 导航栏图标
                .fitsSystemWindows(true);
        return R.layout.activity_mine_changephone_step2;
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
        // The button used here is countdownButton. It is started only when its getTime() is
        // negative, so repeated events do not restart a count that is already running.
        viewModel.smsEvents.countdownEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (binding.countdownButton.getTime() < 0) {
                    binding.countdownButton.start();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public MineChangePhoneStep2ViewModel initViewModel() {
        // The factory injects the repository into the view model's constructor, and the provider
        // reuses the same instance for this activity.
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, appViewModelFactory).get(MineChangePhoneStep2ViewModel.class);
    }
}
