/*
 * Order confirmation screen that chooses how to seed its view model from up to three injected
 * detail entities and a payment type, then loads address data.
 */
package com.fenroto.core.ui.orderconfirm;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityOrderConfirmBinding;
import com.fenroto.core.entity.BookDetailEntity;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/order/OrderConfirmActivity")
public class OrderConfirmActivity extends DankeBaseActivity<ActivityOrderConfirmBinding, OrderConfirmViewModel> {

    /**
     * Each name must equal the extra key that callers put in the Intent, since the syringe looks
     * fields up by these strings.
     */
    @Autowired(name = "courseDetail")
    CourseDetailEntity courseDetail;

    @Autowired(name = "bookDetail")
    BookDetailEntity bookDetail;

    @Autowired(name = "comboDetail")
    ComboDetailEntity comboDetail;

    @Autowired(name = "orderPaymentType")
    Enums.OrderPaymentType orderPaymentType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_order_confirm;
    }

    @Override
    public void initData() {
        super.initData();
        // Precedence: a combo wins even if book data is present; then a Book payment type or any
        // bookDetail; otherwise the course path.
        if (comboDetail != null) {
            viewModel.initComboOrder(comboDetail);
        } else {
            // With type Book and no bookDetail extra, initBookOrder receives null.
            if (orderPaymentType == Enums.OrderPaymentType.Book || bookDetail != null) {
                viewModel.initBookOrder(bookDetail);
            } else {
                // courseDetail can also be null here if no extras were passed.
                viewModel.initCourseOrder(courseDetail);
            }
        }
        // Address loading runs after every branch, so it follows order setup.
        viewModel.addressinfo();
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
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public OrderConfirmViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoping to this activity lets the view model persist across configuration changes.
        OrderConfirmViewModel viewModel = ViewModelProviders.of(this, factory).get(OrderConfirmViewModel.class);
        return viewModel;
    }
}
