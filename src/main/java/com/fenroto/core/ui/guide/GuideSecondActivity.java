/*
 * Hosts the second guide screen at the /guide/GuideSecondActivity route. It receives the business
 * ids chosen on the first screen as the autowired bizIds list and builds a GuideSecondViewModel
 * through the app factory. In initData it hands the ids to the view model's init, which builds the
 * list from the cached category map. The system bars are styled the same way as on the first guide
 * screen.
 */
package com.fenroto.core.ui.guide;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityGuideSecondBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import unnamed.BR;

@Route(path = "/guide/GuideSecondActivity")
public class GuideSecondActivity extends DankeBaseActivity<ActivityGuideSecondBinding, GuideSecondViewModel> {

    /**
     * Filled from the "bizIds" intent extra by GuideSecondActivity$$ARouter$$Autowired. It has to
     * be set before initData runs, because init copies every element with addAll.
     */
    @Autowired(name = "bizIds")
    ArrayList<String> bizIds;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true);
        return R.layout.activity_guide_second;
    }

    //初始化ViewModel的id
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public GuideSecondViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(GuideSecondViewModel.class);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.init(bizIds);
    }

}
