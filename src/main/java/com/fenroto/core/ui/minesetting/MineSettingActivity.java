/*
 * Settings screen host. It applies light bar colours, returns its layout and gets its view model
 * through the app factory. The back icon closes it. Each time the screen comes to the front it
 * asks the view model to check for a newer app version and to recount the cache size, so both
 * values are fresh after returning from other screens.
 */
package com.fenroto.core.ui.minesetting;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineSettingBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

/**
 * 类描述：设置
 */
@Route(path = "/mine/MineSettingActivity")
public class MineSettingActivity extends DankeBaseActivity<ActivityMineSettingBinding, MineSettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //设置状态栏的颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_mine_setting;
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
        // The two calls are independent: one is a network request and the other runs as a
        // background task, so their results can arrive in either order.
        viewModel.versions();
        viewModel.checkCache();
    }

    @Override
    public MineSettingViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MineSettingViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }
}
