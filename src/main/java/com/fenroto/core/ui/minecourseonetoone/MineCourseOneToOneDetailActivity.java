/*
 * Shows a user's one-to-one course detail and is opened through the ARouter path
 * /mine/MineCourseOneToOneDetailActivity with a userCourseId extra. The ARouter injector fills
 * userCourseId. initContentView sets up the status and navigation bars and names the layout, and
 * initViewModel builds the ViewModel through the app factory. initData hands the id to the
 * ViewModel to start loading, and the toolbar's navigation button closes the screen.
 */
package com.fenroto.core.ui.minecourseonetoone;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineCourseOneToOneDetailBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

/**
 * 我的课程-一对一课程详情。
 */
@Route(path = "/mine/MineCourseOneToOneDetailActivity")
public class MineCourseOneToOneDetailActivity extends DankeBaseActivity<ActivityMineCourseOneToOneDetailBinding, MineCourseOneToOneDetailViewModel> {

    /**
     * Filled from the extra of the same name. If the extra is missing, the field keeps its value,
     * and a null or empty id makes loadUserCourseDetail do nothing.
     */
    @Autowired(name = "userCourseId")
    String userCourseId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_mine_course_one_to_one_detail;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadUserCourseDetail(userCourseId);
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
    public MineCourseOneToOneDetailViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoped to this activity, so the provider returns the same instance for as long as the
        // activity's ViewModel store lives.
        return ViewModelProviders.of(this, factory).get(MineCourseOneToOneDetailViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }
}
