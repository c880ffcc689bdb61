/*
 * Hosts the password login screen, which is reached through the router path on the class. It
 * returns the password login layout, binds the view model to the layout's viewModel variable, and
 * takes that view model from the shared application factory. View observers and data setup add
 * nothing beyond the base activity.
 */
package com.fenroto.core.ui.login.password;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityPasswordLoginBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/login/PasswordLoginActivity")
public class PasswordLoginActivity extends DankeBaseActivity<ActivityPasswordLoginBinding, PasswordLoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Sets the status bar and navigation bar colors with dark icons before the layout id is
        // returned. The fitsSystemWindows setting keeps content clear of the system bars.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_password_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PasswordLoginViewModel initViewModel() {
        // The application factory supplies the repository to the view model's constructor.
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(PasswordLoginViewModel.class);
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

    }
}
