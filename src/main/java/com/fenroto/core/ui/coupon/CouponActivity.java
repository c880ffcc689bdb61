/*
 * Shows the user's coupon screen. It styles the system bars, inflates the coupon layout and binds
 * CouponViewModel to the layout's viewModel variable. Once initial data setup runs, it asks the
 * view model to load coupons, and the toolbar's navigation icon closes the screen.
 */
package com.fenroto.core.ui.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityCouponBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/mine/CouponActivity")
public class CouponActivity extends DankeBaseActivity<ActivityCouponBinding, CouponViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The system bars are styled before the layout id is returned; fitsSystemWindows pads the
        // content so it is not drawn under the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_coupon;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first fetch for the view model's current tab, which begins as UNUSED.
        viewModel.loadCoupons();
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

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
    public CouponViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CouponViewModel.class);
    }
}
