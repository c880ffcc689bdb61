/*
 * Hosts a two-tab course table screen. It sets the status and navigation bar styling, names the
 * layout and gets MineCourseTableViewModel through the shared factory. It then has the view model
 * build its pages and links the tab strip to the pager. The toolbar's back arrow just finishes the
 * activity.
 */
package com.fenroto.core.ui.minecoursetable;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineCourseTableBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/mine/MineCourseTableActivity")
public class MineCourseTableActivity extends DankeBaseActivity<ActivityMineCourseTableBinding, MineCourseTableViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // White status bar with dark text and dark navigation icons; fitsSystemWindows keeps the
        // content out from under the system bars.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_mine_course_table;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineCourseTableViewModel initViewModel() {
        // ViewModelProviders keeps this instance across configuration changes of the activity, so
        // the tab list lives in a view model that outlives a rotation.
        MineCourseTableViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(MineCourseTableViewModel.class);
        return viewModel;
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before the tabs are linked, so tabItems already holds both pages when
        // setupWithViewPager is called.
        viewModel.initPages();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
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
}
