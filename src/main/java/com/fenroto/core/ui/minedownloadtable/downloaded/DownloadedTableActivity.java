/*
 * Screen that lists the downloaded lessons of one course. The bars are styled while the layout id
 * is returned, the view model is bound under BR.viewModel, and initData passes the injected
 * courseId to the view model. The view model stores the id and builds the list from it.
 */
package com.fenroto.core.ui.minedownloadtable.downloaded;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityDownloadTableBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/mine/DownloadedTableActivity")
public class DownloadedTableActivity extends DankeBaseActivity<ActivityDownloadTableBinding, DownloadedTableViewModel> {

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
        return R.layout.activity_download_table;
    }

    @Override
    public void initData() {
        super.initData();
        // The id is stored before computeList runs, because the delete command rebuilds the list
        // from this stored value rather than from the activity field.
        viewModel.courseId.set(courseId);
        viewModel.computeList(courseId);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Tapping the toolbar's navigation icon closes the screen.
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
    public DownloadedTableViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The view model is scoped to this activity and is built by the shared factory, which can
        // supply the AppRepository its constructor needs.
        return ViewModelProviders.of(this, factory).get(DownloadedTableViewModel.class);
    }
}
