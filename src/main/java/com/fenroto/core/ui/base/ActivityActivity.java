/*
 * Hosts a data-bound screen whose view model comes from the app's shared view-model factory. It
 * sets up a bar style with light status and navigation bars and dark icons, and the toolbar's
 * navigation button closes the screen.
 */
package com.fenroto.core.ui.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityActivityBinding;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

public class ActivityActivity extends DankeBaseActivity<ActivityActivityBinding,ActivityViewModel> {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The bar is configured before the layout id is returned. fitsSystemWindows keeps the
        // content clear of the system bars.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_activity;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        binding.toolbar.setNavigationOnClickListener(view -> ActivityActivity.this.finish());
    }

    @Override
    public ActivityViewModel initViewModel() {
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getApplication());
        // Getting the model through ViewModelProviders scopes it to this activity, so the same
        // instance survives configuration changes such as rotation.
        return ViewModelProviders.of(this,factory).get(ActivityViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }
}
