/*
 * Shows the question-detail screen, reached by the route path, for the praId and name it receives
 * through ARouter's Autowired fields. The view model is created through AppViewModelFactory and
 * bound to the layout as its viewModel variable. initData passes both values to the view model and
 * starts the answer-record and catalog requests. onRestart sends the same two requests again, so
 * both refresh whenever the screen comes back to the foreground.
 */
package com.fenroto.core.ui.questiondetail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityQuestionDetailBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;
import unnamed.Logger;

/**
 * 题目详情页面
 *
 */

@Route(path = "/question/QuestionDetailActivity")
public class QuestionDetailActivity extends DankeBaseActivity<ActivityQuestionDetailBinding, QuestionDetailViewModel> {

    @Autowired(name = "praId")
    String praId;
    @Autowired(name = "name")
    String name;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The status bar is transparent with dark text and the navigation bar is white with dark
        // icons, set before the layout id is handed back.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true);
        return R.layout.activity_question_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // The fields are set before the requests because the bound layout reads these fields.
        viewModel.nameField.set(name);
        viewModel.praIdField.set(praId);
        viewModel.questionuserRecord(praId);//获取答题记录
        viewModel.questionusercatalog(praId);//获取目录数据
    }

    @Override
    public void initViewObservable() {
        // The toolbar's navigation icon closes this screen and nothing else.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.v("QuestionDetailActivity  onRestart");
        // Reloading here means answers recorded on a screen opened from this one show up when the
        // user comes back.
        viewModel.questionuserRecord(praId);//刷新答题记录
        viewModel.questionusercatalog(praId);//刷新目录数据
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.v("QuestionDetailActivity  onResume");
    }


    @Override
    public QuestionDetailViewModel initViewModel() {
        // The factory supplies the AppRepository that the view model's constructor needs.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(QuestionDetailViewModel.class);
    }


}
