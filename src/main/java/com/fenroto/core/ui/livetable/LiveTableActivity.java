/*
 * Shows a two-tab live schedule filtered by a business entity passed in the route. initData stores
 * the entity on the view model, has it build the pages, then links the tab layout to the
 * ViewPager. A positive defaultTab is applied in a posted runnable. The pages, adapter and item
 * binding belong to LiveTableViewModel.
 */
package com.fenroto.core.ui.livetable;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityLiveTableBinding;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;
import unnamed.Logger5;

@Route(path = "/course/LiveTableActivity")
public class LiveTableActivity extends DankeBaseActivity<ActivityLiveTableBinding, LiveTableViewModel> {

    /**
     * May be absent; the view model then builds its pages with a null bizId.
     */
    @Autowired(name = "bizEntity")
    BizEntity bizEntity;
    /**
     * Stays 0 when not passed, and only values above 0 switch tabs, so page 0 (recent) is the
     * default.
     */
    @Autowired(name = "defaultTab")
    int defaultTab;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.question).statusBarDarkFont(true).navigationBarColor(R.color.windowBackground).navigationBarDarkIcon(true).fitsSystemWindows(true);
        return R.layout.activity_live_table;
    }

    @Override
    public void initData() {
        super.initData();

        // Must be set before initPages, which reads the entity's bizId.
        viewModel.bizEntity.set(bizEntity);

        viewModel.initPages();
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        Logger5.v("defaultTab:" + defaultTab);
        if (defaultTab > 0) {
            Logger5.v("setCurrentItem:" + defaultTab);
            // 等 ViewPager 就绪后再切换到默认 Tab
            binding.viewPager.post(new Runnable() {
                @Override
                public void run() {
                    // Switches only when the adapter exists and holds more than one page; with the
                    // two pages built, defaultTab 1 selects past lives.
                    if (binding.viewPager.getAdapter() != null && binding.viewPager.getAdapter().getCount() > 1) {
                        binding.viewPager.setCurrentItem(defaultTab);
                    }
                }
            });
        }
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
    public LiveTableViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LiveTableViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }
}
