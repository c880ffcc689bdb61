/*
 * Hosts the edit-address form. It receives an AddressInfoEntity through the "addressInfo" route
 * parameter and pushes it, with its formatted region text, into an AddressEditViewModel. Toolbar
 * navigation closes the screen, and menu clicks open the delete confirmation; saving and region
 * picking run in the ViewModel.
 */
package com.fenroto.core.ui.addressedit;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityAddressEditBinding;
import com.fenroto.core.entity.AddressInfoEntity;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.FormatUtils;
import unnamed.BR;

@Route(path = "/address/AddressEditActivity")
public class AddressEditActivity extends DankeBaseActivity<ActivityAddressEditBinding, AddressEditViewModel> implements Toolbar.OnMenuItemClickListener {

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_address_edit;
    }

    /**
     * Filled by the ARouter injector from the intent extra of the same name; it stays null if the
     * launcher sent none.
     */
    @Autowired(name = "addressInfo")
    AddressInfoEntity addressInfo;

    @Override
    public void initData() {
        super.initData();
        // Needs both the injected addressInfo and the viewModel in place when this hook runs. A
        // null addressInfo is first pushed into the ViewModel and then fails on getProvinceName
        // below.
        viewModel.addressInfo.set(addressInfo);
        // The region text is built here because the ViewModel only rebuilds addressText after a
        // region pick.
        viewModel.addressText.set(FormatUtils.formatStrings(addressInfo.getProvinceName(), addressInfo.getCityName(), addressInfo.getDistrictName()));
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        binding.toolbar.setOnMenuItemClickListener(AddressEditActivity.this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressEditActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The item is not inspected, so any menu item opens the delete confirmation. Returning
        // false reports the click to the Toolbar as not handled.
        viewModel.dialogdelete();
        return false;
    }

    @Override
    public AddressEditViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        AddressEditViewModel viewModel = ViewModelProviders.of(this, factory).get(AddressEditViewModel.class);
        return viewModel;
    }

}
