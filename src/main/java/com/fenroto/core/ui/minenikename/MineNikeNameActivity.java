/*
 * Lets the user edit their nickname. It sets light bar colours, returns its layout, and gets its
 * view model from the app factory. The toolbar's navigation icon closes the screen. Any toolbar
 * menu item starts the view model's save, and that save closes the screen once the server accepts
 * the change.
 */
package com.fenroto.core.ui.minenikename;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineNikenameBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

/**
 * 类描述：修改昵称
 */
@Route(path = "/mine/MineNikeNameActivity")
public class MineNikeNameActivity extends DankeBaseActivity<ActivityMineNikenameBinding, MineNikeNameViewModel> implements Toolbar.OnMenuItemClickListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //设置状态栏的颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_mine_nikename;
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
        // Every toolbar menu item is routed to onMenuItemClick, so adding another item to this
        // toolbar would also start a save.
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        //上传
        viewModel.usersave();
        // Returning false reports the click as not consumed, but the save has already been started
        // either way.
        return false;
    }

    @Override
    public MineNikeNameViewModel initViewModel() {
        // The factory supplies the Application and repository that the view model constructor
        // needs, and the provider reuses one instance for this activity across configuration
        // changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MineNikeNameViewModel.class);
    }


    @Override
    public boolean IsImmersionBar() {
        return true;
    }

}
