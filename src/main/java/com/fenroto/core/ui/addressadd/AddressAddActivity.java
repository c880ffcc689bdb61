/*
 * Hosts the form for adding a new address. It styles the system bars and inflates
 * activity_address_add, then binds an AddressAddViewModel from the app factory to the layout's
 * viewModel variable. Toolbar navigation closes the screen, while saving and region picking run in
 * the ViewModel.
 */
package com.fenroto.core.ui.addressadd;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityAddressAddBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/address/AddressAddActivity")
public class AddressAddActivity extends DankeBaseActivity<ActivityAddressAddBinding, AddressAddViewModel> {

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The bar colours are set before the layout id is returned; fitsSystemWindows keeps the
        // content out from under the white status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_address_add;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initVariableId() {
        // BR.viewModel names the layout variable that receives the ViewModel, so the layout's
        // command bindings resolve against it.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressAddActivity.this.finish();
            }
        });
    }

    @Override
    public AddressAddViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the instance to this activity, so the same AddressAddViewModel
        // and its partly filled entity survive configuration changes instead of being rebuilt
        // empty.
        AddressAddViewModel viewModel = ViewModelProviders.of(this, factory).get(AddressAddViewModel.class);
        return viewModel;
    }

}
