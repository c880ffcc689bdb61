/*
 * Course detail screen for the course named by the "courseId" extra. It styles the bars, binds
 * MineCourseDetailViewModel as the layout's viewModel, and closes when the toolbar's navigation
 * icon is tapped. initData starts four separate loads for the course: detail, handout, material
 * and file materials. onResume handles the course content tree. The first time it asks for the
 * full tree, and on later resumes it only refreshes learning status, with the view model reporting
 * which case applies.
 */
package com.fenroto.core.ui.minecoursedetail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineCourseDetailBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/mine/MineCourseDetailActivity")
public class MineCourseDetailActivity
        extends DankeBaseActivity<ActivityMineCourseDetailBinding, MineCourseDetailViewModel> {

    /**
     * Filled from the intent by the generated Autowired injector. It stays null if no extra was
     * passed, and that null then reaches every view model call below.
     */
    @Autowired(name = "courseId")
    String courseId;

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white) // 状态栏颜色
                .statusBarDarkFont(true) // 状态栏字体深色
                .navigationBarColor(R.color.windowBackground) // 导航栏颜色
                .navigationBarDarkIcon(true) // 导航栏图标
                .fitsSystemWindows(true);
        return R.layout.activity_mine_course_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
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
    public void initData() {
        // The base setup runs first, then the four loads are started one after another with the
        // same courseId.
        super.initData();
        // 课程详情
        viewModel.coursedetail(courseId);
        // 讲义
        viewModel.coursehandout(courseId);
        // 课程资料
        viewModel.coursematerial(courseId);
        // 文件资料
        viewModel.loadFileMaterials(courseId);
    }

    @Override
    protected void onResume() {
        // onResume runs every time the screen comes back into view. When hasCourseContentLoaded()
        // is true, only the learning status is re-synced for the existing tree; when it is false,
        // the whole tree is requested.
        super.onResume();
        // 课程内容
        if (viewModel.hasCourseContentLoaded()) {
            viewModel.coursecontenttreelistSyncLearnStatus(courseId);
        } else {
            viewModel.coursecontenttreelist(courseId);
        }
    }

    @Override
    public MineCourseDetailViewModel initViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, appViewModelFactory).get(MineCourseDetailViewModel.class);
    }
}
