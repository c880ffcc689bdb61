/*
 * Hosts the account deregistration screen. It sets the bar styling and the layout, gets
 * MineDeregisterViewModel from the shared factory and wires the toolbar's back arrow to finish.
 * The agreement toggle, the server check and the dialogs all live in the view model; initData adds
 * nothing beyond the base class.
 */
package com.fenroto.core.ui.minederegister;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineDeregisterBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/mine/MineDeregisterActivity")
public class MineDeregisterActivity extends DankeBaseActivity<ActivityMineDeregisterBinding,MineDeregisterViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Same styling as the other mine screens: white status bar with dark text, dark navigation
        // icons, and content kept clear of the system bars.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_mine_deregister;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineDeregisterViewModel initViewModel() {
        // The factory supplies the repository constructor argument; ViewModelProviders keeps the
        // instance across configuration changes, so the agreed state survives a rotation.
        MineDeregisterViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(MineDeregisterViewModel.class);
        return viewModel;
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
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
}
