/*
 * Hosts the downloads screen. It sets the bar styling and layout, gets MineDownloadTableViewModel
 * from the shared factory and wires the back arrow to finish. It asks the view model to rebuild
 * its list every time the activity resumes. That list is read from the local database, so coming
 * back to the screen shows downloads that finished or were removed while it was hidden.
 */
package com.fenroto.core.ui.minedownloadtable;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMineDownloadTableBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/mine/MineDownloadTableActivity")
public class MineDownloadTableActivity extends DankeBaseActivity<ActivityMineDownloadTableBinding, MineDownloadTableViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // White status bar with dark text, dark navigation icons, and content kept clear of the
        // system bars.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_mine_download_table;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineDownloadTableViewModel initViewModel() {
        MineDownloadTableViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(MineDownloadTableViewModel.class);
        return viewModel;
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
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
    protected void onResume() {
        super.onResume();
        // computeList clears and rebuilds items from the database, so each resume recreates the
        // row view models, along with any selection held on them.
        viewModel.computeList();
    }
}
