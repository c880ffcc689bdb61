/*
 * Screen for choosing which lessons of one course to save offline. It styles the status and
 * navigation bars and binds a CourseDownloadTablelViewModel built through the app factory. On data
 * init it hands the routed courseId to the view model, which loads the local cache, the course
 * detail and the content tree. The toolbar's back button simply closes the screen.
 */
package com.fenroto.core.ui.coursedownloadtable;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityCourseDownloadtableBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/course/CourseDownloadTableActivity")
public class CourseDownloadTableActivity extends DankeBaseActivity<ActivityCourseDownloadtableBinding,CourseDownloadTablelViewModel> {

    /**
     * Filled from the route's "courseId" extra by the generated injector; it stays null if the
     * extra is absent, and that null is then passed to every load call.
     */
    @Autowired(name = "courseId")
    String courseId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_course_downloadtable;
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // The local cache is read first, before the two network requests are started.
        viewModel.downloadInit(courseId);
        viewModel.coursedetail(courseId);
        viewModel.coursecontenttreelist(courseId);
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
    public CourseDownloadTablelViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(CourseDownloadTablelViewModel.class);
    }
}
