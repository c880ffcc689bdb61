/*
 * Shows the result screen after an order is placed. Its injected title, payment type and course
 * mode are copied into OrderResultViewModel in initData, so injection must fill them before
 * initData runs. The same method then makes the window full-screen, pinned to the top-left, with
 * white status and navigation bars. Closing the screen plays a slide-to-bottom animation.
 */
package com.fenroto.core.ui.orderresult;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityOrderResultBinding;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/order/OrderResultActivity")
public class OrderResultActivity extends DankeBaseActivity<ActivityOrderResultBinding, OrderResultViewModel> {
    @Autowired(name = "title")
    String title;
    @Autowired(name ="orderPaymentType")
    Enums.OrderPaymentType orderPaymentType;
    
    @Autowired(name ="courseMode")
    String courseMode;

    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish() so the slide-to-bottom pair replaces the default
        // exit transition.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Full-screen mode is requested here, before the layout id is handed back.
        ImmersionBar.with(this).fullScreen(true);

        return R.layout.activity_order_result;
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
    public OrderResultViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(OrderResultViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // This is set as injected, so a null payment type replaces the view model's Course
        // default.
        viewModel.paymentType.set(orderPaymentType);
        // It goes through setCourseMode rather than the field so that courseModeFlag is derived at
        // the same time.
        viewModel.setCourseMode(courseMode);
        viewModel.titleField.set(this.title);

        Window window = getWindow();

        // set the two statusbar properties
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));


        // The window is anchored at the top-left with zero offsets and MATCH_PARENT in both
        // directions, so it fills the screen.
        window.setGravity(Gravity.TOP | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        // setAttributes applies the position and size changed on lp above.
        window.setAttributes(lp);
        // keep the content clear of the navigation bar
        findViewById(R.id.content).setPadding(0,0,0,ImmersionBar.getNavigationBarHeight(this));
    }

    @Override
    public void initViewObservable() {

    }
}
