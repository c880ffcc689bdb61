/*
 * Final step of the change-password flow. It shows activity_mine_changepassword_step3, binds
 * MineChangePasswordStep3ViewModel as the layout's viewModel variable, and finishes on toolbar
 * back. Validation and the password request live in the view model.
 */
package com.fenroto.core.ui.minechangepassword;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineChangepasswordStep3Binding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/mine/MineChangePasswordStep3Activity")
public class MineChangePasswordStep3Activity extends DankeBaseActivity<ActivityMineChangepasswordStep3Binding, MineChangePasswordStep3ViewModel> {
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
        return R.layout.activity_mine_changepassword_step3;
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
        // Back closes only this step; both view-model paths that route here call finish right
        // after navigating.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public MineChangePasswordStep3ViewModel initViewModel() {
        // The shared factory provides the AppRepository the view model's constructor takes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(MineChangePasswordStep3ViewModel.class);
    }
}
