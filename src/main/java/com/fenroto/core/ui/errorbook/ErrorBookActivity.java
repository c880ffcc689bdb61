/*
 * Error book screen: it receives bizId and subjectId as route extras, passes them to
 * ErrorBookViewModel and asks it for the error count, which the layout shows through the viewModel
 * variable. The count is fetched again whenever the activity restarts, and the toolbar's back icon
 * closes the screen.
 */
package com.fenroto.core.ui.errorbook;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityErrorBookBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/question/ErrorBookActivity")
public class ErrorBookActivity extends DankeBaseActivity<ActivityErrorBookBinding, ErrorBookViewModel> {
    /**
     * Filled from the intent extras by ErrorBookActivity$$ARouter$$Autowired; it stays null if the
     * extra was not passed.
     */
    @Autowired(name = "bizId")
    String bizId;
    @Autowired(name = "subjectId")
    String subjectId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_error_book;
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
    public ErrorBookViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ErrorBookViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The ids must be set before errorlist runs, because it returns without a request when
        // either one is null.
        viewModel.bizId.set(bizId);
        viewModel.subjectId.set(subjectId);
        viewModel.errorlist();
    }

    @Override
    public void initViewObservable() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches each time the activity restarts from the stopped state, so the count is
        // reloaded after another screen has covered this one.
        viewModel.errorlist();
    }
}
