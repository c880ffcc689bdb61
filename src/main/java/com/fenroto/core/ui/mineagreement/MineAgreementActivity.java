/*
 * Hosts the agreements screen. It inflates activity_mine_agreement, binds MineAgreementViewModel
 * to the layout's viewModel variable, and finishes when the toolbar's navigation icon is tapped.
 * The view model supplies the commands that open each agreement.
 */
package com.fenroto.core.ui.mineagreement;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineAgreementBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/mine/MineAgreementActivity")
public class MineAgreementActivity extends DankeBaseActivity<ActivityMineAgreementBinding, MineAgreementViewModel> {
    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Dark status-bar text and dark navigation icons keep them readable on the white and
        // windowBackground bar colours. fitsSystemWindows keeps the content from drawing under the
        // bars.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true).fitsSystemWindows(true);
        return R.layout.activity_mine_agreement;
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
        // Back only finishes this screen; nothing is passed back to the caller.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public MineAgreementViewModel initViewModel() {
        // AppViewModelFactory supplies the AppRepository argument the view model's constructor
        // needs. ViewModelProviders keeps the same instance across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(MineAgreementViewModel.class);
    }
}
