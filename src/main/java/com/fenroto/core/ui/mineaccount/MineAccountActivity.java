/*
 * Account screen that styles the status and navigation bars, binds MineAccountViewModel through
 * the shared AppViewModelFactory, closes when the toolbar's back arrow is pressed and reloads the
 * stored user each time it comes to the front.
 */
package com.fenroto.core.ui.mineaccount;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineAccountBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

/**
 * 类描述：账号信息
 */
@Route(path = "/mine/MineAccountActivity")
public class MineAccountActivity extends DankeBaseActivity<ActivityMineAccountBinding, MineAccountViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //设置状态栏的颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        // The bar style set above is only configured on ImmersionBar.with(this); this method just
        // returns the layout to inflate.
        return R.layout.activity_mine_account;
    }

    /**
     * 初始化ViewModel的id
     */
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including the first show, so the user is read again
        // after the nickname or security pages close.
        viewModel.loadUser();
    }

    @Override
    public MineAccountViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The view model's constructor also takes an AppRepository, which the default provider
        // factory cannot supply, so the factory obtained for the application builds it instead.
        return ViewModelProviders.of(this, factory).get(MineAccountViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }
}
