/*
 * Shows the student info screen, reached through the route "/order/StudentInfoActivity". It sets
 * up a primary-colored status bar with fitsSystemWindows, creates the view model through
 * AppViewModelFactory and binds it to the layout's viewModel variable. initData calls loadDetail,
 * and the toolbar's navigation button closes the screen.
 */
package com.fenroto.core.ui.studentinfo;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityStudentInfoBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/order/StudentInfoActivity")
public class StudentInfoActivity extends DankeBaseActivity<ActivityStudentInfoBinding, StudentInfoViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_student_info;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData(), so any base class setup happens first.
        viewModel.loadDetail();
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
                // The toolbar's back arrow only closes this screen.
                finish();
            }
        });
    }

    @Override
    public StudentInfoViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(StudentInfoViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }
}
