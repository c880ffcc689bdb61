/*
 * Screen that shows the course terms list. It styles the system bars, binds
 * CourseTermsTableViewModel to the layout's viewModel variable, asks the view model for the first
 * page once data setup runs, and closes when the toolbar's navigation icon is tapped.
 */
package com.fenroto.core.ui.courseterms;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityCourseTermsTableBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/course/CourseTermsTableActivity")
public class CourseTermsTableActivity extends DankeBaseActivity<ActivityCourseTermsTableBinding, CourseTermsTableViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The status and navigation bars are configured here, before the layout id is returned: a
        // white status bar, with dark icons on both bars.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_course_terms_table;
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
    public CourseTermsTableViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CourseTermsTableViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Loads page 1 and resets paging; later pages come through the view model's load-more
        // command.
        viewModel.refresh();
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
}
