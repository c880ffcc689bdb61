/*
 * Phone-number entry screen of the SMS login flow; every action is a binding command in
 * CodePhoneViewModel, so the activity only supplies the layout, the bound variable, the view model
 * and the system bar styling.
 */
package com.fenroto.core.ui.login.code;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityCodePhoneBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/login/CodePhoneActivity")
public class CodePhoneActivity
        extends DankeBaseActivity<ActivityCodePhoneBinding, CodePhoneViewModel>
{

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).navigationBarColor(R.color.windowBackground).navigationBarDarkIcon(true).fitsSystemWindows(true);
        return R.layout.activity_code_phone;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Nothing to observe here: validation messages and navigation happen inside the view model.
     */
    @Override
    public void initViewObservable() {}

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public CodePhoneViewModel initViewModel(){
        // The app factory is needed because the view model's constructor also takes an
        // AppRepository, which the default provider cannot supply.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CodePhoneViewModel.class);
    }
}
