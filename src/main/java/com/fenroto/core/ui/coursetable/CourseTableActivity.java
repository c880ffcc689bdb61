/*
 * Hosts the course listing screen: it takes an optional business and subject from its route
 * extras, seeds the view model's filter with them, triggers the first page load, and lets the
 * toolbar's navigation button close the screen.
 */
package com.fenroto.core.ui.coursetable;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityCourseTableBinding;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/course/CourseTableActivity")
public class CourseTableActivity extends DankeBaseActivity<ActivityCourseTableBinding,CourseTableViewModel> {

    /**
     * Filled by ARouter from the "bizEntity" extra; when it is absent, the business that
     * initDefaultFilter picked stays selected.
     */
    @Autowired(name = "bizEntity")
    BizEntity bizEntity;

    @Autowired(name = "subjectId")
    String subjectId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true) //导航栏图标是深色，不写默认为亮色
                .fitsSystemWindows(true); //解决状态栏和布局重叠问题

        return R.layout.activity_course_table;
    }

    @Override
    public void initData() {
        super.initData();

        // The filter has to be reset before refresh, because refresh reads the course mode, combo
        // mode and selected business to build the first page request. The caller's business and
        // subject, when given, replace the defaults.
        viewModel.initDefaultFilter();
        if (bizEntity != null) {
            viewModel.selectedBiz.set(bizEntity);
        }
        // Set even when null; initDefaultFilter has just cleared the subject, so an absent extra
        // means no subject filter.
        viewModel.subjectId.set(subjectId);
        viewModel.refresh();
    }

    @Override
    public int initVariableId() {
        // Binding variable in activity_course_table that receives the view model.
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    public CourseTableViewModel initViewModel() {
        // The application-wide factory supplies the repository that CourseTableViewModel's
        // constructor needs, and ViewModelProviders keeps one instance per activity across
        // configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(CourseTableViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }
}
