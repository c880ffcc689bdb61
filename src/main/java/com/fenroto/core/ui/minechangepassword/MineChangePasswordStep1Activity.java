/*
 * First step of the change-password flow. It shows activity_mine_changepassword_step1, binds
 * MineChangePasswordStep1ViewModel as the layout's viewModel variable, and finishes on toolbar
 * back. Requests and navigation live in the view model; this class only wires the layout, bar
 * styling and back button.
 */
package com.fenroto.core.ui.minechangepassword;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineChangepasswordStep1Binding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/mine/MineChangePasswordStep1Activity")
public class MineChangePasswordStep1Activity extends DankeBaseActivity<ActivityMineChangepasswordStep1Binding, MineChangePasswordStep1ViewModel> {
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
        return R.layout.activity_mine_changepassword_step1;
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
        // Back only finishes this screen; moving on to step 2 or step 3 is done by the view
        // model's commands.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public MineChangePasswordStep1ViewModel initViewModel() {
        // The shared factory provides the AppRepository the view model's constructor takes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(MineChangePasswordStep1ViewModel.class);
    }
}
