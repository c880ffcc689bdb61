/*
 * Screen for sending product feedback. It styles the system bars while returning the layout id,
 * binds MineFeedBackViewModel under BR.viewModel, and closes when the toolbar's navigation icon is
 * tapped. Validation, sending, and closing after a successful send are handled by the view model.
 */
package com.fenroto.core.ui.minefeedback;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMinefeedbackBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/mine/MineFeedBackActivity")
public class MineFeedBackActivity extends DankeBaseActivity<ActivityMinefeedbackBinding, MineFeedBackViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_minefeedback;
    }

    @Override
    public void initData() {
        // Nothing is preloaded; the form starts from the view model's empty content and contact
        // fields.
        super.initData();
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
    public MineFeedBackViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The shared factory is used because the view model's constructor also takes an
        // AppRepository.
        return ViewModelProviders.of(this, factory).get(MineFeedBackViewModel.class);
    }

}
