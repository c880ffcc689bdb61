/*
 * Hosts the first guide screen at the /guide/GuideFirstActivity route. It styles the system bars,
 * supplies the layout and binding variable id, and builds its GuideFirstViewModel through the app
 * factory. In initData it starts the category request that fills the screen's list.
 */
package com.fenroto.core.ui.guide;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityGuideFirstBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/guide/GuideFirstActivity")
public class GuideFirstActivity extends DankeBaseActivity<ActivityGuideFirstBinding, GuideFirstViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The status bar is transparent with dark text, and the navigation bar is white with dark
        // icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true);
        return R.layout.activity_guide_first;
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
    public GuideFirstViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(GuideFirstViewModel.class);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
        super.initData();
        // The load runs once per initData call, and the list is filled asynchronously when the
        // response arrives.
        viewModel.bizappcategory();
    }

}
