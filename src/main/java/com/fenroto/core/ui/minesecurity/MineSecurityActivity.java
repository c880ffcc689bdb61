/*
 * Security settings screen. It applies light bar colours, returns its layout, and gets its view
 * model from the app factory. The toolbar back icon closes it. Each time the screen comes to the
 * front it asks the view model to reload user info, so the data is fetched again after any screen
 * opened from here is closed.
 */
package com.fenroto.core.ui.minesecurity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineSecurityBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

/**
 * 类描述：安全设置
 */
@Route(path = "/mine/MineSecurityActivity")
public class MineSecurityActivity extends DankeBaseActivity<ActivityMineSecurityBinding, MineSecurityViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //设置状态栏的颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_mine_security;
    }

    @Override
    public void initData() {
        super.initData();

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
        // This runs in onResume rather than initData, so the request fires again when returning
        // from a child screen, not only on first display.
        viewModel.userinfo();
    }

    @Override
    public MineSecurityViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MineSecurityViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }
}
