/*
 * Hosts the code-verification step. It binds MineChangePasswordStep2ViewModel to
 * activity_mine_changepassword_step2, finishes on toolbar back, and drives the getCodeButton
 * countdown from the view model's countdown event. The view model decides when a code is
 * requested; the activity only starts the button's timer in response.
 */
package com.fenroto.core.ui.minechangepassword;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineChangepasswordStep2Binding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/mine/MineChangePasswordStep2Activity")
public class MineChangePasswordStep2Activity extends DankeBaseActivity<ActivityMineChangepasswordStep2Binding, MineChangePasswordStep2ViewModel> {
    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Dark bar text and icons stay readable on the white and windowBackground colours, and
        // fitsSystemWindows keeps content out from under the bars.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true).fitsSystemWindows(true);
        return R.layout.activity_mine_changepassword_step2;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This activity is the lifecycle owner, so LiveData delivers the event only while the
        // screen is active.
        viewModel.countdownEvents.countdownEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The timer starts only when the button's getTime() is negative. A second event
                // while getTime() returns, for example, 42 is ignored and does not restart the
                // timer.
                if (binding.getCodeButton.getTime() < 0) {
                    binding.getCodeButton.start();
                }
            }
        });
    }

    @Override
    public MineChangePasswordStep2ViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(MineChangePasswordStep2ViewModel.class);
    }
}
