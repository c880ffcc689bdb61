/*
 * Shows the user's saved addresses under the route path on the class. The three @Autowired route
 * values are copied into AddressTableViewModel in initData before the first list load, so the view
 * model knows whether a tap picks an address, which order it is for, and which row starts checked.
 * The activity only wires back navigation on the toolbar and a touch listener that clears
 * long-press marks when a finger lifts. Loading, binding and item handling all live in the view
 * model.
 */
package com.fenroto.core.ui.addresstable;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityAddressTableBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/address/AddressTableActivity")
public class AddressTableActivity extends
        DankeBaseActivity<ActivityAddressTableBinding, AddressTableViewModel>
{

    @Override
    public int initContentView(Bundle savedInstanceState)
    {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_address_table;
    }

    @Override
    public void initData()
    {
        super.initData();

        // These values must be copied before addressinfo runs, because the load reads addressId to
        // pre-check a row, and later taps read choosable and orderId.
        viewModel.choosable.set(choosable);
        viewModel.orderId.set(orderId);
        viewModel.addressId.set(addressId);

        viewModel.addressinfo();
    }

    @Override
    public int initVariableId()
    {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable()
    {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        binding.addressList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP clears the long-press flags. Returning false leaves the event
                // unconsumed, so the list's own scrolling, clicks and long presses still get it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    viewModel.updateItemLongCancel();
                }
                return false;
            }
        });
    }

    @Override
    public AddressTableViewModel initViewModel()
    {
        // The app-wide factory supplies the repository that the view model's constructor needs.
        // ViewModelProviders keeps one instance per activity across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AddressTableViewModel.class);
    }

    @Override
    public boolean IsImmersionBar()
    {
        return true;
    }

    /**
     * Filled from route extras with these same keys. When the caller omits them, they stay false
     * and null.
     */
    @Autowired(name = "choosable")
    boolean choosable;
    @Autowired(name = "orderId")
    String orderId;
    @Autowired(name = "addressId")
    String addressId;

}
